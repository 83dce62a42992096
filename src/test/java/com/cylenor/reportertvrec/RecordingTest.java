/*
 * Drives a recording end to end, with mocks for the MediaProjectionManager, MediaProjection and
 * VirtualDisplay that Robolectric does not provide. record() turns the toggle on, waits 3 s,
 * answers the capture prompt with the capture intent and returns the service intent the screen
 * then starts. The main test builds ScreenRecordService from that intent, reads its MediaRecorder
 * through the field mMediaRecorder, then stops it and follows the save dialog to the play and
 * share intents. Further tests cover a refused prompt, the window-focus rule, the English screen
 * and the half-size SD mode.
 */
package com.cylenor.reportertvrec;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * Shared by the mocks' registration and every started-service check.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final MediaProjectionManager projectionManager = mock(MediaProjectionManager.class);
    private final MediaProjection projection = mock(MediaProjection.class);
    private final VirtualDisplay display = mock(VirtualDisplay.class);
    /**
     * The data intent given back as the prompt's answer; the test later verifies that
     * getMediaProjection receives this exact instance.
     */
    private final Intent capture = new Intent("capture granted");

    /** The system's screen capture, which Robolectric lacks. */
    @Before
    public void giveScreenCapture() {
        // The screen needs an intent to launch as the prompt; any non-null intent will do.
        when(projectionManager.createScreenCaptureIntent()).thenReturn(new Intent("capture prompt"));
        when(projectionManager.getMediaProjection(anyInt(), any())).thenReturn(projection);
        // Returning the mock display lets the test verify that it is released when the service is
        // destroyed.
        when(projection.createVirtualDisplay(any(), anyInt(), anyInt(), anyInt(), anyInt(), any(), any(), any())).thenReturn(display);
        // Registered on the application, so getSystemService(MEDIA_PROJECTION_SERVICE) in both the
        // screen and the service returns the mock.
        shadowOf(app).setSystemService(Context.MEDIA_PROJECTION_SERVICE, projectionManager);
    }

    /** The toggle on, and the prompt's answer 3 s later; returns the service it starts, if any. */
    private Intent record(Activity screen, int answer) {
        ((ToggleButton) screen.findViewById(R.id.toggle)).performClick();
        Host.idle(3000);
        ShadowActivity.IntentForResult prompt = shadowOf(screen).getNextStartedActivityForResult();
        // 1000 is the capture prompt's request code; any other next result would mean the prompt
        // was not the activity launched.
        assertEquals(1000, prompt.requestCode);
        // Delivers the answer code with capture as its data, as the system does when the user
        // responds to the prompt.
        shadowOf(screen).receiveResult(prompt.intent, answer, capture);
        // Null when the screen started no service, which the refused-prompt test relies on.
        return shadowOf(app).getNextStartedService();
    }

    private static ShadowMediaRecorder recorder(ServiceController<ScreenRecordService> service) {
        // Reads the private field by its name, so renaming mMediaRecorder in ScreenRecordService
        // breaks this helper.
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(service.get(), "mMediaRecorder"));
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void recordStopAndSaveThenPlayAndShare() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        Intent start = record(screen, Activity.RESULT_OK);
        assertEquals(new ComponentName(app, ScreenRecordService.class), start.getComponent());
        // The service gets the prompt's result code as "code", next to the capture intent.
        assertEquals(Activity.RESULT_OK, start.getIntExtra("code", 0));
        assertTrue(start.getBooleanExtra("audio", false));
        // A start with default settings records audio and sets "quality" to false;
        // sdRecordsAtHalfTheSize shows that true halves the size.
        assertFalse(start.getBooleanExtra("quality", true));
        // The screen's width, height and density are read back so the recorder and the virtual
        // display can be compared with them.
        int width = start.getIntExtra("width", 0);
        int height = start.getIntExtra("height", 0);
        int density = start.getIntExtra("density", 0);

        // create followed by startCommand(flags 0, startId 1) runs the service as a startService
        // call would.
        ServiceController<ScreenRecordService> service = Robolectric.buildService(ScreenRecordService.class, start).create().startCommand(0, 1);
        ShadowMediaRecorder recorder = recorder(service);
        assertEquals(width, recorder.getVideoWidth());
        assertEquals(height, recorder.getVideoHeight());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.VideoEncoder.H264, recorder.getVideoEncoder());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        String path = recorder.getOutputPath();
        // The file goes in a RecNew folder and is named from the date and time as year-month-day
        // hour_minute_second with underscores, ending in .mp4.
        assertTrue(path, path.matches(".*/RecNew/\\d{4}-\\d\\d-\\d\\d \\d\\d_\\d\\d_\\d\\d\\.mp4"));
        // The same path is stored under MEM1 in MY_SHARED_PREF, where the save dialog can read it
        // later.
        assertEquals(path, app.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getString("MEM1", ""));
        verify(projectionManager).getMediaProjection(Activity.RESULT_OK, capture);
        // The last two arguments, the callback and the handler, are null; the size and density are
        // the ones the screen sent.
        verify(projection).createVirtualDisplay(any(), eq(width), eq(height), eq(density), anyInt(), any(), isNull(), isNull());

        ((ToggleButton) screen.findViewById(R.id.toggle)).performClick();
        // The second click on the toggle stops the service.
        assertEquals(new ComponentName(app, ScreenRecordService.class), shadowOf(app).getNextStoppedService().getComponent());
        // The controller's service is not destroyed by the stop request, so the test destroys it
        // to run the service's cleanup.
        service.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        verify(display).release();
        verify(projection).stop();

        // The save dialog is expected once 4 s have passed after the stop.
        Host.idle(4000);
        Dialog save = Host.latestDialog();
        assertEquals(path, ((TextView) Host.find(save, R.id.text_save)).getText().toString());
        // button3 plays the file and button_share shares it.
        Host.click(save, R.id.button3);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(Uri.parse(path), play.getData());
        Host.click(save, R.id.button_share);
        // The share intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
        // Lets the remaining delayed tasks run before the screen is destroyed.
        Host.idle(10000);
    }

    @Test
    public void aRefusedPromptShowsUserCancelledAndTurnsTheToggleOff() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        // A cancelled prompt starts no service.
        assertEquals(null, record(screen, Activity.RESULT_CANCELED));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.user_cancelled)));
        assertFalse(((ToggleButton) screen.findViewById(R.id.toggle)).isChecked());
    }

    @Test
    public void thePromptsFocusLeavesTheRecordingRunningAndTenSecondsWithoutFocusStopIt() {
        ActivityController<MainActivity> controller = Host.start(MainActivity.class, true);
        MainActivity screen = controller.get();
        // The window is given focus first, as it would be once the start dialog is answered.
        controller.windowFocusChanged(true); // the start dialog is answered
        ((ToggleButton) screen.findViewById(R.id.toggle)).performClick();
        Host.idle(3000);
        // Focus is lost while the capture prompt is open, and the prompt is answered 2 s later.
        controller.windowFocusChanged(false); // the capture prompt opens
        Host.idle(2000);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, capture);
        controller.windowFocusChanged(true);
        assertNotNull(shadowOf(app).getNextStartedService());
        // With focus back, 10 s pass with no stop, and the toggle stays on.
        Host.idle(10000);
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(((ToggleButton) screen.findViewById(R.id.toggle)).isChecked());

        controller.windowFocusChanged(false);
        // Losing focus again for 10 s stops the service.
        Host.idle(10000);
        assertEquals(new ComponentName(app, ScreenRecordService.class), shadowOf(app).getNextStoppedService().getComponent());
    }

    @Test
    public void theEnglishScreenStartsTheServiceInHdWithAudio() {
        // The English screen gives the same service and extras as the default screen.
        Intent start = record(Host.start(MainActivity_i.class, true).get(), Activity.RESULT_OK);
        assertEquals(new ComponentName(app, ScreenRecordService.class), start.getComponent());
        assertTrue(start.getBooleanExtra("audio", false));
        assertFalse(start.getBooleanExtra("quality", true));
    }

    @Test
    public void sdRecordsAtHalfTheSize() {
        // Builds the start intent by hand, without a screen, so the size can be fixed: 1080 x 1920
        // at density 420, with "quality" true.
        Intent start = new Intent(app, ScreenRecordService.class).putExtra("code", Activity.RESULT_OK).putExtra("data", capture)
                .putExtra("width", 1080).putExtra("height", 1920).putExtra("density", 420).putExtra("quality", true);
        ShadowMediaRecorder recorder = recorder(Robolectric.buildService(ScreenRecordService.class, start).create().startCommand(0, 1));
        // With quality true each side is halved: 1080 / 2 = 540 and 1920 / 2 = 960.
        assertEquals(540, recorder.getVideoWidth());
        assertEquals(960, recorder.getVideoHeight());
    }
}
