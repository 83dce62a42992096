/*
 * Checks how both screens answer permission results, using Host.PermissionRequests to record the
 * request codes and permissions a screen asks for. A refused answer shows a toast and ends the
 * screen. Granted answers chain: audio (22) brings a camera request, camera (123) brings a storage
 * request, and after storage (23) the toggle opens the capture prompt. The recorded lists are
 * static and shared, so grant clears them before each answer, and destroyScreens closes every
 * screen after each test.
 */
package com.cylenor.reportertvrec;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.PermissionRequests.class)
public class PermissionsTest {

    @After
    public void destroyScreens() {
        // Runs after every test, so screens left open by one test cannot show dialogs or make
        // requests during the next.
        Host.destroyScreens();
    }

    @Test
    public void aRefusedPermissionShowsItsToastAndEndsTheScreen() {
        // The false flag is the first-start case, where the screen makes its permission requests
        // as it starts.
        MainActivity screen = Host.start(MainActivity.class, false).get();
        // Leaves only the first request of the start pending, as the system does, so the answer
        // the test gives next is the only one the screen sees.
        Host.cancelLaterRequests(screen);
        // Code 22 is the audio request; a denied result is expected to give the toast "No
        // permission for " plus the permission name, and to finish the screen.
        screen.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("No permission for " + Manifest.permission.RECORD_AUDIO, ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** The user grants the request that shows; the requests that the answer makes are kept in order. */
    private static void grant(Activity screen, int code, String permission) {
        // The grant is made before the answer is delivered, so checks the screen runs while
        // handling it already see the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // Clearing both lists here means the next assertion sees only the requests this answer
        // caused.
        Host.PermissionRequests.codes.clear();
        Host.PermissionRequests.permissions.clear();
        screen.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void aFirstStartAsksForAudioThenTheCameraThenStorageAndThenTheToggleRecords() {
        MainActivity_i screen = Host.start(MainActivity_i.class, false).get();
        Host.cancelLaterRequests(screen);
        grant(screen, 22, Manifest.permission.RECORD_AUDIO);
        // After the audio grant, the first new request is for the camera.
        assertEquals(Manifest.permission.CAMERA, Host.PermissionRequests.permissions.get(0));
        // Cancels again, since the audio answer can make more than one request.
        Host.cancelLaterRequests(screen);
        grant(screen, 123, Manifest.permission.CAMERA);
        // After the camera grant, storage is the one and only request.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Host.PermissionRequests.permissions);
        grant(screen, 23, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ToggleButton) screen.findViewById(R.id.toggle)).performClick();
        // The capture prompt opens 3000 ms after the click, as record() in RecordingTest also
        // waits.
        Host.idle(3000);
        // Request code 1000 is the screen-capture prompt.
        assertEquals(1000, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
