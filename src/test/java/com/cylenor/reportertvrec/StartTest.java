/*
 * Checks what a screen does on starting. On a first start with no permissions, MainActivity makes
 * its requests with codes 22, 23, 123 and 10, in that order, stays open and shows the start
 * dialog, whose message mentions sdcard/RecNew. With everything granted, MainActivity_i asks for
 * nothing, shows the title overlay with its English text, gives the toggle the check_i background
 * and still shows the start dialog.
 */
package com.cylenor.reportertvrec;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.PermissionRequests.class)
public class StartTest {

    @After
    public void destroyScreens() {
        // Closes every screen after each test, so the static request lists and dialogs of one test
        // do not carry over.
        Host.destroyScreens();
    }

    @Test
    public void firstStartAsksForEachPermissionAndShowsTheStartDialog() {
        MainActivity screen = Host.start(MainActivity.class, false).get();
        // The list records every request the start made, so the assertion fixes their order as
        // well as their codes.
        assertEquals(Arrays.asList(22, 23, 123, 10), Host.PermissionRequests.codes);
        Host.cancelLaterRequests(screen);
        // Once the later requests are cancelled the screen keeps running and waits for the answer
        // to the first.
        assertFalse(screen.isFinishing());
        AlertDialog start = Host.startDialog();
        assertTrue(start.isShowing());
        assertTrue(shadowOf(start).getMessage().toString().contains("sdcard/RecNew"));
    }

    @Test
    public void startWithAllGrantedShowsTheOverlaysAndAsksNothing() {
        MainActivity_i screen = Host.start(MainActivity_i.class, true).get();
        assertTrue(Host.PermissionRequests.codes.isEmpty());
        TextView title = screen.findViewById(R.id.text_judulatas);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Forecasters call for weather on Monday", title.getText().toString());
        // getCreatedFromResId gives the drawable resource the toggle's background was made from.
        assertEquals(R.drawable.check_i, shadowOf(screen.findViewById(R.id.toggle).getBackground()).getCreatedFromResId());
        assertTrue(Host.startDialog().isShowing());
    }
}
