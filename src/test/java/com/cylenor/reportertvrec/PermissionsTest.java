package com.cylenor.reportertvrec;

import android.Manifest;
import android.content.pm.PackageManager;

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
        Host.destroyScreens();
    }

    @Test
    public void aRefusedPermissionShowsItsToastAndEndsTheScreen() {
        MainActivity screen = Host.start(MainActivity.class, false).get();
        Host.cancelLaterRequests(screen);
        screen.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("No permission for " + Manifest.permission.RECORD_AUDIO, ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantingAudioAsksNextForTheOnesStillMissing() {
        MainActivity_i screen = Host.start(MainActivity_i.class, false).get();
        Host.cancelLaterRequests(screen);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Host.PermissionRequests.codes.clear();
        screen.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(23, 10), Host.PermissionRequests.codes);
    }
}
