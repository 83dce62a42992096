/*
 * Checks the tips that follow the start dialog's answers. answer clicks one of that dialog's
 * buttons and runs the work it queues. Yes shows the tutorial, a dialog with imageView1 and hand
 * steps, together with the picture tip, which has a skipp box and no hand steps. Each hand step
 * hides once clicked; after 3 s each dialog shows its cek_againn row, and ticking skipp closes
 * that dialog and keeps both from coming back on the next start. No shows an alert about other
 * recorders, and the weather icon opens a how-to that close_t closes.
 */
package com.cylenor.reportertvrec;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * The tutorial's hand steps in the order the test clicks them.
     */
    private static final int[] HAND_STEPS = {R.id.imageView1, R.id.ImageView2, R.id.ImageView3, R.id.ImageView01,
            R.id.ImageView02, R.id.ImageView03, R.id.ImageView04};

    private static void answer(int button) {
        Host.startDialog().getButton(button).performClick();
        // Lets the dialogs opened by the answer appear before the test looks them up.
        Host.idle(0);
    }

    /** The picture tip: a "don't show again" box, and no hand steps. */
    private static Dialog pictureTip() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Both tip dialogs have a skipp box, so the absence of imageView1 is what singles out
            // the picture tip.
            if (dialog.isShowing() && Host.find(dialog, R.id.skipp) != null && Host.find(dialog, R.id.imageView1) == null) {
                return dialog;
            }
        }
        return null;
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void yesShowsTheTutorialAndThePictureTipUntilTheirBoxesAreTicked() {
        Host.start(MainActivity_i.class, true);
        answer(AlertDialog.BUTTON_POSITIVE);
        // Host.showing returns the shown dialog holding the given view, or null when none does.
        Dialog tutorial = Host.showing(R.id.imageView1);
        Dialog picture = pictureTip();
        assertNotNull(picture);
        for (int step = 0; step < HAND_STEPS.length; step++) {
            assertEquals(View.VISIBLE, Host.find(tutorial, HAND_STEPS[step]).getVisibility());
            // Each step is visible before its click and invisible after it.
            Host.click(tutorial, HAND_STEPS[step]);
            assertEquals(View.INVISIBLE, Host.find(tutorial, HAND_STEPS[step]).getVisibility());
        }
        // After 3 s, cek_againn shows in both dialogs.
        Host.idle(3000);
        assertEquals(View.VISIBLE, Host.find(tutorial, R.id.cek_againn).getVisibility());
        assertEquals(View.VISIBLE, Host.find(picture, R.id.cek_againn).getVisibility());
        ((CheckBox) Host.find(picture, R.id.skipp)).setChecked(true);
        ((CheckBox) Host.find(tutorial, R.id.skipp)).setChecked(true);
        // Ticking skipp alone closes each dialog.
        assertFalse(picture.isShowing());
        assertFalse(tutorial.isShowing());

        Host.start(MainActivity_i.class, true);
        // On the next start the start dialog is not shown, and clicking its yes button opens
        // neither tip.
        assertFalse(Host.startDialog().isShowing());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(Host.showing(R.id.imageView1));
        assertNull(pictureTip());
    }

    @Test
    public void noExplainsOtherRecordersAndTheWeatherIconOpensTheHowTo() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        answer(AlertDialog.BUTTON_NEGATIVE);
        AlertDialog other = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(other.isShowing());
        // The alert's message must contain "aplikasi secreen recorder", spelled as it stands.
        assertTrue(shadowOf(other).getMessage().toString().contains("aplikasi secreen recorder"));

        screen.findViewById(R.id.wheater).performClick();
        Dialog howTo = Host.showing(R.id.close_t);
        Host.click(howTo, R.id.close_t);
        assertFalse(howTo.isShowing());
    }
}
