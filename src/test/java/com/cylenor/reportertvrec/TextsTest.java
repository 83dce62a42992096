/*
 * Checks the editable texts of the screen's bars. edit taps a text to open its dialog, and save
 * types into editText1, clicks button and returns what the text then shows. The upper title and
 * the breaking label are upper-cased while the lower title and the running text keep their case.
 * The title's dialog opens with the saved text, and a later screen shows the saved texts after a
 * long press on imagefb. The colour buttons in a text's dialog set its bar's background and text
 * colour.
 */
package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextsTest {

    /** Taps a text, which opens its dialog. */
    private static Dialog edit(Activity screen, int text) {
        screen.findViewById(text).performClick();
        // A tap opens a new dialog each time, so the one for this text is the latest.
        return Host.latestDialog();
    }

    /** Taps a text, types into its dialog and saves; returns what the text then shows. */
    private static String save(Activity screen, int text, String typed) {
        Dialog dialog = edit(screen, text);
        ((EditText) Host.find(dialog, R.id.editText1)).setText(typed);
        Host.click(dialog, R.id.button);
        // Reads the text back from the screen, not from the dialog, so it shows what was kept.
        return ((TextView) screen.findViewById(text)).getText().toString();
    }

    private static String field(Dialog dialog) {
        return ((EditText) Host.find(dialog, R.id.editText1)).getText().toString();
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void textsAreSavedKeptAndBroughtBack() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        // "Banjir di kota" is shown as "BANJIR DI KOTA".
        assertEquals("BANJIR DI KOTA", save(screen, R.id.text_judulatas, "Banjir di kota"));
        assertEquals("Hujan deras", save(screen, R.id.text_judulbawah, "Hujan deras"));
        assertEquals("Jalan macet", save(screen, R.id.text_runing, "Jalan macet"));
        // "#live" is shown as "#LIVE".
        assertEquals("#LIVE", save(screen, R.id.text_breaking, "#live"));
        // The title's dialog opens with the saved, upper-cased text.
        assertEquals("BANJIR DI KOTA", field(edit(screen, R.id.text_judulatas)));
        // The breaking label's dialog opens empty even after a save.
        assertEquals("", field(edit(screen, R.id.text_breaking)));

        // A second screen, started in the same test, reads the texts kept by the first.
        MainActivity next = Host.start(MainActivity.class, true).get();
        next.findViewById(R.id.imagefb).performLongClick();
        assertEquals("BANJIR DI KOTA", ((TextView) next.findViewById(R.id.text_judulatas)).getText().toString());
        assertEquals("Hujan deras", ((TextView) next.findViewById(R.id.text_judulbawah)).getText().toString());
        assertEquals("Jalan macet", ((TextView) next.findViewById(R.id.text_runing)).getText().toString());
    }

    @Test
    public void aColourButtonSetsItsBarsBackground() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        Host.click(edit(screen, R.id.text_judulatas), R.id.btn_warna_biru);
        // The blue button gives the top bar bg_atas_biru and the title white text.
        assertEquals(R.drawable.bg_atas_biru, shadowOf(screen.findViewById(R.id.tab_atas).getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((TextView) screen.findViewById(R.id.text_judulatas)).getCurrentTextColor());
        Host.click(edit(screen, R.id.text_breaking), R.id.btn_warna_putih);
        // On the breaking label, the white button gives bg_miring_kanan_pt and black text.
        assertEquals(R.drawable.bg_miring_kanan_pt, shadowOf(screen.findViewById(R.id.rel_breaking).getBackground()).getCreatedFromResId());
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.text_breaking)).getCurrentTextColor());
    }
}
