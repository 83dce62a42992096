/*
 * Robolectric tests of the camera preview. MainActivity must preview the back camera at the
 * smallest output of the view's ratio that is large enough, fall back to the first output when
 * none shares that ratio, and close the camera on pause; MainActivity_i, with no camera, must show
 * an alert. Two shadows, set for the whole class, keep session callbacks on a looper the test can
 * run and record repeating requests. addBackCamera registers the camera before a screen starts;
 * surfaceReady then hands the screen a surface and runs its camera thread.
 */
package com.cylenor.reportertvrec;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraTest.RepeatingRequests.class, CameraTest.CallingThreadSessions.class})
public class CameraTest {

    /** Android sends a session's callbacks to the calling thread when no handler is given; Robolectric needs one. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class CallingThreadSessions extends ShadowCameraDeviceImpl {
        @Implementation
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            // With a null handler, the callbacks go to a new Handler on the calling thread's
            // looper, so they run when the test idles that looper, as surfaceReady does.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** Keeps the repeating requests that Robolectric's capture session only answers. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class RepeatingRequests extends ShadowCameraCaptureSessionImpl {
        /**
         * Static, so it outlives each test, which is why the preview test clears it first.
         */
        static final List<CaptureRequest> requests = new ArrayList<>();

        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                                          Handler handler) {
            requests.add(request);
            // Nothing reaches the superclass: the request is only kept, and 1 comes back as its
            // sequence id.
            return 1;
        }
    }

    /** A back camera, its sensor turned 90 degrees, with 16:10 and 4:3 outputs. */
    private static StreamConfigurationMap addBackCamera() {
        // 640x480 is 4:3, and the other three are 16:10, the ratio 1.6 that the preview test's
        // surface has after its swap.
        StreamConfigurationMap map = StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(640, 480)).addOutputSize(new Size(2560, 1600))
                .addOutputSize(new Size(1920, 1200)).addOutputSize(new Size(1280, 800)).build();
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Registered as camera id 0; the preview test calls this before Host.start.
        shadowOf(cameras).addCamera("0", characteristics);
        return map;
    }

    /** The host gives the TextureView its surface and tells the listener, then the camera thread runs. */
    private static void surfaceReady(MainActivity screen, int width, int height) {
        TextureView texture = screen.findViewById(R.id.texture);
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        // Calling the screen's own listener by hand announces the surface, which is what sets the
        // screen opening its camera.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, width, height);
        // Read by reflection, so this string must match the screen's handler field name.
        Handler cameraThread = ReflectionHelpers.getField(screen, "mBackgroundHandler");
        shadowOf(cameraThread.getLooper()).idle();
        // The second pass runs whatever the first left queued on the camera looper, such as work
        // posted from the camera callbacks.
        shadowOf(cameraThread.getLooper()).idle();
    }

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void theBackCameraPreviewsAtTheSmallestLargeEnoughSizeAndClosesOnPause() {
        RepeatingRequests.requests.clear();
        StreamConfigurationMap map = addBackCamera();
        ActivityController<MainActivity> controller = Host.start(MainActivity.class, true);
        MainActivity screen = controller.get();
        // Portrait 1000x1600 against a sensor turned 90 degrees is matched as 1600x1000.
        surfaceReady(screen, 1000, 1600);
        // Worked case: 1600x1000 has ratio 1.6. Of the 16:10 outputs, 1280x800 is too small,
        // 1920x1200 is the smallest that covers it and 2560x1600 is larger, while 640x480 has the
        // wrong ratio.
        assertEquals(new Size(1920, 1200), ReflectionHelpers.getField(screen, "mPreviewSize"));
        assertNotNull(ReflectionHelpers.getField(screen, "mCameraDevice"));
        assertEquals(1, RepeatingRequests.requests.size());

        controller.pause();
        assertNull(ReflectionHelpers.getField(screen, "mCameraDevice"));

        // No output of a square's ratio: the first size.
        controller.resume();
        // surfaceReady reads the handler field again after resume; 900x900 has ratio 1, which no
        // output shares.
        surfaceReady(screen, 900, 900);
        // Read from the map itself, so the check holds whatever order the builder keeps the sizes
        // in.
        assertEquals(map.getOutputSizes(SurfaceTexture.class)[0], ReflectionHelpers.getField(screen, "mPreviewSize"));
    }

    @Test
    public void withoutACameraTheNoUsableCameraAlertShows() {
        // Built without Host.start or addBackCamera, so no camera is registered, the camera
        // feature is not set and no permissions are granted; adding it to Host.screens lets
        // destroyScreens end it.
        Host.screens.add(Robolectric.buildActivity(MainActivity_i.class).setup());
        assertEquals("there is no usable camera", shadowOf((AlertDialog) ShadowAlertDialog.getShownDialogs().get(0)).getMessage().toString());
    }
}
