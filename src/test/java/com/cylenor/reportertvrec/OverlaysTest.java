/*
 * Robolectric tests of MainActivity's top overlays and of the Timers its screens keep. A tap on
 * the top bar must hide its background and texts, and a second must show them again. Destroying
 * the screens must cancel each Timer they started, and a screen ended before its Timers start must
 * never create any.
 */
package com.cylenor.reportertvrec;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void aTapOnTheTopBarSlidesTheOverlaysOutAndASecondBringsThemBack() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        View bar = screen.findViewById(R.id.tab_atas);
        bar.performClick();
        // 1500 ms lets the slide-out run to its end before the views are checked.
        Host.idle(1500);
        assertEquals(R.drawable.transparent, shadowOf(bar.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text_judulatas).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text_breaking).getVisibility());

        bar.performClick();
        // 600 ms is enough for the slide back in.
        Host.idle(600);
        assertEquals(R.drawable.bg_atas_putih, shadowOf(bar.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_judulatas).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_breaking).getVisibility());
        assertEquals(R.drawable.check, shadowOf(screen.findViewById(R.id.toggle).getBackground()).getCreatedFromResId());
    }

    @Test
    public void destroyingAScreenCancelsItsOverlayTimersAndOneLeftBeforeTheyStartMakesNone() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        Host.idle(9000);
        // After 9000 ms the screen has created all six of its overlay Timers.
        assertEquals(6, screen.timers.size());
        // Left before its first frame: the Timers' delayed starts come due after onDestroy.
        ActivityController<MainActivity_i> early = Robolectric.buildActivity(MainActivity_i.class).create().start().resume();
        // Added so that the same destroyScreens call ends both screens.
        Host.screens.add(early);
        Host.destroyScreens();
        for (Timer timer : screen.timers) {
            // java.util.Timer throws IllegalStateException when scheduling on a cancelled Timer,
            // so this proves each one was cancelled.
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0));
        }
        Host.idle(9000);
        // The early screen's delayed starts came due after its onDestroy, and none may have made a
        // Timer.
        assertTrue(early.get().timers.isEmpty());
    }
}
