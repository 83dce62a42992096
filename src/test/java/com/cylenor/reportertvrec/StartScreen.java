package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;

/**
 * Starts one screen in Robolectric, its host here, as the launcher does on a first start (no
 * permission granted yet), and prints what it shows: its texts, the permission it asks for and the
 * dialogs that are open. Not a test: run it by name (README), with -Dscreen=MainActivity_i for the
 * English screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.PermissionRequests.class)
public class StartScreen {

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen", "MainActivity");
        Class<? extends Activity> screenClass = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity screen = Host.start(screenClass, false).get();
        Host.cancelLaterRequests(screen);
        Host.idle(1000);
        StringBuilder out = new StringBuilder(name + " (" + screen.getTitle() + ")\n");
        Host.texts(screen.getWindow().getDecorView(), out);
        if (!Host.PermissionRequests.permissions.isEmpty()) {
            out.append("asks for: ").append(Host.PermissionRequests.permissions.get(0))
                    .append(" (the system cancels the later requests: ").append(Host.PermissionRequests.permissions.subList(1,
                            Host.PermissionRequests.permissions.size())).append(")\n");
        }
        for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) {
                out.append("dialog:\n");
                Host.texts(dialog.getWindow().getDecorView(), out);
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
    }
}
