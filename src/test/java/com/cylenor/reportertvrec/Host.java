package com.cylenor.reportertvrec;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The host's parts that Robolectric leaves to the tests and the launcher, played as a device plays them. */
final class Host {
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.INTERNET};
    /** The screens that the running test started; destroyScreens ends them. */
    static final List<ActivityController<?>> screens = new ArrayList<>();

    private Host() {
    }

    /** Keeps every permission request in order; Robolectric's own shadow keeps only the last. */
    @Implements(Activity.class)
    public static class PermissionRequests extends ShadowActivity {
        static final List<Integer> codes = new ArrayList<>();
        static final List<String> permissions = new ArrayList<>();

        @Implementation
        protected void requestPermissions(String[] permissions, int requestCode) {
            codes.add(requestCode);
            PermissionRequests.permissions.add(permissions[0]);
            super.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Starts a screen as the launcher does, on a device with a camera. The beeps play once the
     * player knows their length, and the window loses its focus to the dialogs that the start opens.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        PermissionRequests.codes.clear();
        PermissionRequests.permissions.clear();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<T> controller = Robolectric.buildActivity(screen, launch).setup();
        screens.add(controller);
        controller.windowFocusChanged(false);
        return controller;
    }

    /** Ends each screen that the test started, as leaving it does on a device, so none outlives the test. */
    static void destroyScreens() {
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Android shows the first permission request and answers the others at once, cancelled. */
    static void cancelLaterRequests(Activity screen) {
        for (int code : PermissionRequests.codes.subList(1, PermissionRequests.codes.size())) {
            screen.onRequestPermissionsResult(code, new String[0], new int[0]);
        }
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The latest screen's start dialog: Yes, No and Pro. */
    static AlertDialog startDialog() {
        AlertDialog start = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL) != null
                    && "Pro".contentEquals(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).getText())) {
                start = (AlertDialog) dialog;
            }
        }
        return start;
    }

    /** The latest dialog that is showing a view with this id, or null. */
    static Dialog showing(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog, id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static <V extends View> V find(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    static void click(Dialog dialog, int id) {
        find(dialog, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The resource that an image view shows, or that another view has as its background. */
    static int shownResource(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    /** The texts that a view shows, in order, one a line. */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
