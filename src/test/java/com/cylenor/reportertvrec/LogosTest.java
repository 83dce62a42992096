/*
 * Robolectric tests of the two logos on MainActivity and MainActivity_i. Taps step through the
 * drawable cycles; the left logo's Buat dialog sets the side panel's text and colour; a picture
 * picked from the gallery is set on each logo at 210x80. Gallery is a content provider at the
 * authority gallery.test that answers one query row and opens the test's file. pickPicture sets
 * its static fields and registers it before the result arrives, and pickForBothLogos runs the flow
 * once with a file path and once with only a name and a stream.
 */
package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogosTest {

    /**
     * The gallery: it serves one picture, the file that the test made, under the DATA column, or,
     * as a provider with no file paths does, by its name and its stream alone.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric.setupContentProvider makes the instance, so the test can only
         * hand it values this way; the values stay until the next pick.
         */
        static String path;
        static boolean withPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A one-column cursor: DATA holding the file path when withPath is set, otherwise
            // DISPLAY_NAME with a name only, so the screen must read the stream.
            MatrixCursor cursor = new MatrixCursor(new String[]{withPath ? MediaStore.Images.Media.DATA : OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{withPath ? path : "picked.png"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ignores the uri and opens the test's file read-only for any request.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A long press, then Buat or Galery. */
    private static void longPress(Activity screen, int logo, int button) {
        screen.findViewById(logo).performLongClick();
        // The positive button is Buat and the negative one Galery, as the two callers use them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Lets posted main-looper tasks run, so the dialog's action has taken effect.
        Host.idle(0);
    }

    /** Picks a 400x400 picture from the gallery for the logo's long press. */
    private static void pickPicture(Activity screen, int logo, boolean withPath) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400x400 bitmap, so the 210x80 that the tests expect must come from the screen
            // scaling it; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getAbsolutePath();
        Gallery.withPath = withPath;
        // The authority must match the uri handed back below.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        longPress(screen, logo, AlertDialog.BUTTON_NEGATIVE);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The uri's path is ignored by Gallery, so any uri under gallery.test gives the same
        // picture.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/1")));
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void tapsStepThroughTheLogosTheLiveLabelAndTheCustomPanel() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        View logoTv = screen.findViewById(R.id.logo_tv);
        View live = screen.findViewById(R.id.text_live);
        logoTv.performClick();
        assertEquals(R.drawable.tv_one, Host.shownResource(logoTv));
        assertEquals(View.VISIBLE, live.getVisibility());
        logoTv.performClick();
        assertEquals(R.drawable.tv_metrotv, Host.shownResource(logoTv));
        // n from 3 to 27 adds 25 taps to the first two, 27 in all, which must reach transparent
        // and hide the live label.
        for (int n = 3; n <= 27; n++) {
            logoTv.performClick();
        }
        assertEquals(R.drawable.transparent, Host.shownResource(logoTv));
        assertEquals(View.INVISIBLE, live.getVisibility());

        View left = screen.findViewById(R.id.rel_logo_kiri);
        View panel = screen.findViewById(R.id.lin_kiri);
        // 17 taps bring the left logo to transparent2 with the custom panel shown; the 18th must
        // hide the panel.
        for (int n = 1; n <= 17; n++) {
            left.performClick();
        }
        assertEquals(R.drawable.transparent2, Host.shownResource(left));
        assertEquals(View.VISIBLE, panel.getVisibility());
        left.performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void theLeftLogosBuatSetsThePanelsTextAndColour() {
        MainActivity_i screen = Host.start(MainActivity_i.class, true).get();
        longPress(screen, R.id.rel_logo_kiri, AlertDialog.BUTTON_POSITIVE);
        Dialog dialog = Host.latestDialog();
        ((EditText) Host.find(dialog, R.id.editText1)).setText("pagi tv");
        Host.click(dialog, R.id.button);
        assertEquals("PAGI TV", ((TextView) screen.findViewById(R.id.text_kiri_custom)).getText().toString());
        longPress(screen, R.id.rel_logo_kiri, AlertDialog.BUTTON_POSITIVE);
        // A second Buat, this time choosing the blue colour, which sets the panel's background and
        // turns its text black.
        Host.click(Host.latestDialog(), R.id.btn_warna_biru);
        assertEquals(R.drawable.bg_kiri_biru, Host.shownResource(screen.findViewById(R.id.lin_kiri)));
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.text_kiri_custom)).getCurrentTextColor());
    }

    @Test
    public void aPickedPictureIsSetAt210x80() throws IOException {
        // MainActivity with the DATA path; the next test runs MainActivity_i through the stream
        // alone.
        pickForBothLogos(Host.start(MainActivity.class, true).get(), true);
    }

    @Test
    public void aPictureFromAProviderWithNoFilePathIsReadThroughItsStream() throws IOException {
        pickForBothLogos(Host.start(MainActivity_i.class, true).get(), false);
    }

    /** Picks a picture for both logos: each is set at 210x80, and the left one hides its text panel. */
    private static void pickForBothLogos(Activity screen, boolean withPath) throws IOException {
        pickPicture(screen, R.id.logo_tv, withPath);
        // The top logo is an ImageView, so its drawable is read.
        Bitmap logo = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.logo_tv)).getDrawable()).getBitmap();
        assertEquals(210, logo.getWidth());
        assertEquals(80, logo.getHeight());

        pickPicture(screen, R.id.rel_logo_kiri, withPath);
        // The left logo carries the picture as its background, not as an image drawable.
        Bitmap background = ((BitmapDrawable) screen.findViewById(R.id.rel_logo_kiri).getBackground()).getBitmap();
        assertEquals(210, background.getWidth());
        assertEquals(80, background.getHeight());
        // Setting a picture on the left logo must also hide its text panel.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.lin_kiri).getVisibility());
    }
}
