/*
 * Robolectric tests of the tap cycles and pick flows. tap clicks a view a set number of times, and
 * shownResource reads the drawable resource a view shows. The first test checks that stepping one
 * cycle on MainActivity leaves the others where they were. The others check, on MainActivity_i,
 * that a cancelled gallery pick leaves the record toggle alone, and that a picked video plays in
 * the VideoView.
 */
package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ToggleButton;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CyclesTest {

    private static void tap(Activity screen, int id, int times) {
        for (int n = 0; n < times; n++) {
            screen.findViewById(id).performClick();
        }
    }

    private static int shownResource(Activity screen, int id) {
        return Host.shownResource(screen.findViewById(id));
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void theThreeCyclesKeepTheirOwnPlaces() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        // Five taps move the top logo; the left logo's first tap must still give its own first
        // step, bg_bbaik.
        tap(screen, R.id.logo_tv, 5);
        tap(screen, R.id.rel_logo_kiri, 1);
        assertEquals(R.drawable.bg_bbaik, shownResource(screen, R.id.rel_logo_kiri));

        // 21 more makes 26 taps on the top logo before the video corner is toggled on and off.
        tap(screen, R.id.logo_tv, 21);
        tap(screen, R.id.imageAnim, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoView).getVisibility());
        tap(screen, R.id.imageAnim, 1);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.videoView).getVisibility());
        // 26 plus 2 is 28, one past the 27 taps that reach transparent in LogosTest, so the cycle
        // wraps back to tv_one.
        tap(screen, R.id.logo_tv, 2);
        assertEquals(R.drawable.tv_one, shownResource(screen, R.id.logo_tv));
        tap(screen, R.id.rel_logo_kiri, 1);
        // The left logo's second tap gives its second step, bg_logo, untouched by the 28 top-logo
        // taps.
        assertEquals(R.drawable.bg_logo, shownResource(screen, R.id.rel_logo_kiri));
    }

    @Test
    public void aCancelledGalleryPickLeavesTheRecordToggle() {
        MainActivity_i screen = Host.start(MainActivity_i.class, true).get();
        ((ToggleButton) screen.findViewById(R.id.toggle)).setChecked(true);
        screen.findViewById(R.id.logo_tv).performLongClick();
        // The negative button is the gallery choice, which starts a pick for a result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main-looper tasks due now, so the pick has started before it is read.
        Host.idle(0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MainActivity_i.GALLERY_PICTURE, pick.requestCode);
        // A cancelled result with no data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(((ToggleButton) screen.findViewById(R.id.toggle)).isChecked());
        // A cancelled gallery pick must not be taken as a refused screen capture.
        assertFalse(ShadowToast.showedToast("Screen Cast Permission Denied"));
    }

    @Test
    public void showingTheVideoCornerAsksForAVideoAndPlaysThePickedOne() {
        MainActivity_i screen = Host.start(MainActivity_i.class, true).get();
        // On MainActivity_i, tapping the video corner asks for a video first.
        screen.findViewById(R.id.imageAnim).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri video = Uri.parse("content://media/external/video/media/7");
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video.toString(), shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoURIString());
    }
}
