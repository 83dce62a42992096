/*
 * Runs a full-screen overlay editor on top of a live back-camera preview and records the screen
 * with it. onCreate asks for four permissions, wires editable title bars, a tag, a scrolling text
 * line, two cycling logo slots, text stickers, tip screens and ads, and starts repeating overlay
 * animations on Timers. onResume and onPause drive the Camera2 chain in order: setupCamera,
 * connectCamera, mCameraDeviceCallback, then startPreview. The record toggle opens the system
 * capture prompt, and onActivityResult passes the grant, the screen metrics and the chosen options
 * to ScreenRecordService. State shared across handlers includes flag, the counter i,
 * isPermissible, isAudio and isVideoSd, the timers list, the npa flag and several
 * SharedPreferences files.
 */
package com.cylenor.reportertvrec;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.VideoView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The annotation only silences lint for API 21 calls such as Camera2 and MediaProjection; it adds
 * no runtime check. The class also serves as a MediaPlayer completion listener.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MainActivity_i extends Activity implements MediaPlayer.OnCompletionListener {

    /**
     * The log tag comes from MainActivity's simple name, so this activity's log lines carry that
     * name.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    // Request Codes

    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * The request codes 22, 23, 10 and 123 tag the four runtime permission requests;
     * onRequestPermissionsResult switches on them to decide what follows each answer.
     */
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    private static final int INTERNET_PERMISSION=10;
    private static final int CAMERA_PERMISSION=123;
    /**
     * This is the gate read when the toggle's third delayed step runs: the capture prompt opens
     * only while it is true. onCreate sets it when all four checks pass at once, the grant
     * branches of onRequestPermissionsResult set it later, and any denial clears it before the
     * activity finishes.
     */
    private boolean isPermissible = false;
    /**
     * Holds the current beep player; managerOfSound resets and releases it before creating the
     * next, so at most one player is held at a time.
     */
    MediaPlayer mp = null;
    /**
     * bep1 and bep2 act as tokens. managerOfSound compares the reference it receives against these
     * fields, so callers pass the fields themselves rather than strings with equal contents.
     */
    String bep1 = "bep1!";
    String bep2 = "bep2!";
    File from = new File("currentFileName");
    int counter = 0;
    // request code of system permissions for MediaProjectionManager
    private static final int REQUEST_CODE = 1000;
    private static final int PERMISSION_CODE = 1;
    private static final int REQUEST_PERMISSIONS = 10;

    ImageView anim;
    LinearLayout tab_atas;
    LinearLayout tab_bawah;
    LinearLayout tab_runing;
    ImageView logo_tv;
    private ToggleButton mToggleButton;
    AnimationDrawable animAnimation;
    MediaController mc;
    RadioButton sd_button;
    RadioButton hd_button;
    CheckBox audioBox;
    /**
     * isVideoSd and isAudio mirror the radio group and the audio check box through the listeners
     * set in getView, and onActivityResult copies them into the service's quality and audio
     * extras. The toggle's delayed steps flip both controls before the prompt opens, so the values
     * at capture time come from those steps.
     */
    private boolean isVideoSd;
    private boolean isAudio;
    /**
     * Kept in a field so that onDestroy can cancel the consent dialog if it is still on screen.
     */
    private AlertDialog mEuDialog;
    Dialog dialog_i;
    Dialog dialog_t;
    Dialog dialog_ii;
    Dialog dialog_iii;
    Dialog dialog_iiii;
    Dialog dialog_tip;
    Dialog dialog_riq;
    Dialog dialog_share;
    SurfaceHolder surfaceHolder;
    /**
     * handler123 and myRunnable123 hold the stop that is queued when the window loses focus. Both
     * stay null until the first focus loss, and each later loss replaces them.
     */
    Handler handler123;
    Runnable myRunnable123;
    // The overlay animations' Timers; onDestroy cancels them.
    final List<Timer> timers = new ArrayList<>();
    File f;
    File file;
    EditText et;
    /**
     * i counts the logo_tv cycle. The img_anim and rel_logo_kiri click handlers keep counts of
     * their own, so a click on one cycle leaves the others where they are.
     */
    int i = 0;
    int count;
    TextView text_jam;
    TextView text_breaking;
    TextView text_runing;
    ImageView logo_twiter;
    ListView videolist;
    private int videoColumnIndex;
    private Cursor videoCursor;
    String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
    EditText ett;
    EditText ettt;
    TextView text_judulatas;
    TextView text_judulbawah;
    TextView text_live;
    RelativeLayout layout_text1;
    /**
     * Replaced by a new instance on every loadInterstitialAd call; the listener of each instance
     * shows that instance once it has loaded.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    TextView stopTv;
    RelativeLayout rel_breaking;
    EditText etttt;
    boolean recording;
    /**
     * Holds the toggle's checked state from its last click. The focus-loss stop reads it together
     * with the toggle's current state.
     */
    boolean on;
    private long then;
    TextView kode_a;
    RadioGroup radioGroup;
    ImageView logo_kiri;
    RelativeLayout rel_logo_kiri;
    ImageView img_dua;
    ImageView img_tiga;
    ImageView img_empat;
    ImageView img_lima;
    ImageView img_enam;
    ImageView img_satu;
    ImageView img_tujuh;
    Button btn_playvideo;
    private Intent pictureActionIntent = null;
    private int longClickDuration = 5000;
    String selectedImagePath;
    String selectedImagePath2;
    String thumbPath;
    Bitmap bitmap;
    /**
     * Overlay state shared by the text_jam and tab_atas click handlers. 0 means the overlay is in
     * place and the next click hides it; 1 means it is hidden and the next click restores it. A
     * click on either view flips the value for both.
     */
    int flag = 0;
    // Shared Preferences
    SharedPreferences sp;
    /**
     * sp, sp2 and sp3 are all taken from getPreferences(MODE_PRIVATE), so they read and write the
     * same activity preference file, each under its own key declared below.
     */
    SharedPreferences sp2;
    SharedPreferences sp3;
    /**
     * Keys for the saved top title, bottom title and running text in that file. The logo_fb long
     * press reads all three back into their views.
     */
    private String mKey_judulatas = "key_favorite_software";
    private String mKey_judulbawah = "key_favorite_software2";
    private String mKey_runing = "key_favorite_software3";
    CheckBox dontShowAgain;
    CheckBox dontShowAgain_img;
    CheckBox dontShowAgain_t;
    RelativeLayout cek_again;
    RelativeLayout cek_again2;
    TextView text_tip;
    RemoteViews remoteViews;
    VideoView videoview;
    VideoView videoview2;
    RelativeLayout canvas;
    TextView text_save;
    /**
     * Points at the most recent sticker made from the logo_tv long press. The color palette
     * listeners act on it, so earlier stickers keep whatever colors they had.
     */
    StickerTextView tv_sticker;
    final Context context = this;
    /**
     * This file holds the skipMessage_tip and skipMessage_img flags; the stored string "checked"
     * suppresses the matching tip dialog.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    FrameLayout myCameraPreview;
    Button myButton;
    /**
     * Request codes for results handled in onActivityResult: a video to play (1), a picture for
     * logo_tv (2) and a picture for rel_logo_kiri (3).
     */
    private static final int PICK_FROM_GALLERY = 1;
    protected static final int GALLERY_PICTURE = 2;
    protected static final int GALLERY_PICTURE_KIRI = 3;
    LinearLayout lin_kiri;

    /**
     * When true, every ad request built afterwards carries the extra npa=1 through AdMobAdapter,
     * which asks for non-personalized ads. It starts false and only the consent flow changes it.
     * That flow completes asynchronously, so requests built earlier keep the value they saw.
     */
    public boolean mShowNonPersonalizedAdRequests = false;
    ConsentStatus consentStatus;
    ConsentInformation consentInformation;
    //Video record
    public static String REPORTS_DIRECTORY;

    private static String str_randomnumber = "";

    public static String SDCARD_DIRECTORY;



    //Camera2
    private TextureView mTextureView;
    private CameraDevice mCameraDevice;
    private String mCameraId;
    private Size mPreviewSize;
    private HandlerThread mBackgroundHandlerThread;
    private Handler mBackgroundHandler;
    private CaptureRequest.Builder mCaptureRequestBuilder;

    /**
     * Maps Surface.ROTATION_0 to ROTATION_270, whose values are 0 to 3, to degrees for
     * sensorToDeviceRotation.
     */
    private static SparseIntArray ORIENTATIONS = new SparseIntArray();
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
    }

    /**
     * Callbacks from openCamera, delivered on mBackgroundHandler's thread. Opening stores the
     * device and starts the preview at once. A disconnect or an error closes the device and clears
     * the field, which closeCamera then treats as nothing to close.
     */
    private CameraDevice.StateCallback mCameraDeviceCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            mCameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
        }
    };

    //ScreenRecoder
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;


    /**
     * Used when the TextureView was not ready in onResume. Once the texture appears it runs the
     * same three steps as onResume, in the same order, because connectCamera needs the id
     * setupCamera picks and transformImage needs the preview size it picks.
     */
    private TextureView.SurfaceTextureListener mSurfaceTextureListener =new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            setupCamera(width,height);
            connectCamera();
            transformImage(width,height);

        }

        // Size changes leave the camera and the transform as they were.
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    //Resolve the file path of a content uri
    public String getPath(Uri uri)
    {
        // Returns null for a null uri. Otherwise it asks the provider for the DATA column and
        // reads the first row. When the query gives no cursor, the uri's own path part is used
        // instead, which for a file uri is the file path.
        String path=null;
        if(uri !=null)
        {
            String[]projection={MediaStore.Images.Media.DATA};
            // managedQuery ties the cursor to the activity's lifecycle, so the cursor is not
            // closed here.
            Cursor cursor=managedQuery(uri,projection,null,null,null);
            if(cursor != null)
            {
              int column_index=cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path=cursor.getString(column_index);
            }else {
              path=uri.getPath();
            }
        }
        return path;
    }

    //Check availability camera in android device
    private boolean hasCamera(){
        // FEATURE_CAMERA_ANY covers front, back and external cameras. When none exists an alert is
        // shown and false is returned; onCreate does not act on the result, so setup continues
        // either way.
        if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            return true;
        } else {
            // no camera on this device
            AlertDialog camAlert = new AlertDialog.Builder(this).create();
            camAlert.setTitle("Alert");
            camAlert.setMessage("there is no usable camera");
            camAlert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            camAlert.show();
            return false;
        }
    }

    /**
     * Picks the first camera whose lens does not face front and chooses its preview size. The
     * texture's width and height are swapped when sensor and display are 90 or 270 degrees apart,
     * because camera output sizes are given in sensor orientation. Example: a 1080x1920 portrait
     * texture with a 90-degree sensor and ROTATION_0 gives a total of 90, so sizes are matched
     * against 1920x1080. If every camera faces front or access fails, mCameraId keeps its previous
     * value.
     */
    private void setupCamera(int width,int height){
        //integration  of camera
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId :  cameraManager.getCameraIdList()){
                //detect front and back camera
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                //0 is front camera 1 is back camera
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)== CameraCharacteristics.LENS_FACING_FRONT){
                    continue;
                }
                StreamConfigurationMap streamConfigurationMap=cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                int deviceOrientation = getWindowManager().getDefaultDisplay().getRotation();
                int totalRotation = sensorToDeviceRotation(cameraCharacteristics,deviceOrientation);
                boolean swapRotation = totalRotation == 90 || totalRotation == 270;
                int rotatedWidth = width;
                int rotatedHeight = height;
                if (swapRotation){
                    rotatedWidth = height;
                    rotatedHeight = width;
                }
                mPreviewSize = chooseOptimalSize(streamConfigurationMap.getOutputSizes(SurfaceTexture.class),rotatedWidth,rotatedHeight);
                // mCameraId is set only here, and connectCamera opens whatever id is stored.
                mCameraId = cameraId;
                // Returning at the first match means later non-front cameras are never examined.
                return;

            }
        } catch (CameraAccessException e){
            e.printStackTrace();
        }

    }
    //Active camera release
    private  void closeCamera(){
        // The null check makes repeated calls harmless, and the device callbacks also clear the
        // field on a disconnect or an error.
        if (mCameraDevice != null){
            mCameraDevice.close();
            mCameraDevice = null;
        }

    }
    //Open the camera, asking for the camera permission when it is missing
    @SuppressLint("NewApi")
    private void connectCamera(){
        // Opens mCameraId with its callbacks on the background handler, so startBackgroundThread
        // must have run first, as onResume ensures. Without the camera permission it requests
        // CAMERA_PERMISSION and returns. That grant branch in onRequestPermissionsResult does not
        // open the camera itself; the camera opens on a later call made once the permission is
        // held, such as the next onResume.
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The SDK check chooses between the permission-checked path and a direct open; both
            // open the same id with the same callback and handler.
            if  (android.os.Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraManager.openCamera(mCameraId, mCameraDeviceCallback, mBackgroundHandler);
                } else {
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                    requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_PERMISSION);
                }
            }else {
                cameraManager.openCamera(mCameraId, mCameraDeviceCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException e){
            e.printStackTrace();
        }

    }
    //Camera background startup
    private void startPreview(){
        // Runs from onOpened on the background thread. The texture's buffer is set to the chosen
        // preview size before the Surface is made, so the camera delivers frames of that size, and
        // transformImage fits them to the view.
        SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
        surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(),mPreviewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try{
            // TEMPLATE_PREVIEW gives the request defaults suited to a live preview. The only
            // target is the texture's surface, matching the single-surface session created next.
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mCaptureRequestBuilder.addTarget(previewSurface);
            // The session is created with a null handler, so its callbacks use the looper of the
            // calling thread, which here is the camera background thread.
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        // A repeating request keeps frames flowing until the session or the device
                        // closes; no capture-result callback is attached.
                        session.setRepeatingRequest(mCaptureRequestBuilder.build(),null,mBackgroundHandler);
                    } catch (CameraAccessException e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Toast.makeText(getApplicationContext(),"Unable to set up camera preview",Toast.LENGTH_SHORT).show();

                }
            },null);
        } catch (CameraAccessException e){
            e.printStackTrace();
        }
    }
    //Set up the thread capturing frames from camera
    private void startBackgroundThread(){
        // A dedicated looper thread receives the camera callbacks and frame work, keeping them off
        // the main thread. onResume starts a new one each time, paired with stopBackgroundThread
        // in onPause.
        mBackgroundHandlerThread = new HandlerThread("cameraString");
        mBackgroundHandlerThread.start();
        mBackgroundHandler = new Handler(mBackgroundHandlerThread.getLooper());

    }

    private void stopBackgroundThread(){
        // quitSafely lets messages already queued run before the looper stops, and join then waits
        // for the thread to end before the fields are cleared. If the wait is interrupted, the
        // fields keep the old thread and handler.
        mBackgroundHandlerThread.quitSafely();
        try {
            mBackgroundHandlerThread.join();
            mBackgroundHandlerThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e){
            e.printStackTrace();
        }
    }
    // Rotasi Camera
    private static int sensorToDeviceRotation(CameraCharacteristics cameraCharacteristics,int deviceOrientation){
        // Sensor orientation is given in degrees; the display rotation constant is converted to
        // degrees through ORIENTATIONS and added. Example: a sensor of 90 with ROTATION_90 gives
        // (90+90+360)%360 = 180, and with ROTATION_0 it gives 90. The added 360 keeps the sum
        // non-negative before the modulo.
        int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        deviceOrientation = ORIENTATIONS.get(deviceOrientation);
        return (sensorOrientation + deviceOrientation+360)%360;
    }
    // center crop pictures so we can resize our view without the picture from the camera from deforming
    private void transformImage(int width, int height){
        // Does nothing until setupCamera has chosen a size and the view exists.
        if (mPreviewSize ==null||mTextureView==null){
            return;
        }
        // Only the landscape rotations change the matrix. For ROTATION_0 and ROTATION_180 an
        // identity matrix is set, which clears any transform applied earlier.
        Matrix matrix = new Matrix();
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        RectF textureRectF = new RectF(0,0,width,height);
        // The preview rectangle swaps width and height because preview sizes are in sensor
        // orientation while the view is in display orientation.
        RectF previewRectF = new RectF(0,0,mPreviewSize.getHeight(),mPreviewSize.getWidth());
        float centerX = textureRectF.centerX();
        float centerY = textureRectF.centerY();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){
            // Centering the preview rectangle on the view, mapping view to preview with FILL, then
            // scaling up by the larger of the two ratios crops the image rather than letterboxing
            // it. Example: a 1920x1080 view with a 1920x1080 preview gives scale max(1, 1) = 1.
            previewRectF.offset(centerX-previewRectF.centerX(),centerY-previewRectF.centerY());
            matrix.setRectToRect(textureRectF,previewRectF, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float)width/mPreviewSize.getWidth(),(float)height/mPreviewSize.getHeight());
            matrix.postScale(scale,scale,centerX,centerY);
            // The rotation constants are 1 for 90 and 3 for 270, so the turn is 90*(1-2) = -90
            // degrees or 90*(3-2) = 90 degrees about the view center, countering the display
            // rotation.
            matrix.postRotate(90*(rotation-2),centerX,centerY);
        }
        mTextureView.setTransform(matrix);


    }

    /**
     * Keeps the sizes that have the requested aspect ratio and are at least as large in both
     * dimensions, then returns the smallest of them by area. If none qualifies, it returns the
     * first size offered. The ratio test uses integer arithmetic: for a request of 1920x1080,
     * 1920x1080 passes (1920*1080/1920 = 1080) and so does 3840x2160, while 1440x1080 fails (810,
     * and too narrow), so the result is 1920x1080.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height){
        List<Size> bigEnough = new ArrayList<Size>();
        for (Size option: choices){
            if (option.getHeight() == option.getWidth()* height/width && option.getWidth() >= width && option.getHeight() >= height){
                bigEnough.add(option);
            }
        }
        if (bigEnough.size() >0 ){
            return Collections.min(bigEnough, new CompareSizeByArea());
        } else {
            // choices[0] is the device's first listed size, whatever its ratio.
            return choices[0];
        }
    }

    /**
     * Orders sizes by pixel count. The products are widened to long before subtracting so that
     * large sizes cannot overflow int, and signum turns the difference into -1, 0 or 1.
     */
    private static class CompareSizeByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            return Long.signum( (long) lhs.getWidth()*lhs.getHeight() - (long) rhs.getWidth()*rhs.getHeight());
        }
    }

    /**
     * Shows the MEM1 value from MY_SHARED_PREF in text_save, or empty text when it is unset.
     * text_save must already be bound, which the save dialog does just before calling this.
     */
    private void LoadPreferences_i() {
        SharedPreferences shared_i = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
        String strSavedMem1 = shared_i.getString("MEM1", "");
        text_save.setText(strSavedMem1);
    }

    /**
     * Writes one string into the MY_VIDEO file with commit, which writes synchronously. The
     * toggle's off path later removes the MEMV key from the same file.
     */
    private void SavePreferences_v(String key, String value){
        SharedPreferences sp = getSharedPreferences("MY_VIDEO", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * Shares the recording named by MEM1. The stored string is parsed as a uri, resolved to a path
     * through getPath and wrapped back into a file uri. Other apps can receive that uri because
     * onCreate resets the VM policy at its end.
     */
    private void shareIt() {
        //sharing implementation here
        SharedPreferences shared_i = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
        String strSavedMem1 = shared_i.getString("MEM1", "");
        Uri myUri = Uri.parse(strSavedMem1);
        File filee = new File(getPath(myUri));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setAction replaces ACTION_VIEW, so the chooser receives ACTION_SEND_MULTIPLE with a
        // one-item EXTRA_STREAM list.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);

        ArrayList<Uri> uris = new ArrayList<Uri>();
        Uri uri = Uri.fromFile(filee);
        uris.add(uri);

        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // If no activity can take the chooser, ActivityNotFoundException is answered with a toast
        // instead of a crash.
        try {
            startActivity(Intent.createChooser(intent, "Share Video"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a new interstitial, requests an ad and shows it the moment it loads, so each caller
     * (logo clicks, dialog confirms, the promo cancel) can put an ad on screen. The npa extra
     * follows mShowNonPersonalizedAdRequests at the time of the call. The load and failure toasts
     * appear on every attempt.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Toast.makeText(MainActivity_i.this, "onAdLoaded()", Toast.LENGTH_SHORT).show();
                // The isLoaded check guards show on the instance that has just reported loading.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Toast.makeText(MainActivity_i.this, "onAdFailedToLoad()", Toast.LENGTH_SHORT).show();
            }
        });


        Bundle extras = new Bundle();
        if (mShowNonPersonalizedAdRequests) {
            extras.putString("npa", "1");
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }



    /**
     * Looks for a launcher activity whose package matches, ignoring case, and starts it. With no
     * match, or if anything in the lookup throws, it opens the package's store page instead.
     */
    public void startApplication(final String packageName) {

        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // queryIntentActivities lists every launcher activity on the device, and the loop
            // stops at the first one from the wanted package.
            final List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);
            ResolveInfo foundInfo = null;

            Iterator foundCI = pkgAppsList.iterator();
            while (foundCI.hasNext()) {
                ResolveInfo ri = (ResolveInfo) foundCI.next();

                if (ri.activityInfo.packageName.equalsIgnoreCase(packageName)) {
                    foundInfo = ri;
                    break;
                }
            }

            if (foundInfo != null) launchComponent(foundInfo.activityInfo.packageName, foundInfo.activityInfo.name);

            else showInMarket(packageName);
        } catch (Exception e) {
            showInMarket(packageName);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than on top of this
     * activity's task.
     */
    private void launchComponent(final String packageName, final String name) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, name));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The market: scheme is resolved by whichever store app handles it, and the new-task flag
     * keeps it out of this task.
     */
    private void showInMarket(final String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /*--------------------------------------------------------------------------------------------*/
    protected void managerOfSound(String theText) {

        // Any earlier player is reset and released first, so beeps never overlap and finished
        // players do not pile up. The newly created player starts at once.
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        // == compares references, which selects the right sound because callers pass the bep1 and
        // bep2 fields themselves.
        if (theText == bep1) {
            mp = MediaPlayer.create(this, R.raw.bep1);
        } else if (theText == bep2) {
            mp = MediaPlayer.create(this, R.raw.bep2);
        }
        mp.start();
    }

    /*--------------------------------------------------------------------------------------------*/
    public boolean checkSelfPermission(String permission, int requestCode) {
        // Returns true when the permission is already granted. Otherwise it fires a request under
        // requestCode and returns false at once. The user's answer arrives later in
        // onRequestPermissionsResult, so the return value says nothing about that answer.
        Log.d(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A request cancelled because another one is showing comes back empty: it changes nothing.
        if (grantResults.length == 0) return;
        // Only the first result is read, because each request here asks for a single permission.
        Log.d(TAG, "onRequestPermissionsResult " + grantResults[0] + " " + requestCode);

        // Each denial clears isPermissible, names the missing permission in a toast and finishes
        // the activity, so the app does not keep running without any of the four.
        switch (requestCode){
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                } else {
                    // Granting audio chains the camera, storage and internet checks.
                    checkSelfPermission(Manifest.permission.CAMERA,CAMERA_PERMISSION);
                    // These checks ask again only for what is still missing, since
                    // checkSelfPermission returns true without issuing a request for permissions
                    // already granted.
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
                    checkSelfPermission(Manifest.permission.INTERNET,INTERNET_PERMISSION);
                }
                break;
            }
            case PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    finish();
                } else {
                    // The log shows the value from before it is set to true.
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " +isPermissible);
                    isPermissible = true;
                }
                break;
            }
            case INTERNET_PERMISSION: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.INTERNET);
                    finish();
                } else {
                    checkSelfPermission(Manifest.permission.INTERNET,INTERNET_PERMISSION);
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " +isPermissible);
                    isPermissible = true;
                }
                break;
            }
            case CAMERA_PERMISSION: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.CAMERA);
                    finish();
                } else {
                    // Android cancels the storage request made right after this one, so storage
                    // is asked for again here while it is still missing.
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " +isPermissible);
                    // A camera grant marks the app permitted even while the storage request may
                    // still be pending; a later storage denial clears the flag again and finishes.
                    isPermissible = true;
                }
                break;
            }

        }
    }

    /**
     * Uses the application context; the toast stays visible after the denial branches call finish.
     */
    public final void showLongToast(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
    /*--------------------------------------------------------------------------------------------*/

    private void getView() {

        // Binds the capture options. Both listeners fire only on changes, so isVideoSd and isAudio
        // stay false until a control actually changes, even if the layout starts with one already
        // checked.
        mTextureView = (TextureView) findViewById(R.id.texture);

        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.sd_button:
                                isVideoSd = true;
                                break;
                            case R.id.hd_button:
                                isVideoSd = false;
                                break;
                            default:
                                break;
                        }
                    }
                });

        audioBox = (CheckBox) findViewById(R.id.audio_check_box);
        audioBox.setOnCheckedChangeListener(
                new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        isAudio = isChecked;
                    }
                });

    }
    /*--------------------------------------------------------------------------------------------*/
    private void getScreenBaseInfo() {
        // Reads the default display's metrics once, from onCreate. The width, height and density
        // stored here are the values later sent to the recording service, so a rotation afterwards
        // is not reflected.
        DisplayMetrics metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mScreenDensity = metrics.densityDpi;
    }

    /*--------------------------------------------------------------------------------------------*/
    private void startScreenRecording() {
        // Opens the system's screen-capture consent screen. The answer comes back in
        // onActivityResult under REQUEST_CODE, where the service is started, so nothing records
        // until then.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent permissionIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
        startActivityForResult(permissionIntent, REQUEST_CODE);
    }

    private void stopScreenRecording() {
        // Stops ScreenRecordService with an explicit intent; calling it when the service is not
        // running has no effect.
        Intent service = new Intent(this, ScreenRecordService.class);
        stopService(service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three kinds of result: the capture grant under REQUEST_CODE, a picked video
        // under PICK_FROM_GALLERY, and pictures for the two logo slots.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The grant's result code and data intent are forwarded unchanged, because a
                // MediaProjection is obtained from both together. In the quality extra, true means
                // the SD choice.
                Intent service = new Intent(this, ScreenRecordService.class);
                service.putExtra("code", resultCode);
                service.putExtra("data", data);
                service.putExtra("audio", isAudio);
                service.putExtra("width", mScreenWidth);
                service.putExtra("height", mScreenHeight);
                service.putExtra("density", mScreenDensity);
                service.putExtra("quality", isVideoSd);
                startService(service);
                Log.i(TAG, "Start screen recording");
            } else {
                // On a refusal this toast is followed by the one from the chain below.
                Toast.makeText(this, R.string.user_cancelled, Toast.LENGTH_LONG).show();
                Log.i(TAG, "User cancelled");
            }
        }
        // This chain runs for every request code. Only a refused capture prompt shows this toast
        // and unchecks the toggle; a cancelled gallery pick changes nothing. An OK result for
        // REQUEST_CODE matches none of the branches below.
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                mToggleButton.setChecked(false);
            }
        } else if (requestCode == PICK_FROM_GALLERY) {
            // The picked video plays in videoview2 with the shared media controller once it is
            // prepared. img_anim's next click hides the view, and the toggle's off path stops
            // playback.
            Uri mVideoURI = data.getData();
            videoview2.setMediaController(mc);
            videoview2.setVideoURI(mVideoURI);
            videoview2.requestFocus();
            videoview2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoview2.start();
                }
            });
        } else if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE) {
            // The DATA column gives a file path when the provider has one; a missing column leaves
            // the path null. The cursor is closed before decoding starts.
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                selectedImagePath = columnIndex < 0 ? null : c.getString(columnIndex);
                c.close();
                bitmap = BitmapFactory.decodeFile(selectedImagePath);
                // When decoding by path yields no bitmap, MainActivity.decodePicked is tried with
                // the content uri.
                if (bitmap == null) bitmap = MainActivity.decodePicked(getContentResolver(), selectedImage);
                int h = 80;
                int w = 210;
                // Scaling ignores the source's aspect ratio: a 1000x1000 picture becomes 210 wide
                // by 80 high.
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                logo_tv.setImageBitmap(bitmap);
            } else {
                Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE_KIRI) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                selectedImagePath = columnIndex < 0 ? null : c.getString(columnIndex);
                c.close();
                bitmap = BitmapFactory.decodeFile(selectedImagePath);
                if (bitmap == null) bitmap = MainActivity.decodePicked(getContentResolver(), selectedImage);
                int h = 80;
                int w = 210;
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                // The scaled picture becomes the background of rel_logo_kiri, and lin_kiri is
                // hidden.
                Drawable dr = new BitmapDrawable(bitmap);
                rel_logo_kiri.setBackgroundDrawable(dr);
                lin_kiri.setVisibility(View.INVISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Formats the current time in the default time zone as year-month-day, a space, then 24-hour
     * hour, minute and second joined by underscores, following the pattern yyyy-MM-dd HH_mm_ss.
     */
    private String getFileName_CustomFormat() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
        Date now = new Date();
        String strDate = sdfDate.format(now);
        return strDate;
    }

    /*--------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Keeping the screen on is requested before super.onCreate and setContentView, and the
        // window flag holds for the whole life of the activity.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        recording = false;

        setContentView(R.layout.activity_main);
        // The single & evaluates all four checks even after one fails, so every missing permission
        // gets its own request at once. isPermissible is set here only when all four are already
        // granted; otherwise it waits on onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE)&
            checkSelfPermission(Manifest.permission.CAMERA,CAMERA_PERMISSION)&
            checkSelfPermission(Manifest.permission.INTERNET,INTERNET_PERMISSION))
        {
            isPermissible = true;
        }
        Log.d(TAG, "onCreate: isPermissible = " +isPermissible);
        // getView binds the texture and the capture options, getScreenBaseInfo stores the display
        // metrics for the service, and hasCamera only shows an alert when no camera exists.
        getView();
        getScreenBaseInfo();
        hasCamera();

        mTextureView = (TextureView) findViewById(R.id.texture);

        //get consent user EU atau others
        checkConsentStatus();
        // The ad SDK is initialised after the consent request is sent. That request answers
        // asynchronously, so the npa flag read just below is normally still false.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        Bundle extras = new Bundle();
        if (mShowNonPersonalizedAdRequests) {
            extras.putString("npa", "1");
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(
                        AdMobAdapter.class, extras).build();
        // Requests an interstitial at launch; it shows as soon as it has loaded.
        loadInterstitialAd();
        // Default texts for the two title bars. The same views are bound again further down as
        // text_judulatas and text_judulbawah.
        TextView text_judul_atas = (TextView) findViewById(R.id.text_judulatas);
        text_judul_atas.setText("Forecasters call for weather on Monday");

        TextView text_judul_bawah = (TextView) findViewById(R.id.text_judulbawah);
        text_judul_bawah.setText("Bugs flying around with wings are flying bugs");

        text_jam = (TextView) findViewById(R.id.text_jam);

        // Slides only rel_logo_kiri out or in, but it shares flag with tab_atas, so after a click
        // here the next tab_atas click takes the other branch.
        text_jam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(flag == 0){ //If its 0
                    YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                    flag = 1; //Change it to 1 so when user clicks it will go to else statement.
                }else{
                    flag = 0; //Change to 0 so when user clicks it will go to if statement.
                    YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                }

            }
        });
        //tab atas
        tab_atas = (LinearLayout) findViewById(R.id.tab_atas);
        // Hides or restores the overlay depending on flag. Hiding is staggered: at 500 ms the
        // breaking tag, the clock and the animation slide out, at 700 ms both bars follow, at 900
        // ms the top bar comes back empty, and at 1200 ms the left logo leaves.
        tab_atas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag == 0) { //If its 0
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            YoYo.with(Techniques.SlideOutRight).duration(1000).playOn(findViewById(R.id.rel_breaking));
                            YoYo.with(Techniques.SlideOutRight).duration(1000).playOn(findViewById(R.id.text_breaking));
                            YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.text_jam));
                            YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.imageAnim));


                        }
                    }, 500);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            YoYo.with(Techniques.SlideOutRight).duration(1000).playOn(findViewById(R.id.tab_atas));
                            YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.tab_bawah));
                        }
                    }, 700);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The top bar comes back transparent with its texts hidden, which
                            // keeps it on screen as the target of the click that restores
                            // everything.
                            YoYo.with(Techniques.SlideInRight).duration(1000).playOn(findViewById(R.id.tab_atas));

                            tab_atas.setBackgroundResource(R.drawable.transparent);
                            text_breaking.setVisibility(View.INVISIBLE);
                            text_judulatas.setVisibility(View.INVISIBLE);

                        }
                    }, 900);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                        }
                    }, 1200);

                    flag = 1; //Change it to 1 so when user clicks it will go to else statement.
                } else {

                    // Restoring runs faster, between 100 and 500 ms, and resets the top bar to its
                    // white background with black title text, so a color picked earlier in the
                    // title dialog is not brought back.
                    flag = 0; //Change to 0 so when user clicks it will go to if statement.

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            YoYo.with(Techniques.SlideInRight).duration(1000).playOn(findViewById(R.id.rel_breaking));
                            YoYo.with(Techniques.SlideInRight).duration(1000).playOn(findViewById(R.id.text_breaking));
                            YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.text_jam));
                            YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.imageAnim));

                        }
                    }, 100);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            YoYo.with(Techniques.SlideInRight).duration(1000).playOn(findViewById(R.id.tab_atas));
                            YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.tab_bawah));
                        }
                    }, 200);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tab_atas.setBackgroundResource(R.drawable.bg_atas_putih);
                            text_breaking.setVisibility(View.VISIBLE);
                            text_judulatas.setTextColor(Color.BLACK);
                            text_judulatas.setVisibility(View.VISIBLE);
                        }
                    }, 300);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                        }
                    }, 500);

                }

            }
        });

        //tab_bawah
        tab_bawah = (LinearLayout) findViewById(R.id.tab_bawah);

        //tab_running
        tab_runing = (LinearLayout) findViewById(R.id.tab_running);
        anim = (ImageView) findViewById(R.id.imageAnim);
        // The background must be an animation-list drawable for this cast to work. It runs only
        // while the window has focus, as onWindowFocusChanged starts and stops it.
        anim.setBackgroundResource(R.drawable.gifanimasi);

        animAnimation = (AnimationDrawable) anim.getBackground();
        videoview2 = (VideoView) findViewById(R.id.videoView);
        mc = new MediaController(this);

        // One MediaController, anchored to videoview2, serves every video picked later.
        mc.setAnchorView(videoview2);
        canvas = (RelativeLayout) findViewById(R.id.canvasView);

        ImageView img_anim = (ImageView) findViewById(R.id.imageAnim);
        img_anim.setOnClickListener(new View.OnClickListener() {
            int i = 0; // this cycle's own count
            @Override
            public void onClick(View v) {
                // i is incremented before testing. A value of 1 shows the video view and asks for
                // a video to play in it (PICK_FROM_GALLERY), and 2 hides it and wraps to 0.
                i++;
                if (i == 0) {
                    videoview2.setVisibility(View.INVISIBLE);
                } else if (i == 1) {

                    videoview2.setVisibility(View.VISIBLE);
                    // ACTION_PICK on the video media store returns the chosen video to
                    // onActivityResult under PICK_FROM_GALLERY, which plays it in this view.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), PICK_FROM_GALLERY);

                } else if (i == 2) {
                    videoview2.setVisibility(View.INVISIBLE);
                    i = 0;
                }

            }
        });

        layout_text1 = (RelativeLayout) findViewById(R.id.layout_text);


        Dialog dialog_riq = new Dialog(context);
        //Untuk membuat dialog
        dialog_riq.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog_riq.setContentView(R.layout.riquest_app);
        dialog_riq.setTitle("Tips install additional application");
        dialog_riq.setCancelable(true);
        dialog_riq.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);


        logo_tv = (ImageView) findViewById(R.id.logo_tv);
        // Steps through a fixed list of logo images on the shared field i. Step 1 also shows the
        // live label, step 5 also requests an interstitial, step 9 keeps the logo from step 8,
        // steps 26 and 27 clear the image, and step 27 also hides the live label and wraps i to 0,
        // so the next click is step 1 again.
        logo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                i++;
                if (i == 0) {
                    logo_tv.setImageResource(R.drawable.tv_vloger);

                } else if (i == 1) {
                    logo_tv.setImageResource(R.drawable.tv_one);
                    text_live.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    logo_tv.setImageResource(R.drawable.tv_metrotv);

                } else if (i == 3) {

                    logo_tv.setImageResource(R.drawable.tv_sctv);
                } else if (i == 4) {
                    logo_tv.setImageResource(R.drawable.tv_trans7);

                } else if (i == 5) {
                    loadInterstitialAd();
                    logo_tv.setImageResource(R.drawable.tv_transtv);

                } else if (i == 6) {
                    logo_tv.setImageResource(R.drawable.tv_globaltv);

                } else if (i == 7) {
                    logo_tv.setImageResource(R.drawable.tv_antv);

                } else if (i == 8) {
                    logo_tv.setImageResource(R.drawable.tv_mnctv);

                } else if (i == 9) {
                    // step 9 keeps the current logo
                } else if (i == 10) {

                    logo_tv.setImageResource(R.drawable.tv_rcti);
                } else if (i == 11) {
                    logo_tv.setImageResource(R.drawable.tv_indosiar);
                } else if (i == 12) {
                    logo_tv.setImageResource(R.drawable.tv_max);

                } else if (i == 13) {
                    logo_tv.setImageResource(R.drawable.kampas);

                } else if (i == 14) {
                    logo_tv.setImageResource(R.drawable.tv_rtv);
                } else if (i == 15) {
                    logo_tv.setImageResource(R.drawable.tv_beritasatu);
                } else if (i == 16) {
                    logo_tv.setImageResource(R.drawable.logo_tvri);
                } else if (i == 17) {
                    logo_tv.setImageResource(R.drawable.news_24);
                } else if (i == 18) {
                    logo_tv.setImageResource(R.drawable.blom);
                } else if (i == 19) {
                    logo_tv.setImageResource(R.drawable.tv_cnn);
                } else if (i == 20) {
                    logo_tv.setImageResource(R.drawable.tv_morning);
                } else if (i == 21) {
                    logo_tv.setImageResource(R.drawable.tv_itv);
                } else if (i == 22) {
                    logo_tv.setImageResource(R.drawable.tv_aljazera);
                } else if (i == 23) {
                    logo_tv.setImageResource(R.drawable.tv_focus);
                } else if (i == 24) {
                    logo_tv.setImageResource(R.drawable.tv_fox2);
                } else if (i == 25) {
                    logo_tv.setImageResource(R.drawable.tv_vloger);
                } else if (i == 26) {
                    logo_tv.setImageResource(R.drawable.transparent);
                } else if (i == 27) {
                    i = 0;
                    logo_tv.setImageResource(R.drawable.transparent);
                    text_live.setVisibility(View.INVISIBLE);
                }

            }
        });
        // A long press offers two ways to replace the logo: Create writes text into a new sticker
        // on canvas, and Galery picks a picture that onActivityResult scales into logo_tv.
        logo_tv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Custom Logo");
                String message = "Select 'Create' to create the logo now and select 'Galery' to grab the logo from the gallery";
                alertDialogBuilder
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {
                                // The text dialog fills the screen; its layout is the same one the
                                // title dialogs use.
                                final Dialog dialog_stiker = new Dialog(context);
                                //Untuk membuat dialog
                                dialog_stiker.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                dialog_stiker.setContentView(R.layout.edittext_atas);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog_stiker.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                dialog_stiker.getWindow().setAttributes(lp);
                                dialog_stiker.setTitle("Create your own logo");
                                dialog_stiker.setCancelable(true);
                                dialog_stiker.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                                TextView tv = (TextView) dialog_stiker.findViewById(R.id.textView1);

                                // The label above the color buttons is hidden, as are the four
                                // color buttons further down, leaving the text field and the
                                // confirm button.
                                tv.setVisibility(View.INVISIBLE);
                                Button b = (Button) dialog_stiker.findViewById(R.id.button);
                                et = (EditText) dialog_stiker.findViewById(R.id.editText1);
                                et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.et_image, 0, 0, 0);
                                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                                    @Override
                                    public boolean onEditorAction(final TextView v, final int actionId,final KeyEvent event) {
                                        // Enter only hides the keyboard; returning false leaves
                                        // the editor's own handling of the key in place. The other
                                        // text dialogs repeat this listener.
                                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                                            in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        }
                                        return false;
                                    }
                                });
                                // The font is loaded when the dialog opens and is captured by the
                                // confirm listener that applies it.
                                Typeface typeface = Typeface.createFromAsset(getAssets(), "pepsi.ttf");
                                // AllCaps turns the input into capitals as it is typed.
                                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                                b.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog_stiker.dismiss();
                                        loadInterstitialAd();
                                        // Each confirm adds a new sticker to canvas and points
                                        // tv_sticker at it; the placeholder text is replaced by
                                        // the typed text right after.
                                        tv_sticker = new StickerTextView(MainActivity_i.this);
                                        tv_sticker.setText("Your Logo");
                                        canvas.addView(tv_sticker);
                                        tv_sticker.setTextColor(Color.WHITE);
                                        tv_sticker.setText(et.getText().toString());
                                        tv_sticker.setTypeface(typeface);
                                        Drawable img = getBaseContext().getResources().getDrawable(R.drawable.et_image);
                                        tv_sticker.setCompoundDrawablesWithIntrinsi_cBounds(img, null, null, null);
                                        tv_sticker.getPaddingRight();
                                        // logo_tv is emptied and the live label hidden, so the
                                        // sticker takes the logo's place. The logo cycle's counter
                                        // i is not reset, so the next logo click continues from
                                        // where it was.
                                        logo_tv.setImageResource(R.drawable.transparent);
                                        text_live.setVisibility(View.INVISIBLE);

                                        // A palette that cannot be cancelled opens at the bottom
                                        // right, offset 100 px from both edges. The swatches m1
                                        // through h2 each pass one fixed color int to tv_sticker
                                        // and close the palette.
                                        final Dialog dialog_color = new Dialog(context, R.style.full_screen_dialog);
                                        dialog_color.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog_color.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        dialog_color.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                        WindowManager.LayoutParams wmlp = dialog_color.getWindow().getAttributes();

                                        wmlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                        wmlp.x = 100;   //x position
                                        wmlp.y = 100;   //y position

                                        dialog_color.setContentView(R.layout.color_view);
                                        dialog_color.setCancelable(false);
                                        RelativeLayout m1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m1);
                                        m1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m1(0xffff0000);

                                                dialog_color.dismiss();
                                            }
                                        });

                                        RelativeLayout m2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m2);
                                        m2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m2(0xff0000FF);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout m3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m3);
                                        m3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m3(0xffffff00);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout b1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b1);
                                        b1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b1(0xff00ff00);

                                                dialog_color.dismiss();
                                            }
                                        });

                                        RelativeLayout b2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b2);
                                        b2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b2(0xffff00ff);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout b3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b3);
                                        b3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b3(0xff00ffff);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t1);
                                        t1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t1(0xffffffff);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t2);
                                        t2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t2(0xff888888);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t3);
                                        t3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t3(0xff000000);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout h1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_h1);
                                        h1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.h1(-12303292);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout h2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_h2);
                                        h2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.h2(-3355444);

                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout h3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_h3);
                                        h3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });

                                        dialog_color.show();
                                    }

                                });
                                Button btn_warna_merah = (Button) dialog_stiker.findViewById(R.id.btn_warna_merah);
                                btn_warna_merah.setVisibility(View.INVISIBLE);
                                btn_warna_merah.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_biru = (Button) dialog_stiker.findViewById(R.id.btn_warna_biru);
                                btn_warna_biru.setVisibility(View.INVISIBLE);
                                btn_warna_biru.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_putih = (Button) dialog_stiker.findViewById(R.id.btn_warna_putih);
                                btn_warna_putih.setVisibility(View.INVISIBLE);
                                btn_warna_putih.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_hitam = (Button) dialog_stiker.findViewById(R.id.btn_warna_hitam);
                                btn_warna_hitam.setVisibility(View.INVISIBLE);
                                btn_warna_hitam.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                dialog_stiker.show();
                            }
                        });
                alertDialogBuilder.setNegativeButton("Galery", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        // GALLERY_PICTURE routes the picked image to logo_tv in onActivityResult.
                        Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pictureActionIntent, GALLERY_PICTURE);
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                return true;
            }
        });

        // Starts 3 s after launch, then zooms the logo at once and every 10 s after. The TimerTask
        // runs on the Timer's own thread, so it posts to handler1, created on the main thread, to
        // animate the view there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                // Registering the Timer in timers lets onDestroy cancel it; the other overlay
                // Timers follow the same pattern.
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.ZoomIn).duration(1000).playOn(findViewById(R.id.logo_tv));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0, 10000);
            }
        }, 3000);

        ImageView logo_fb = (ImageView) findViewById(R.id.imagefb);
        // A tap opens a dialog for free text that becomes a new sticker in layout_text1; the skip
        // button closes it without adding anything.
        logo_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dladd_text = new Dialog(context);
                //Untuk membuat dialog
                dladd_text.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dladd_text.setContentView(R.layout.add_text);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dladd_text.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dladd_text.getWindow().setAttributes(lp);
                dladd_text.setTitle("Add free text");
                dladd_text.setCancelable(true);
                dladd_text.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);


                final EditText et = (EditText) dladd_text.findViewById(R.id.editText1);
                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return false;
                    }
                });
                Button add_text = (Button) dladd_text.findViewById(R.id.add_text);
                add_text.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // A local sticker, separate from the tv_sticker field, so the logo palette
                        // never acts on free text. The placeholder text is replaced by the typed
                        // text.
                        StickerTextView tv_sticker = new StickerTextView(MainActivity_i.this);
                        tv_sticker.setText("SBCTV");
                        layout_text1.addView(tv_sticker);
                        tv_sticker.setTextColor(Color.WHITE);
                        tv_sticker.setText(et.getText().toString());
                        dladd_text.dismiss();


                    }
                });
                Button skip = (Button) dladd_text.findViewById(R.id.btn_skip);
                skip.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dladd_text.dismiss();
                    }
                });
                dladd_text.show();
            }
        });
        // A long press puts the saved top title, bottom title and running text back into their
        // views, or empty text when nothing was saved.
        logo_fb.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // getPreferences(MODE_PRIVATE) returns the activity's own file, the same one sp,
                // sp2 and sp3 write, so these reads see what the title dialogs saved.
                SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
                String judulatas = sharedPreferences.getString(mKey_judulatas, "");
                text_judulatas.setText("" + judulatas);

                SharedPreferences sharedPreferences2 = getPreferences(MODE_PRIVATE);
                String judulbawah = sharedPreferences2.getString(mKey_judulbawah, "");
                text_judulbawah.setText("" + judulbawah);

                SharedPreferences sharedPreferences3 = getPreferences(MODE_PRIVATE);
                String runing = sharedPreferences3.getString(mKey_runing, "");
                text_runing.setText("" + runing);

                return true;
            }
        });
        logo_twiter = (ImageView) findViewById(R.id.logo_twiter);
        // Opens an upgrade dialog whose button launches the pro package, or its store page,
        // through startApplication.
        logo_twiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_upgradeid = new Dialog(context);
                dialog_upgradeid.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_upgradeid.setContentView(R.layout.upgrade_e);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_upgradeid.getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_upgradeid.getWindow().setAttributes(lpimg);
                dialog_upgradeid.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                Button upgrade = (Button) dialog_upgradeid.findViewById(R.id.btn_upgradeapp);
                upgrade.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startApplication("com.example.reportertvrec_pro");
                    }
                });
                dialog_upgradeid.show();

            }
        });

        lin_kiri = (LinearLayout) findViewById(R.id.lin_kiri);
        rel_logo_kiri = (RelativeLayout) findViewById(R.id.rel_logo_kiri);
        // Steps 1 to 16 each set a background, and step 1 also hides lin_kiri and requests an
        // interstitial. Step 17 shows lin_kiri over a transparent background, and step 18 hides it
        // again and wraps the count to 0.
        rel_logo_kiri.setOnClickListener(new View.OnClickListener() {
            int i = 0; // this cycle's own count
            @Override
            public void onClick(View v) {

                i++;
                if (i == 0) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.mta);
                    lin_kiri.setVisibility(View.INVISIBLE);
                } else if (i == 1) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_bbaik);
                    lin_kiri.setVisibility(View.INVISIBLE);
                    loadInterstitialAd();

                } else if (i == 2) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_logo);

                } else if (i == 3) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_pagi);

                } else if (i == 4) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_siang);

                } else if (i == 5) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_sore);
                } else if (i == 6) {

                    rel_logo_kiri.setBackgroundResource(R.drawable.discovery_chanel);
                } else if (i == 7) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.mtv);
                } else if (i == 8) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.national_geographic);
                } else if (i == 9) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.sibolang);

                } else if (i == 10) {

                    rel_logo_kiri.setBackgroundResource(R.drawable.logo_discoveryl);
                } else if (i == 11) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.logo_national);
                } else if (i == 12) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.logo_mtv);

                } else if (i == 13) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.idul_fitri);

                } else if (i == 14) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.subscrise);
                } else if (i == 15) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.ya_ramadhan);
                } else if (i == 16) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.gost_buster);
                } else if (i == 17) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.transparent2);
                    lin_kiri.setVisibility(View.VISIBLE);

                } else if (i == 18) {
                    i = 0;
                    rel_logo_kiri.setBackgroundResource(R.drawable.transparent2);
                    lin_kiri.setVisibility(View.INVISIBLE);
                }


            }
        });
        TextView text_kiri_custom = (TextView) findViewById(R.id.text_kiri_custom);
        // The typeface is applied once here; the text dialog opened by the long press changes only
        // the text and the colors.
        Typeface tki = Typeface.createFromAsset(getAssets(), "impact.ttf");
        text_kiri_custom.setTypeface(tki);
        // A long press offers Create, which writes capitalised text into text_kiri_custom with
        // color buttons for lin_kiri's background, and Galery, which sends a picture to
        // rel_logo_kiri.
        rel_logo_kiri.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Custom Logo");
                String message = "Select 'Create' to create a text logo now and select 'Galery' to add from the gallery";
                alertDialogBuilder
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {
                                final Dialog dialog_c = new Dialog(context);
                                //Untuk membuat dialog
                                dialog_c.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                dialog_c.setContentView(R.layout.edittext_atas);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog_c.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                dialog_c.getWindow().setAttributes(lp);
                                dialog_c.setTitle("Create your own logo");
                                dialog_c.setCancelable(true);
                                dialog_c.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                                TextView tv = (TextView) dialog_c.findViewById(R.id.textView1);
                                tv.setText("Select Background color");

                                Button b = (Button) dialog_c.findViewById(R.id.button);
                                et = (EditText) dialog_c.findViewById(R.id.editText1);
                                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                                            in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        }
                                        return false;
                                    }
                                });
                                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                                b.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog_c.dismiss();
                                        loadInterstitialAd();
                                        // The typed text goes straight to the view; unlike the
                                        // titles it is not saved.
                                        text_kiri_custom.setText(et.getText().toString());
                                        final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                                        in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                    }

                                });

                                Button btn_warna_merah = (Button) dialog_c.findViewById(R.id.btn_warna_merah);
                                btn_warna_merah.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        // Each color button sets lin_kiri's background and the
                                        // text color, black text for the first three and white for
                                        // bg_kiri_hitam, then closes the dialog.
                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_text);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_biru = (Button) dialog_c.findViewById(R.id.btn_warna_biru);
                                btn_warna_biru.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_biru);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_putih = (Button) dialog_c.findViewById(R.id.btn_warna_putih);
                                btn_warna_putih.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_putih);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_hitam = (Button) dialog_c.findViewById(R.id.btn_warna_hitam);
                                btn_warna_hitam.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_hitam);
                                        text_kiri_custom.setTextColor(Color.parseColor("#FFFFFF"));
                                        dialog_c.dismiss();
                                    }
                                });
                                dialog_c.show();
                            }
                        });
                alertDialogBuilder.setNegativeButton("Galery", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pictureActionIntent, GALLERY_PICTURE_KIRI);
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


                return true;

            }
        });

        text_live = (TextView) findViewById(R.id.text_live);
        text_live.setTypeface(null, Typeface.BOLD);
        // The live label flashes from 2 s after launch and then every 5 s, on the same Timer
        // pattern as the logo.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.Flash).duration(1000).playOn(findViewById(R.id.text_live));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0, 5000);
            }
        }, 2000);
        text_breaking = (TextView) findViewById(R.id.text_breaking);
        Typeface tf = Typeface.createFromAsset(getAssets(), "impact.ttf");
        text_breaking.setTypeface(tf);
        // The breaking tag pulses from 8 s after launch and then every 10 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.Pulse).duration(1000).playOn(findViewById(R.id.text_breaking));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0, 10000);
            }
        }, 8000);
        // From 7 s after launch both titles slide in every 20 s, each on its own Timer, both
        // posting through handler1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.SlideInRight).duration(600).playOn(findViewById(R.id.text_judulatas));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0, 20000);

                Timer y2 = new Timer();
                timers.add(y2);
                TimerTask ye2 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.SlideInRight).duration(900).playOn(findViewById(R.id.text_judulbawah));
                            }
                        });
                    }
                };
                y2.schedule(ye2, 0, 20000);
            }
        }, 7000);

        sp = getPreferences(MODE_PRIVATE);
        // One editor taken from sp is reused for every save of the top title, and apply writes it
        // asynchronously.
        final SharedPreferences.Editor editor = sp.edit();
        text_judulatas = (TextView) findViewById(R.id.text_judulatas);
        text_judulatas.setTypeface(null, Typeface.BOLD);
        // Opens the top title dialog, filled with the saved title. Confirm saves and shows the
        // text. A color button changes only the bar's background and text color and closes without
        // saving the text.
        text_judulatas.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final Dialog dialog_i = new Dialog(context);
                //Untuk membuat dialog
                dialog_i.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_i.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_i.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_i.getWindow().setAttributes(lp);
                dialog_i.setTitle("Write a News Title");
                dialog_i.setCancelable(true);
                dialog_i.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                // The banner in the dialog follows the same npa rule as the other ad requests.
                Bundle extras = new Bundle();
                if (mShowNonPersonalizedAdRequests) {
                    extras.putString("npa", "1");
                }

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class, extras).build();
                AdView mAdView_i = (AdView) dialog_i.findViewById(R.id.adView);
                mAdView_i.loadAd(adRequest);
                TextView tv1 = (TextView) dialog_i.findViewById(R.id.textView1);
                tv1.setText("Choose a background color");
                TextView tv2 = (TextView) dialog_i.findViewById(R.id.textView2);
                // The hint refers to the logo_fb long press, which reloads the saved texts into
                // the bars.
                tv2.setText("* Press and hold the 'Like FB' button to restore text");
                final Button b = (Button) dialog_i.findViewById(R.id.button);
                et = (EditText) dialog_i.findViewById(R.id.editText1);

                // The empty default leaves the field blank on first use.
                String judulatas = sp.getString(mKey_judulatas, "");
                et.setText("" + judulatas);
                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return false;
                    }
                });

                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_i.dismiss();
                        loadInterstitialAd();
                        editor.putString(mKey_judulatas, et.getText().toString());
                        editor.apply();
                        text_judulatas.setText(et.getText().toString());
                        final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                });


                // Each color button sets tab_atas's background and the text color, white text
                // except on the white background, then closes the dialog.
                Button btn_warna_merah = (Button) dialog_i.findViewById(R.id.btn_warna_merah);
                btn_warna_merah.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_atas.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_judulatas.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_biru = (Button) dialog_i.findViewById(R.id.btn_warna_biru);
                btn_warna_biru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_atas.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_judulatas.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_putih = (Button) dialog_i.findViewById(R.id.btn_warna_putih);
                btn_warna_putih.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_atas.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_judulatas.setTextColor(Color.parseColor("#000000"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_hitam = (Button) dialog_i.findViewById(R.id.btn_warna_hitam);
                btn_warna_hitam.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_atas.setBackgroundResource(R.drawable.bg_run_hitam);
                        text_judulatas.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_i.dismiss();
                    }
                });

                dialog_i.show();
            }
        });
        sp2 = getPreferences(MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = sp2.edit();
        text_judulbawah = (TextView) findViewById(R.id.text_judulbawah);
        text_judulbawah.setTypeface(null, Typeface.BOLD);
        text_judulbawah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The bottom title follows the same pattern as the top one but saves under
                // mKey_judulbawah through editor2.
                final Dialog dialog_ii = new Dialog(context);
                //Untuk membuat dialog
                dialog_ii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_ii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_ii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_ii.getWindow().setAttributes(lp);
                dialog_ii.setTitle("Write a News Title");
                dialog_ii.setCancelable(true);
                dialog_ii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle();
                if (mShowNonPersonalizedAdRequests) {
                    extras.putString("npa", "1");
                }

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class, extras).build();
                AdView mAdView_ket = (AdView) dialog_ii.findViewById(R.id.adView);
                mAdView_ket.loadAd(adRequest);
                TextView tv1 = (TextView) dialog_ii.findViewById(R.id.textView1);
                tv1.setText("Choose a background color");
                TextView tv2 = (TextView) dialog_ii.findViewById(R.id.textView2);
                tv2.setText("* Press and hold the 'Like FB' button to restore text");

                final Button bb = (Button) dialog_ii.findViewById(R.id.button);
                ett = (EditText) dialog_ii.findViewById(R.id.editText1);
                String judulbawah = sp2.getString(mKey_judulbawah, "");
                ett.setText("" + judulbawah);
                ett.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(ett.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return false;
                    }
                });

                bb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Here the interstitial is requested before the dialog closes; the ad
                        // still appears only after it loads.
                        loadInterstitialAd();
                        dialog_ii.dismiss();
                        editor2.putString(mKey_judulbawah, ett.getText().toString());
                        editor2.apply();
                        text_judulbawah.setText(ett.getText().toString());
                        final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(ett.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                });


                Button btn2_warna_merah = (Button) dialog_ii.findViewById(R.id.btn_warna_merah);
                btn2_warna_merah.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_bawah.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_judulbawah.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_biru = (Button) dialog_ii.findViewById(R.id.btn_warna_biru);
                btn2_warna_biru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_bawah.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_judulbawah.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_putih = (Button) dialog_ii.findViewById(R.id.btn_warna_putih);
                btn2_warna_putih.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_bawah.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_judulbawah.setTextColor(Color.parseColor("#000000"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_hitam = (Button) dialog_ii.findViewById(R.id.btn_warna_hitam);
                btn2_warna_hitam.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_bawah.setBackgroundResource(R.drawable.bg_run_hitam);
                        text_judulbawah.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_ii.dismiss();
                    }
                });
                dialog_ii.show();
            }
        });
        sp3 = getPreferences(MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = sp3.edit();
        text_runing = (TextView) findViewById(R.id.text_runing);
        text_runing.setTypeface(null, Typeface.BOLD);
        text_runing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The running text follows the same pattern and saves under
                // mKey_runing.
                final Dialog dialog_iii = new Dialog(context);
                //Untuk membuat dialog
                dialog_iii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_iii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_iii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_iii.getWindow().setAttributes(lp);
                dialog_iii.setTitle("Tulis Text Berjalan");
                dialog_iii.setCancelable(true);
                dialog_iii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                TextView tv3 = (TextView) dialog_iii.findViewById(R.id.textView1);
                tv3.setText("Choose a background color");
                TextView tv4 = (TextView) dialog_iii.findViewById(R.id.textView2);
                tv4.setText("* Press and hold the 'Like FB' button to restore text");
                Bundle extras = new Bundle();
                if (mShowNonPersonalizedAdRequests) {
                    extras.putString("npa", "1");
                }

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class, extras).build();
                AdView mAdView_run = (AdView) dialog_iii.findViewById(R.id.adView);
                mAdView_run.loadAd(adRequest);

                final Button bbb = (Button) dialog_iii.findViewById(R.id.button);
                ettt = (EditText) dialog_iii.findViewById(R.id.editText1);
                String runing = sp3.getString(mKey_runing, "");
                ettt.setText("" + runing);
                ettt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(ettt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return false;
                    }
                });
                // Neither this dialog nor the bottom title's sets a caps filter, so typed case is
                // kept.
                bbb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_iii.dismiss();
                        loadInterstitialAd();
                        editor3.putString(mKey_runing, ettt.getText().toString());
                        editor3.apply();
                        text_runing.setText(ettt.getText().toString());
                        final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(ettt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                });


                Button btn3_warna_merah = (Button) dialog_iii.findViewById(R.id.btn_warna_merah);
                btn3_warna_merah.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_runing.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_runing.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_biru = (Button) dialog_iii.findViewById(R.id.btn_warna_biru);
                btn3_warna_biru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_runing.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_runing.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_putih = (Button) dialog_iii.findViewById(R.id.btn_warna_putih);
                btn3_warna_putih.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_runing.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_runing.setTextColor(Color.parseColor("#000000"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_hitam = (Button) dialog_iii.findViewById(R.id.btn_warna_hitam);
                btn3_warna_hitam.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        tab_runing.setBackgroundResource(R.drawable.bg_run_hitam);
                        text_runing.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iii.dismiss();
                    }
                });
                dialog_iii.show();


            }
        });
        rel_breaking = (RelativeLayout) findViewById(R.id.rel_breaking);


        // The breaking tag dialog starts empty, capitalises input and does not save; its color
        // buttons set rel_breaking's background and the text color.
        text_breaking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final Dialog dialog_iiii = new Dialog(context);
                //Untuk membuat dialog
                dialog_iiii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_iiii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_iiii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_iiii.getWindow().setAttributes(lp);
                dialog_iiii.setTitle("Write #TAG");
                dialog_iiii.setCancelable(true);
                dialog_iiii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle();
                if (mShowNonPersonalizedAdRequests) {
                    extras.putString("npa", "1");
                }

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class, extras).build();
                AdView mAdView_break = (AdView) dialog_iiii.findViewById(R.id.adView);
                mAdView_break.loadAd(adRequest);
                TextView tv1 = (TextView) dialog_iiii.findViewById(R.id.textView1);
                tv1.setText("Choose a background color");
                TextView tv2 = (TextView) dialog_iiii.findViewById(R.id.textView2);
                tv2.setText("* Press and hold the 'Like FB' button to restore text");

                final Button bbbb = (Button) dialog_iiii.findViewById(R.id.button);
                etttt = (EditText) dialog_iiii.findViewById(R.id.editText1);
                etttt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(etttt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return false;
                    }
                });
                etttt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                bbbb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_iiii.dismiss();
                        text_breaking.setText(etttt.getText().toString());
                        final InputMethodManager in = (InputMethodManager) MainActivity_i.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(etttt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                });
                Button btn4_warna_merah = (Button) dialog_iiii.findViewById(R.id.btn_warna_merah);

                btn4_warna_merah.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan);
                        text_breaking.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_biru = (Button) dialog_iiii.findViewById(R.id.btn_warna_biru);
                btn4_warna_biru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan_br);
                        text_breaking.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_putih = (Button) dialog_iiii.findViewById(R.id.btn_warna_putih);
                btn4_warna_putih.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan_pt);
                        text_breaking.setTextColor(Color.parseColor("#000000"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_hitam = (Button) dialog_iiii.findViewById(R.id.btn_warna_hitam);
                btn4_warna_hitam.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan_ht);
                        text_breaking.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iiii.dismiss();
                    }
                });

                dialog_iiii.show();


            }
        });


        // text_runing is bound again to the same view, and the marquee animation from
        // R.anim.marquee starts on it.
        text_runing = (TextView) findViewById(R.id.text_runing);
        Animation marquee = AnimationUtils.loadAnimation(this, R.anim.marquee);//load the animation
        text_runing.startAnimation(marquee);//start animation for your TextView
        // Intro dialog shown at launch: Yes opens the tip screens, No suggests another recorder
        // app, and Pro opens the upgrade dialog.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity_i.this);

        View mView = getLayoutInflater().inflate(R.layout.dialog_app_one, null);

        CheckBox mCheckBox = (CheckBox) mView.findViewById(R.id.checkBox);


        mBuilder.setMessage("1- Automatic saved file. \n" + "2- on sdcard / RecNew. \n" + "3- Click 'Pro' for the best features. \n" + "4- Click 'No' for external screen recorders. \n" + "5- Click 'Yes' to start.");
        mBuilder.setView(mView);
        mBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Yes first cancels the intro, then builds two tip dialogs and a short hint; each
                // tip dialog shows only if its skip flag in PREFS_NAME is not "checked".
                dialog.cancel();
                final Dialog dialog_tip = new Dialog(context);
                //Untuk membuat dialog
                dialog_tip.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_tip.setContentView(R.layout.tip);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_tip.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_tip.getWindow().setAttributes(lp);
                dialog_tip.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog_tip.setCancelable(false);
                dialog_tip.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

                // dialog_tipimg is a full-screen image tip; ticking its check box saves
                // skipMessage_img and closes it.
                final Dialog dialog_tipimg = new Dialog(context);
                //Untuk membuat dialog
                dialog_tipimg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_tipimg.setContentView(R.layout.tip_img_e);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_tipimg.getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_tipimg.getWindow().setAttributes(lpimg);
                dialog_tipimg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dontShowAgain_img = (CheckBox) dialog_tipimg.findViewById(R.id.skipp);
                dontShowAgain_img.setText("don't show again");
                dontShowAgain_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only ticking stores anything; unticking keeps the saved value. Inside
                        // this branch isChecked is true, so the stored result is always "checked".
                        if (isChecked) {
                            dontShowAgain_img.setText("Tips ini tidak muncul lagi");
                            String checkBoxResult = "NOT checked";
                            if (dontShowAgain_img.isChecked()) checkBoxResult = "checked";

                            // Write to SharedPreferences
                            SharedPreferences settings_img = getSharedPreferences(PREFS_NAME, 0);
                            SharedPreferences.Editor editor = settings_img.edit();
                            editor.putString("skipMessage_img", checkBoxResult);
                            editor.commit();
                            dialog_tipimg.dismiss();
                        }
                    }

                });
                cek_again2 = (RelativeLayout) dialog_tipimg.findViewById(R.id.cek_againn);
                cek_again2.setVisibility(View.INVISIBLE);
                // The don't-show-again row stays hidden for 3 s, then slides in.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cek_again2.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.SlideInDown).duration(600).playOn(dialog_tipimg.findViewById(R.id.cek_againn));

                    }
                }, 3000);

                dialog_tipimg.setCancelable(false);
                dialog_tipimg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

                final SharedPreferences settings_img = getSharedPreferences(PREFS_NAME, 0);
                String skipMessage_img = settings_img.getString("skipMessage_img", "NOT checked");
                // Any value other than "checked", including the default, shows the dialog.
                if (!skipMessage_img.equals("checked")) {
                    dialog_tipimg.show();
                }

                TextView tva = (TextView) dialog_tip.findViewById(R.id.textView1);
                tva.setText("TOUCH HAND IMAGE");

                TextView tvb = (TextView) dialog_tip.findViewById(R.id.text_judulatas);
                tvb.setText("WROTE TITLE GOOD NEWS HERE ");

                TextView tvc = (TextView) dialog_tip.findViewById(R.id.text_judulbawah);
                tvc.setText("The contents of the other information news here");
                // A small hint dialog appears 400 ms after Yes and is dismissed at 2200 ms, so it
                // stays on screen for about 1.8 s.
                final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                //Untuk membuat dialog
                dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                wnlp.gravity = Gravity.TOP | Gravity.RIGHT;
                wnlp.x = 100;   //x position
                wnlp.y = 100;   //y position

                dialog_info.setContentView(R.layout.info_trik);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog_info.dismiss();
                    }

                }, 2200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog_info.show();
                    }
                }, 400);

                // img_satu to img_tujuh form a chain: clicking one hides it, reveals the next and
                // flashes a hint for 1.5 s. The later images are fields assigned further down in
                // this handler, before any click can run, so the listeners find them set.
                img_satu = (ImageView) dialog_tip.findViewById(R.id.imageView1);


                YoYo.with(Techniques.Bounce)
                        .duration(1000)
                        .playOn(dialog_tip.findViewById(R.id.imageView1));

                img_satu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView2));
                        img_dua.setVisibility(View.VISIBLE);
                        img_satu.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        wnlp.gravity = Gravity.TOP | Gravity.LEFT;
                        wnlp.x = 100;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);
                        dialog_info.show();

                    }
                });


                img_dua = (ImageView) dialog_tip.findViewById(R.id.ImageView2);
                img_dua.setVisibility(View.INVISIBLE);

                img_dua.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView3));
                        img_tiga.setVisibility(View.VISIBLE);
                        img_dua.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        wnlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        wnlp.x = 100;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to edit text");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);
                        dialog_info.show();
                    }
                });

                img_tiga = (ImageView) dialog_tip.findViewById(R.id.ImageView3);
                img_tiga.setVisibility(View.INVISIBLE);
                img_tiga.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView01));
                        img_empat.setVisibility(View.VISIBLE);
                        img_tiga.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        // The gravity and the x and y offsets place each hint at a different edge
                        // or corner; x and y are measured inward from the edges the gravity names.
                        wnlp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        wnlp.x = 200;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to edit text");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);

                        dialog_info.show();
                    }
                });

                img_empat = (ImageView) dialog_tip.findViewById(R.id.ImageView01);
                img_empat.setVisibility(View.INVISIBLE);
                img_empat.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView02));
                        img_lima.setVisibility(View.VISIBLE);
                        img_empat.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        wnlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        wnlp.x = 100;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to edit text");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);

                        dialog_info.show();
                    }
                });


                img_lima = (ImageView) dialog_tip.findViewById(R.id.ImageView02);
                img_lima.setVisibility(View.INVISIBLE);
                img_lima.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView03));
                        img_enam.setVisibility(View.VISIBLE);
                        img_lima.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        wnlp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                        wnlp.x = 100;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to edit text");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);

                        dialog_info.show();
                    }
                });


                img_enam = (ImageView) dialog_tip.findViewById(R.id.ImageView03);
                img_enam.setVisibility(View.INVISIBLE);
                img_enam.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce)
                                .duration(1000)
                                .playOn(dialog_tip.findViewById(R.id.ImageView04));
                        img_tujuh.setVisibility(View.VISIBLE);
                        img_enam.setVisibility(View.INVISIBLE);
                        final Dialog dialog_info = new Dialog(context, R.style.full_screen_dialog);
                        //Untuk membuat dialog
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wnlp = dialog_info.getWindow().getAttributes();

                        wnlp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                        wnlp.x = 100;   //x position
                        wnlp.y = 100;   //y position

                        dialog_info.setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to start recording");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog_info.dismiss();
                            }

                        }, 1500);

                        dialog_info.show();
                    }
                });
                img_tujuh = (ImageView) dialog_tip.findViewById(R.id.ImageView04);
                img_tujuh.setVisibility(View.INVISIBLE);
                // The last image hides itself and, 300 ms later, reveals dialog_tip's
                // don't-show-again row.
                img_tujuh.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cek_again.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInDown).duration(600).playOn(dialog_tip.findViewById(R.id.cek_againn));

                            }
                        }, 300);
                        img_tujuh.setVisibility(View.INVISIBLE);

                    }
                });


                // Skip closes the tips without touching the flags, so they come back on the next
                // Yes.
                Button tbl_skip = (Button) dialog_tip.findViewById(R.id.btn_skip);
                tbl_skip.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog_tip.dismiss();
                    }
                });

                dontShowAgain = (CheckBox) dialog_tip.findViewById(R.id.skipp);
                //declare your checkBox
                dontShowAgain.setText("don't show again");
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking the box writes true to CheckItem through storeDialogStatus,
                        // stores "checked" for skipMessage_tip and closes the tips.
                        if (isChecked) {
                            dontShowAgain.setText("Tips ini tidak muncul lagi");
                            if (dontShowAgain.isChecked()) {
                                storeDialogStatus(true);
                            }
                            String checkBoxResult = "checked";

                            // Write to SharedPreferences
                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("skipMessage_tip", checkBoxResult);
                            editor.commit();
                            dialog_tip.dismiss();
                        }
                    }

                });

                cek_again = (RelativeLayout) dialog_tip.findViewById(R.id.cek_againn);
                cek_again.setVisibility(View.INVISIBLE);
                final SharedPreferences settings1 = getSharedPreferences(PREFS_NAME, 0);
                String skipMessage_tip = settings1.getString("skipMessage_tip", "NOT checked");
                // Same skip rule as dialog_tipimg, under its own key.
                if (!skipMessage_tip.equals("checked")) {
                    dialog_tip.show();

                }
                // Runs while the tips are being set up, before the user can tick the box: every
                // Yes resets the CheckItem flag to false, and only a tick afterwards sets it back
                // to true.
                storeDialogStatus(false);
            }


        });
        mBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // No only explains that another recorder app can be used; the intro does not come
                // back in this run.
                dialog.cancel();

                String message = "You can install application secreen recorder another play store to record this screen.";
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity_i.this);
                builder.setTitle("Pilih Aplikasi Lain")
                        .setMessage(message)
                        .setPositiveButton("ok", null)

                        .show();


            }
        });
        // Pro opens the same kind of upgrade dialog as logo_twiter, with a different layout.
        mBuilder.setNeutralButton("Pro", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                final Dialog dialog_upgradeid = new Dialog(context);
                dialog_upgradeid.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_upgradeid.setContentView(R.layout.upgrade_id);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_upgradeid.getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_upgradeid.getWindow().setAttributes(lpimg);
                dialog_upgradeid.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button upgrade = (Button) dialog_upgradeid.findViewById(R.id.btn_upgradeapp);
                upgrade.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startApplication("com.example.reportertvrec_pro");
                    }
                });
                dialog_upgradeid.show();
            }
        });


        // The intro is shown here and hidden again at once when getDialogStatus is true, so it
        // stays visible only on runs where the CheckItem flag is false.
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
        // The check box in the intro layout is hidden.
        mCheckBox.setVisibility(View.GONE);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (compoundButton.isChecked()) {
                }
            }
        });


        if (getDialogStatus()) {
            mDialog.hide();
        } else {
            mDialog.show();
        }


        mToggleButton = (ToggleButton) findViewById(R.id.toggle);
        mToggleButton.setBackgroundResource(R.drawable.check_i);
        // Turning on runs a three-second countdown: at 1 s HD is selected, a beep plays and audio
        // is unchecked; at 2 s audio is checked with a second beep; at 3 s the other beep plays
        // and, if isPermissible, the capture prompt opens. So when capture starts, isVideoSd is
        // false and isAudio true whatever the user chose before.
        mToggleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                on = ((ToggleButton) v).isChecked();

                if (on) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            radioGroup.check(R.id.hd_button);
                            managerOfSound(bep1);
                            audioBox.setChecked(false);
                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            audioBox.setChecked(true);
                            managerOfSound(bep1);
                        }
                    }, 2000);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            managerOfSound(bep2);
                            if (isPermissible) {
                                startScreenRecording();
                            }
                        }
                    }, 3000); //recording

                    // The toggle's image changes at once, before the countdown ends.
                    mToggleButton.setBackgroundResource(R.drawable.logo_rbo2); //recording

                } else {
                    // Turning off stops the service at once, then resets to SD without audio at 1
                    // s, stops the picked video at 2 s and removes MEMV from MY_VIDEO at 3 s.
                    stopScreenRecording();
                    managerOfSound(bep1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            radioGroup.check(R.id.sd_button);
                            audioBox.setChecked(false);
                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoview2.stopPlayback();
                        }
                    }, 2000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences settings_d = context.getSharedPreferences("MY_VIDEO", 0);
                            settings_d.edit().remove("MEMV").commit();

                        }
                    }, 3000);

                    // A spinner covers the 4 s before the save dialog; the delay is fixed and does
                    // not wait on the recording file.
                    final ProgressDialog progress_spinner = new ProgressDialog(MainActivity_i.this,R.style.CustomDialog);
                    progress_spinner.setMessage("Saving...Please wait...");
                    progress_spinner.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress_spinner.show();


                    new Handler().postDelayed(new Runnable(){

                        public void run() {
                            progress_spinner.dismiss();
                            final Dialog dialog_sc = new Dialog(context, R.style.full_screen_dialog);
                            //Untuk membuat dialog
                            dialog_sc.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                            dialog_sc.setContentView(R.layout.save_layout);
                            Window window = dialog_sc.getWindow();
                            WindowManager.LayoutParams wlp = window.getAttributes();

                            wlp.gravity = Gravity.CENTER;
                            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                            window.setAttributes(wlp);

                            dialog_sc.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                            dialog_sc.setTitle("");


                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A dialog over the activity takes its window focus, which
                                    // queues the 10-second stop in onWindowFocusChanged; two
                                    // seconds after the save dialog opens, any such pending stop
                                    // is removed.
                                    handler123.removeCallbacks(myRunnable123);
                                }
                            }, 2000);
                            ImageView imageview_mini = (ImageView) dialog_sc.findViewById(R.id.thumbnail_mini);
                            SharedPreferences shared_i = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
                            String strSavedMem1 = shared_i.getString("MEM1", "");
                            Bitmap bmThumbnail;
                            // The same MEM1 string serves as a file path here and as a uri for
                            // playback and sharing. createVideoThumbnail returns null when it
                            // cannot read a frame, which leaves the image empty.
                            bmThumbnail = ThumbnailUtils.createVideoThumbnail(strSavedMem1, MediaStore.Images.Thumbnails.MINI_KIND);

                            imageview_mini.setImageBitmap(bmThumbnail);
                            Bundle extras = new Bundle();
                            if (mShowNonPersonalizedAdRequests) {
                                extras.putString("npa", "1");
                            }

                            AdRequest adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(
                                            AdMobAdapter.class, extras).build();
                            AdView mAdView = (AdView) dialog_sc.findViewById(R.id.adView);
                            mAdView.loadAd(adRequest);

                            text_save = (TextView) dialog_sc.findViewById(R.id.text_save);
                            // text_save must be bound before this call, since LoadPreferences_i
                            // writes MEM1 into it.
                            LoadPreferences_i();
                            btn_playvideo = (Button) dialog_sc.findViewById(R.id.button3);
                            btn_playvideo.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    loadInterstitialAd();

                                    SharedPreferences shared_i = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
                                    String strSavedMem1 = shared_i.getString("MEM1", "");
                                    // setDataAndType replaces the data given to the constructor
                                    // and adds the video/mp4 type, so a video player is chosen.
                                    Intent noew = new Intent(Intent.ACTION_VIEW, Uri.parse(strSavedMem1));

                                    noew.setDataAndType(Uri.parse(strSavedMem1), "video/mp4");
                                    startActivity(noew);
                                }
                            });

                            Button btn_share = (Button) dialog_sc.findViewById(R.id.button_share);
                            btn_share.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    loadInterstitialAd();
                                    shareIt();
                                }
                            });
                            dialog_sc.setCancelable(true);

                            dialog_sc.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog_sc.dismiss();
                                }
                            });
                            dialog_sc.show();
                        }
                    }, 4000);

                }

            }

        });

        ImageView weather = (ImageView) findViewById(R.id.wheater);
        // The weather icon flashes from 1 s after launch and every 4 s after.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.Flash).duration(1000).playOn(findViewById(R.id.wheater));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0, 4000);
            }
        }, 1000);
        // A tap opens a full-screen tutorial whose texts are set in code; its close button
        // dismisses it.
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog_t = new Dialog(context, R.style.full_screen_dialog);
                //Untuk membuat dialog
                dialog_t.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_t.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog_t.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                dialog_t.setContentView(R.layout.tutorial);

                Window window = dialog_t.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.CENTER;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);

                dialog_t.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

                TextView tv_t1 = (TextView) dialog_t.findViewById(R.id.textView4);
                tv_t1.setText("HOW TO USE APPLICATIONS");

                TextView tv2 = (TextView) dialog_t.findViewById(R.id.textView1);
                tv2.setText("Logo Creation Guide");

                TextView tv3 = (TextView) dialog_t.findViewById(R.id.textView2);
                tv3.setText("Main logo top right corner");

                TextView tv4 = (TextView) dialog_t.findViewById(R.id.textView3);
                tv4.setText("For the top right corner logo for the rectangular logo with a height of 46 px and 146px width with transparent background note the example image below");

                TextView tv5 = (TextView) dialog_t.findViewById(R.id.textView5);
                tv5.setText("For the top right corner logos for square / square shaped logos with 77 px height and 98 px width with transparent background note the example image below");

                TextView tv6 = (TextView) dialog_t.findViewById(R.id.textView6);
                tv6.setText("Left corner logo top left");

                TextView tv7 = (TextView) dialog_t.findViewById(R.id.textView7);
                tv7.setText("For Left corner top left logo for boxy logo with 146 px height and 146px width with transparent background, note sample image below");

                TextView tv8 = (TextView) dialog_t.findViewById(R.id.textView8);
                tv8.setText("For Left corner top left logo for box-shaped logo with 146 px height and 146px full width with transparent background, note sample image below");

                TextView tv9 = (TextView) dialog_t.findViewById(R.id.textView9);
                tv9.setText("For instructions on the use of keys and others have appeared when the application was first opened, but if you can and do not understand click the button below to repeat the instructions from the beginning");

                Button close_t = (Button) dialog_t.findViewById(R.id.close_t);
                close_t.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog_t.dismiss();
                    }
                });
                dialog_t.show();
            }
        });

        // Default VM policy, so file:// uris of saved videos can be handed to other apps
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            // A builder with no detections set yields a policy that checks nothing, replacing any
            // stricter VM policy set earlier in the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

    }

    /**
     * Stores the intro-dialog flag under key item in the CheckItem file with apply; true makes
     * getDialogStatus hide the intro on later launches.
     */
    private void storeDialogStatus(boolean isChecked) {
        SharedPreferences mSharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();

        // When dialog is called, put the variable into SharedPreferences
        mEditor.putBoolean("item", isChecked);
        mEditor.apply();

    }

    /**
     * Reads that flag; the false default keeps the intro visible until the tips' check box has
     * been ticked.
     */
    private boolean getDialogStatus() {
        SharedPreferences mSharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);

        // Get the value of dialog status
        // Return false if it's the first run and hence the dialog box should be displayed
        return mSharedPreferences.getBoolean("item", false);
    }


    /*----------------------------------------------------------------------*/
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A stop queued when the focus was lost (below) does not run once the focus is back.
            if (handler123 != null) handler123.removeCallbacks(myRunnable123);
            // The animation runs only while the window has focus and stops on any loss, including
            // a dialog opening over the activity.
            animAnimation.start();
            // The immersive sticky flags hide the status and navigation bars, and they are applied
            // again on every regain of focus.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            animAnimation.stop();
            // Stop the recording when the window stays unfocused for 10 seconds
            handler123 = new Handler();
            myRunnable123 = new Runnable() {
                @Override
                public void run() {
                    // on holds the toggle state from its last click. The stop (and its beep) runs
                    // only while that click started a recording and the toggle still shows it.
                    if (on && mToggleButton.isChecked()) {

                        stopScreenRecording();
                        managerOfSound(bep1);
                    }
                }
            };

            // If the window stays unfocused for 10 s, the recording is stopped and a beep plays;
            // the focus coming back first cancels the stop.
            handler123.postDelayed(myRunnable123, 10000);


        }


    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Finishes the activity when a player that reports to this listener reaches its end.
        finish();
    }

    @Override
    protected void onResume() {
        // The background thread starts before any camera call, since openCamera and the preview
        // deliver their work to mBackgroundHandler. With the texture ready the camera is set up
        // now; otherwise the listener does it once the texture appears.
        super.onResume();
        startBackgroundThread();
        if(mTextureView.isAvailable()){
            setupCamera(mTextureView.getWidth(),mTextureView.getHeight());
            connectCamera();
            transformImage(mTextureView.getWidth(),mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }

    }

    @Override
    protected void onPause() {
        // The camera is closed before its callback thread is stopped, and both happen before
        // super.onPause.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }


    /**
     * Asks the consent SDK for the current status and acts only when the request comes from the
     * EEA or an unknown location: UNKNOWN opens the consent dialog, NON_PERSONALIZED turns the npa
     * extra on, and PERSONALIZED leaves it off. Elsewhere the flag stays false, and a failure is
     * only logged.
     */
    private void checkConsentStatus() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.i("TAG", "User's consent status successfully updated: " + consentStatus);
                if (ConsentInformation.getInstance(MainActivity_i.this).isRequestLocationInEeaOrUnknown()) {
                    Log.i("TAG", "User is from EU");
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        showMyConsentDialog(false);
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        mShowNonPersonalizedAdRequests = true;
                    } else {
                        //status is PERSONALIZED
                    }
                } else {
                    Log.i("TAG", "User is NOT from EU");
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.i("TAG", "User's consent status failed to update: " + errorDescription);
            }
        });
    }

    /**
     * Consent dialog that cannot be cancelled; showCancel adds a close button, which
     * onConsentInfoUpdated does not ask for. Yes stores PERSONALIZED and clears the flag, No
     * stores NON_PERSONALIZED and sets it, and the third button only closes, leaving the status
     * and the flag as they were. A choice affects only ad requests built afterwards.
     */
    public void showMyConsentDialog(boolean showCancel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity_i.this, R.style.AlertDialogCustom);
        LayoutInflater inflater = this.getLayoutInflater();
        final View eu_consent_dialog = inflater.inflate(R.layout.eu_consent, null);
        alertDialog.setView(eu_consent_dialog)
                .setCancelable(false);

        if (showCancel) {
            alertDialog.setPositiveButton("close", null);
        }
        mEuDialog = alertDialog.create();
        mEuDialog.show();

        // The buttons are looked up in the inflated view, which the dialog already holds once
        // shown.
        Button btn_eu_consent_yes = (Button) eu_consent_dialog.findViewById(R.id.btn_eu_consent_yes);
        Button btn_eu_consent_no = (Button) eu_consent_dialog.findViewById(R.id.btn_eu_consent_no);
        Button btn_eu_consent_remove_ads = (Button) eu_consent_dialog.findViewById(R.id.btn_eu_consent_remove_ads);

        btn_eu_consent_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel();
                ConsentInformation.getInstance(MainActivity_i.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                mShowNonPersonalizedAdRequests = false;
            }
        });

        btn_eu_consent_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel();
                ConsentInformation.getInstance(MainActivity_i.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                mShowNonPersonalizedAdRequests = true;
            }
        });

        btn_eu_consent_remove_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel();
            }
        });

        //clicking on the privacy policy
        TextView tv_eu_learn_more = (TextView) eu_consent_dialog.findViewById(R.id.tv_eu_learn_more);
        tv_eu_learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy list opens over the consent dialog, which stays open beneath it.
                euMoreInfoDialog();
            }
        });
    }


    /**
     * Lists the app's privacy link, then one link per ad provider from the consent SDK. The
     * provider list comes from the latest consent info update and may be empty. LinkMovementMethod
     * makes each link tappable.
     */
    private void euMoreInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        ScrollView sv = new ScrollView(this);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 40 at the sides and 20 above and below each link.
        params.setMargins(40, 20, 40, 20);
        TextView tv_my_privacy_policy = new TextView(this);

        String link = "<a href='https://privacy.example/privacy-policy.html'>" + getResources().getString(R.string.app_name) + "</a>";
        tv_my_privacy_policy.setText(Html.fromHtml(link));
        tv_my_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
        ll.addView(tv_my_privacy_policy, params);

        TextView tv_google_partners = new TextView(this);
        tv_google_partners.setText("google_partners");
        tv_google_partners.setPadding(40, 40, 40, 20);
        ll.addView(tv_google_partners);

        List<AdProvider> adProviders = ConsentInformation.getInstance(this).getAdProviders();
        for (AdProvider adProvider : adProviders) {
            // Each provider's name is linked to its policy address through Html.fromHtml.
            link = "<a href=" + adProvider.getPrivacyPolicyUrlString() + ">" + adProvider.getName() + "</a>";
            TextView tv_adprovider = new TextView(this);
            tv_adprovider.setText(Html.fromHtml(link));
            tv_adprovider.setMovementMethod(LinkMovementMethod.getInstance());
            ll.addView(tv_adprovider, params);
        }

        sv.addView(ll);
        builder.setTitle("PrivacyPolicy")
                .setView(sv)
                .setPositiveButton("Close", null);
        AlertDialog createDialog = builder.create();
        createDialog.show();
    }


    @Override
    public void onDestroy() {
        // The consent dialog is cancelled so that its window does not outlive the activity, and
        // every overlay Timer is cancelled so its thread stops posting animations; starters still
        // pending check isDestroyed themselves.
        if (mEuDialog != null && mEuDialog.isShowing()) {
            mEuDialog.cancel();
        }
        for (Timer timer : timers) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens a promo dialog instead of leaving; only its close area
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog alertDialog_promo = new AlertDialog.Builder(MainActivity_i.this).create();
            alertDialog_promo.show();
            // The window content is replaced after show, because AlertDialog builds its own
            // content when first shown and would otherwise overwrite this layout.
            Window win = alertDialog_promo.getWindow();
            win.setContentView(R.layout.promo);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertDialog_promo.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            alertDialog_promo.getWindow().setAttributes(lp);
            alertDialog_promo.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Two seconds after the promo opens, any stop queued by the focus loss it
                    // caused is removed, so a running recording continues.
                    handler123.removeCallbacks(myRunnable123);
                }
            }, 2000);

            final RelativeLayout rel_close = (RelativeLayout) win.findViewById(R.id.rel_close);
            rel_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_i.this.finish();
                }
            });

            // The install buttons open two other packages, or their store pages, through
            // startApplication.
            Button btn_instal = (Button) win.findViewById(R.id.button_instal1);
            btn_instal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startApplication("com.example.inews");
                }
            });
            Button btn_instal2 = (Button) win.findViewById(R.id.button_instal2);
            btn_instal2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startApplication("com.example.tvreporter");
                }
            });
            Button btn_cancel = (Button) win.findViewById(R.id.button_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel closes the promo and requests an interstitial.
                    alertDialog_promo.dismiss();
                    loadInterstitialAd();
                }
            });


            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
