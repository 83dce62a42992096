/*
 * Checks the stickers added on top of the screen. A tap on imagefb opens a text dialog: add_text
 * puts a white StickerTextView in layout_text, and btn_skip adds none. A long press on logo_tv,
 * followed by the positive choice, a typed text and a palette swatch, puts an upper-cased sticker
 * with an icon, in the swatch's colour, on canvasView. It also clears the logo and hides
 * text_live. A drag moves a sticker by the finger's distance.
 */
package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    private static Dialog freeTextDialog(Activity screen, String text) {
        // Each tap opens a new dialog, so the one to fill in is the latest.
        screen.findViewById(R.id.imagefb).performClick();
        Dialog dialog = Host.latestDialog();
        ((EditText) Host.find(dialog, R.id.editText1)).setText(text);
        return dialog;
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void freeTextAddsAWhiteStickerAndSkipAddsNone() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        ViewGroup layoutText = screen.findViewById(R.id.layout_text);
        Dialog skipped = freeTextDialog(screen, "skipped");
        Host.click(skipped, R.id.btn_skip);
        // Skip closes the dialog without adding a child.
        assertEquals(0, layoutText.getChildCount());

        Host.click(freeTextDialog(screen, "Hello"), R.id.add_text);
        StickerTextView sticker = (StickerTextView) layoutText.getChildAt(0);
        assertEquals("Hello", sticker.getText().toString());
        // A free-text sticker is white whatever was typed.
        assertEquals(Color.WHITE, sticker.getCurrentTextColor());
    }

    /** Long press on the TV logo, Buat / Create, the typed text, then the palette's swatch. */
    private static StickerTextView textLogo(Activity screen, int swatch) {
        screen.findViewById(R.id.logo_tv).performLongClick();
        // The long press opens a choice dialog; its positive button is the create choice.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the choice run, so the text dialog exists before it is looked
        // up.
        Host.idle(0);
        Dialog dialog = Host.latestDialog();
        ((EditText) Host.find(dialog, R.id.editText1)).setText("my logo");
        Host.click(dialog, R.id.button);
        ViewGroup canvas = screen.findViewById(R.id.canvasView);
        // The sticker is the newest child of the canvas, read before the swatch is picked.
        StickerTextView sticker = (StickerTextView) canvas.getChildAt(canvas.getChildCount() - 1);
        // After the text dialog, the palette is the latest dialog, and the swatch id is clicked in
        // it.
        Host.click(Host.latestDialog(), swatch);
        return sticker;
    }

    @Test
    public void textLogoStickerTakesCapitalsTheIconAndTheSwatchColour() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        StickerTextView sticker = textLogo(screen, R.id.rel_m1);
        // "my logo" is shown as "MY LOGO".
        assertEquals("MY LOGO", sticker.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where the icon sits.
        assertNotNull(sticker.getCompoundDrawables()[0]);
        assertEquals(Color.RED, sticker.getCurrentTextColor());
        // Once the text logo is made, logo_tv shows the transparent drawable.
        assertEquals(R.drawable.transparent, Host.shownResource(screen.findViewById(R.id.logo_tv)));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.text_live).getVisibility());

        // The English screen's swatch rel_t3 gives black.
        assertEquals(Color.BLACK, textLogo(Host.start(MainActivity_i.class, true).get(), R.id.rel_t3).getCurrentTextColor());
    }

    @Test
    public void aDragMovesTheStickerByTheFingersDistance() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        Host.click(freeTextDialog(screen, "drag me"), R.id.add_text);
        StickerTextView sticker = (StickerTextView) ((ViewGroup) screen.findViewById(R.id.layout_text)).getChildAt(0);
        float x = sticker.getX();
        float y = sticker.getY();
        // The down event must be consumed for the sticker to follow the move.
        assertTrue(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // The finger moved from (10, 10) to (60, 40), so the sticker moves 60 - 10 = 50 across and
        // 40 - 10 = 30 down.
        assertEquals(x + 50, sticker.getX(), 0.01);
        assertEquals(y + 30, sticker.getY(), 0.01);
    }
}
