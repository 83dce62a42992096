package com.cylenor.reportertvrec;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    @Test
    public void aTapOnTheTopBarSlidesTheOverlaysOutAndASecondBringsThemBack() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        View bar = screen.findViewById(R.id.tab_atas);
        bar.performClick();
        Host.idle(1500);
        assertEquals(R.drawable.transparent, shadowOf(bar.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text_judulatas).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text_breaking).getVisibility());

        bar.performClick();
        Host.idle(600);
        assertEquals(R.drawable.bg_atas_putih, shadowOf(bar.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_judulatas).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_breaking).getVisibility());
        assertEquals(R.drawable.check, shadowOf(screen.findViewById(R.id.toggle).getBackground()).getCreatedFromResId());
    }
}
