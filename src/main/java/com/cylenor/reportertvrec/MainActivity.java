/*
 * Runs a single screen that lays a news-style overlay (logos, titles, a running ticker, a tag
 * banner, user-made stickers) over a live rear-camera preview, and records the screen through a
 * capture grant handed to ScreenRecordService. onCreate wires each overlay view to click handlers
 * and edit dialogs, starts the periodic Timer animations and shows the start dialog. The toggle
 * button drives recording: after timed steps it opens the capture prompt, whose answer arrives in
 * onActivityResult, which starts the service with the audio, quality and screen values held in
 * fields. The camera follows the lifecycle: onResume starts a background HandlerThread and opens
 * the camera once the TextureView has a surface, and onPause closes the camera before stopping
 * that thread. Titles persist in the activity's own preferences and tip choices in named
 * preference files, while every ad request reads a non-personalized flag that the consent check
 * sets.
 */
package com.cylenor.reportertvrec;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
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
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements MediaPlayer.OnCompletionListener so that a finished playback reported here ends the
 * activity; the annotation marks the class as targeting API 21, which the camera2 and media
 * projection calls made below require.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MainActivity extends Activity implements MediaPlayer.OnCompletionListener  {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Named preferences file for the two tip dialogs' skip strings, skipMessage_tip and
     * skipMessage_img; a dialog stays hidden only when its value is exactly "checked", and any
     * other value, the "NOT checked" default included, lets it show.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    public static String SDCARD_DIRECTORY;
    public static String REPORTS_DIRECTORY;
    TextView text_save;
    /**
     * The one player for the beep sounds; managerOfSound resets and releases it before creating
     * the next, so at most one beep player is alive at a time.
     */
    MediaPlayer mp = null;
    /**
     * Sound keys for managerOfSound, which compares them by reference, so callers pass these two
     * fields themselves and not strings that merely hold the same text.
     */
    String bep1 = "bep1!", bep2 = "bep2!";
    /**
     * Gate for starting a recording: true in onCreate only when all four permissions were already
     * granted, and rewritten by each permission answer; while false, the toggle still plays its
     * beeps but never opens the capture prompt.
     */
    private boolean isPermissible = false;
    /**
     * Request codes: 10 tags the INTERNET permission request, and 1, 2 and 3 tag the video pick,
     * the top logo image pick and the left logo image pick, which onActivityResult tells apart by
     * these values.
     */
    private static final int INTERNET_PERMISSION = 10;
    private static final int PICK_FROM_GALLERY = 1;
    protected static final int GALLERY_PICTURE = 2;
    protected static final int GALLERY_PICTURE_KIRI = 3;
    String selectedImagePath;
    String selectedImagePath2;
    Bitmap bitmap;
    /**
     * Maps the Surface.ROTATION_* constants (0 to 3) to degrees for sensorToDeviceRotation; for
     * example ROTATION_270, whose value is 3, maps to 270.
     */
    private static SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
    }



    CheckBox dontShowAgain, dontShowAgain_img,dontShowAgain_t;
    ImageView logo_tv,anim,img_satu,img_dua,img_tiga,img_empat,img_lima,img_enam,img_tujuh;
    ImageView logo_twiter;
    TextView text_tip,text_runing,text_live,text_breaking,text_jam,stopTv,kode_a;
    TextView text_judulatas,text_judulbawah;
    StickerTextView tv_sticker;
    Dialog dialog_i,dialog_ii,dialog_iii,dialog_t,dialog_riq,dialog_iiii,dialog_tip,dialog_share;
    RelativeLayout layout_text1,cek_again,cek_again2;
    RelativeLayout rel_breaking;
    LinearLayout tab_atas, tab_bawah;
    LinearLayout tab_runing,lin_kiri;
    RelativeLayout rel_logo_kiri;
    File file, from = new File("currentFileName");
    /**
     * i is the position in the logo_tv image cycle, from 0 to 27; the imageAnim and rel_logo_kiri
     * listeners declare their own i, so their taps never move this one.
     */
    int counter = 0,i = 0;
    final Context context = this;
    int count;
    AnimationDrawable animAnimation;
    Button btn_playvideo;
    MediaController mc;
    RelativeLayout canvas;
    EditText et,ett,ettt,etttt;
    boolean recording;
    Runnable myRunnable123;
    // The overlay animations' Timers; onDestroy cancels them.
    final List<Timer> timers = new ArrayList<>();
    String thumbPath;
    File f;
    VideoView videoview,videoview2;
    ListView videolist;
    Button myButton;
    FrameLayout myCameraPreview;
    SurfaceHolder surfaceHolder;
    /**
     * Toggle state read at the last toggle click; the delayed stop queued on focus loss checks it
     * together with the live toggle state before stopping anything.
     */
    boolean on;
    Handler handler123;
    RadioButton hd_button, sd_button;
    private long then;
    String [] thumbColumns = {MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID };
    private Cursor videoCursor;
    private int videoColumnIndex;
    private Intent pictureActionIntent = null;
    private int longClickDuration = 5000;
    /**
     * Shared by the text_jam and tab_atas clicks: 0 means the overlay elements are in place, so
     * the next click slides them out and sets 1; 1 means they are out, so the next click brings
     * them back and sets 0.
     */
    int flag = 0;
    RemoteViews remoteViews;
    /**
     * Keys for the top title, bottom title and running text; sp, sp2 and sp3 all come from
     * getPreferences, the activity's one file, so only these keys keep the three values apart.
     */
    private String mKey_judulatas = "key_favorite_software";
    SharedPreferences sp;

    private String mKey_judulbawah = "key_favorite_software2";
    SharedPreferences sp2;

    private String mKey_runing = "key_favorite_software3";
    SharedPreferences sp3;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    ConsentInformation consentInformation;
    /**
     * When true, each ad request built afterwards carries npa=1 to ask for non-personalized ads;
     * the consent check and the consent dialog buttons set it, and each request reads it only at
     * build time.
     */
    public boolean mShowNonPersonalizedAdRequests = false;
    ConsentStatus consentStatus;
    private AlertDialog mEuDialog;
    /**
     * Request code of the screen-capture prompt; onActivityResult starts ScreenRecordService only
     * for this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1000;
    private static final int REQUEST_PERMISSIONS = 10;
    /**
     * Chosen by setupCamera; it sizes the texture buffer in startPreview and the mapping in
     * transformImage, which returns early while it is still null.
     */
    private Size mPreviewSize;
    private String mCameraId;
    private CameraDevice mCameraDevice;
    /**
     * Runs on mBackgroundHandler's thread, the handler given to openCamera. An opened device
     * starts the preview at once; a disconnect or error closes the device and clears the field, so
     * closeCamera later finds null and does not close it a second time.
     */
    private CameraDevice.StateCallback mCameraDeviceCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mCameraDevice = camera;
            startPreview();

        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            mCameraDevice = null;

        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;

        }
    };
    /**
     * Camera thread and its handler: onResume creates them and onPause tears them down, and the
     * device callbacks and the repeating preview request run on this thread.
     */
    private HandlerThread mBackgroundHandlerThread;
    private Handler mBackgroundHandler;
    private TextureView mTextureView;
    /**
     * Used only when onResume finds the TextureView without a surface yet; the first available
     * surface then runs the same setup, connect and transform steps that onResume would have run,
     * with the surface's own size.
     */
    private TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            setupCamera(width, height);
            connectCamera();
            transformImage(width, height);

        }

        // Nothing is recomputed on a size change; the preview matrix is set only when the surface
        // becomes available or on resume.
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
    /**
     * Built in startPreview and kept in a field so the session callback can build the repeating
     * request from it once the session is configured.
     */
    private CaptureRequest.Builder mCaptureRequestBuilder;
    private static final int CAMERA_PERMISSION = 123;
    private static String str_randomnumber = "";

    /**
     * Request codes for audio and storage; onRequestPermissionsResult switches on them, so they
     * have to stay distinct from CAMERA_PERMISSION (123) and INTERNET_PERMISSION (10).
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;

    private static final int PERMISSION_CODE = 1;
    private ToggleButton mToggleButton;
    RadioGroup radioGroup;
    CheckBox audioBox;
    /**
     * isAudio and isVideoSd mirror the audio checkbox and the SD/HD radio choice, kept current by
     * the listeners set in getView, and are sent to the service as the audio and quality extras;
     * isVideoSd true means SD.
     */
    private boolean isAudio;
    private boolean isVideoSd;
    /**
     * Screen width and height in pixels and the density, read once in onCreate by
     * getScreenBaseInfo and passed to the service as the width, height and density extras.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private int mScreenDensity;
    /**
     * Builds the whole screen in one pass: permission requests, view lookups and click handlers,
     * the title and logo edit dialogs, delayed Timer animations, the start dialog and its tips,
     * and the record toggle. Handlers reference fields assigned later in this method, which is
     * safe because no click can arrive before it returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake while this window is shown, so the device does not sleep during
        // a recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        this.recording = false;
        setContentView(R.layout.activity_main);

        // The single & evaluates all four checks, so every missing permission is requested now
        // rather than only the first one; isPermissible becomes true only if all four were already
        // granted, and each failed check has fired its own request, answered in
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) &
                  checkSelfPermission(android.Manifest.permission.CAMERA, CAMERA_PERMISSION) &
                checkSelfPermission(Manifest.permission.INTERNET, INTERNET_PERMISSION)
                ) {
            isPermissible = true;
        }
        Log.d(TAG, "onCreate: isPermissible = " + isPermissible);


        // getView assigns radioGroup and audioBox, which the toggle's delayed steps use;
        // getScreenBaseInfo fixes the size sent with every recording; hasCamera only shows an
        // alert when no camera feature is reported.
        getView();
        getScreenBaseInfo();
        hasCamera();
        mTextureView = (TextureView) findViewById(R.id.texture);

        // The consent check answers through a callback, so the flag it may set applies only to
        // requests built after that answer; until then mShowNonPersonalizedAdRequests keeps its
        // false start value.
        checkConsentStatus();
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Same npa rule as every ad request in the class: a Bundle with npa=1 only while
        // non-personalized ads are wanted, attached as network extras for the AdMob adapter.
        Bundle extras = new Bundle ();
        if ( mShowNonPersonalizedAdRequests ) {
            extras.putString ( "npa", "1" );
        }

        AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();

        text_jam = (TextView) findViewById(R.id.text_jam);
        // Slides only the left logo block out or back in over one second and flips the shared
        // flag, so a later tab_atas click sees the changed flag and takes the other branch.
        text_jam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                    flag = 1;
                } else {
                    flag = 0;
                    YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));
                }

            }
        });
        tab_atas = (LinearLayout) findViewById(R.id.tab_atas);
        // With flag 0 the overlay hides in steps: at 500 ms the tag, clock and animation slide
        // out, at 700 ms both tabs, at 900 ms the top tab slides back in transparent with its
        // texts hidden and the toggle showing the recording icon, and at 1200 ms the left logo.
        // With flag 1 the same elements return at 100, 200, 300 and 500 ms, the top tab white
        // again and the toggle with its normal background.
        tab_atas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 0) {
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
                            YoYo.with(Techniques.SlideInRight).duration(1000).playOn(findViewById(R.id.tab_atas));
                            tab_atas.setBackgroundResource(R.drawable.transparent);
                            text_breaking.setVisibility(View.INVISIBLE);
                            text_judulatas.setVisibility(View.INVISIBLE);
                            mToggleButton.setBackgroundResource(R.drawable.logo_rbo2);
                        }
                    }, 900);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(findViewById(R.id.rel_logo_kiri));

                        }
                    }, 1200);
                    // The flag flips at once, before any delayed step runs, so a second click
                    // within 1.2 s starts the opposite sequence on top of the one still running.
                    flag = 1;
                } else {
                    flag = 0;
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
                            mToggleButton.setBackgroundResource(R.drawable.check);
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
        tab_bawah = (LinearLayout) findViewById(R.id.tab_bawah);
        tab_runing = (LinearLayout) findViewById(R.id.tab_running);
        anim = (ImageView) findViewById(R.id.imageAnim);
        // The frame animation is the view's background drawable; onWindowFocusChanged starts it
        // when the window gains focus and stops it when focus is lost.
        anim.setBackgroundResource(R.drawable.gifanimasi);
        animAnimation = (AnimationDrawable) anim.getBackground();
        videoview2 = (VideoView) findViewById(R.id.videoView);
        // One MediaController anchored to the overlay video view; onActivityResult attaches it
        // when a picked video arrives.
        mc = new MediaController(this);
        mc.setAnchorView(videoview2);

        canvas = (RelativeLayout) findViewById(R.id.canvasView);
        final ImageView img_anim = (ImageView) findViewById(R.id.imageAnim);
        img_anim.setOnClickListener(new View.OnClickListener() {
            int i = 0; // this cycle's own count, apart from the logo_tv and rel_logo_kiri cycles
            @Override
            public void onClick(View v) {
                // 1 shows the video view and asks for a video to play in it (PICK_FROM_GALLERY),
                // and 2 hides it and resets i to 0.
                i++;
                if (i == 0) {
                    videoview2.setVisibility(View.INVISIBLE);
                } else if (i == 1) {
                    videoview2.setVisibility(View.VISIBLE);
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), PICK_FROM_GALLERY);
                } else if (i == 2) {
                    videoview2.setVisibility(View.INVISIBLE);
                    i = 0;
                }

            }
        });
        layout_text1 = (RelativeLayout) findViewById(R.id.layout_text);
        final Dialog dialog_riq = new Dialog(context);
        dialog_riq.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog_riq.setContentView(R.layout.riquest_app);
        dialog_riq.setTitle("Tips Instal Aplikasi Tambahan");
        dialog_riq.setCancelable(true);
        dialog_riq.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);

        logo_tv = (ImageView) findViewById(R.id.logo_tv);
        // Each tap advances the shared field i and shows the next logo image: 1 also shows the
        // live label, 5 also loads an interstitial, 9 keeps the current image, 26 clears the logo,
        // and 27 resets i to 0 and hides the live label, so the next tap starts again at 1.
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
        // Offers two ways to replace the top logo: "Buat" opens a text dialog that adds a
        // StickerTextView to canvas, and "Galery" picks an image that onActivityResult scales onto
        // logo_tv under GALLERY_PICTURE. Returning true consumes the long press, so the click
        // cycle does not also advance.
        logo_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Custom Logo");
                alertDialogBuilder
                        .setMessage("Pilih 'Buat' untuk membuat logo sekarang dan pilih 'Galery' untuk ambil logo dari galery")
                        .setCancelable(false)
                        .setPositiveButton("Buat", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                final Dialog dialog_stiker = new Dialog(context);
                                dialog_stiker.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                dialog_stiker.setContentView(R.layout.edittext_atas);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog_stiker.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                dialog_stiker .getWindow().setAttributes(lp);
                                dialog_stiker.setTitle("Buat logo sendiri");
                                dialog_stiker.setCancelable(true);
                                dialog_stiker.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                                Button b = (Button) dialog_stiker.findViewById(R.id.button);
                                // et is a field shared with the left logo and title dialogs, so
                                // whichever dialog opened last owns it; this dialog's listener and
                                // button read it only when they run.
                                et = (EditText) dialog_stiker.findViewById(R.id.editText1);
                                et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.et_image, 0, 0, 0);
                                // Hides the keyboard only when a real Enter key event arrives; an
                                // IME action comes with a null event and is passed over. Returning
                                // false lets the default editor handling carry on.
                                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        if (event != null) {
                                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                            }
                                        }
                                        return false;
                                    }
                                });
                                // The font is loaded from assets once per dialog and captured by
                                // the button handler for the new sticker.
                                final Typeface typeface = Typeface.createFromAsset(getAssets(), "pepsi.ttf");
                                // AllCaps turns typed letters into capitals as they are entered,
                                // so the sticker text is always upper case.
                                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                                b.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the input, requests an interstitial, then adds a
                                        // new sticker to canvas with the typed text in white and
                                        // the asset font, and clears the fixed logo and live label
                                        // so only the sticker remains. Each press adds another
                                        // sticker; earlier ones stay on canvas.
                                        dialog_stiker.dismiss();
                                        loadInterstitialAd();
                                        tv_sticker = new StickerTextView(MainActivity.this);
                                        tv_sticker.setText("Your Logo");
                                        canvas.addView(tv_sticker);
                                        tv_sticker.setTextColor(Color.WHITE);
                                        tv_sticker.setText(et.getText().toString());
                                        tv_sticker.setTypeface(typeface);
                                        Drawable img = getBaseContext().getResources().getDrawable(R.drawable.et_image);
                                        tv_sticker.setCompoundDrawablesWithIntrinsi_cBounds(img, null, null, null);
                                        tv_sticker.getPaddingRight();

                                        logo_tv.setImageResource(R.drawable.transparent);
                                        text_live.setVisibility(View.INVISIBLE);

                                        // Color picker at the bottom right, offset 100 px from
                                        // both edges, and not cancelable, so it closes through a
                                        // tile handler that dismisses it. Each tile passes a fixed
                                        // Color to the sticker method named like its id suffix.
                                        final Dialog dialog_color = new Dialog(context,R.style.full_screen_dialog);
                                        dialog_color.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog_color.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        dialog_color.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                        WindowManager.LayoutParams wmlp = dialog_color.getWindow().getAttributes();
                                        wmlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                        wmlp.x = 100;   //x position
                                        wmlp.y = 100;   //y position
                                        dialog_color .setContentView(R.layout.color_view);
                                        dialog_color .setCancelable(false);
                                        RelativeLayout m1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m1);
                                        m1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m1(Color.RED);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout m2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m2);
                                        m2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m2(Color.BLUE);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout m3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_m3);
                                        m3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.m3(Color.YELLOW);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout b1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b1);
                                        b1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b1(Color.GREEN);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout b2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b2);
                                        b2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b2(Color.MAGENTA);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout b3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_b3);
                                        b3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.b3(Color.CYAN);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t1);
                                        t1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t1(Color.WHITE);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t2);
                                        t2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t2(Color.GRAY);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout t3 = (RelativeLayout) dialog_color.findViewById(R.id.rel_t3);
                                        t3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.t3(Color.BLACK);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout h1 = (RelativeLayout) dialog_color.findViewById(R.id.rel_h1);
                                        h1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.h1(Color.DKGRAY);
                                                dialog_color.dismiss();
                                            }
                                        });
                                        RelativeLayout h2 = (RelativeLayout) dialog_color.findViewById(R.id.rel_h2);
                                        h2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tv_sticker.h2(Color.LTGRAY);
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
                                // The four color buttons of the shared edit layout are hidden in
                                // this dialog, so only the typed-text path is offered here.
                                Button btn_warna_merah   = (Button) dialog_stiker.findViewById(R.id.btn_warna_merah);
                                btn_warna_merah.setVisibility(View.INVISIBLE);
                                btn_warna_merah.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_biru   = (Button) dialog_stiker.findViewById(R.id.btn_warna_biru);btn_warna_biru.setVisibility(View.INVISIBLE);
                                btn_warna_biru.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_putih   = (Button) dialog_stiker.findViewById(R.id.btn_warna_putih);btn_warna_putih.setVisibility(View.INVISIBLE);
                                btn_warna_putih.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_sticker.setTextColor(Color.parseColor("#000000"));
                                        dialog_stiker.dismiss();
                                    }
                                });
                                Button btn_warna_hitam   = (Button) dialog_stiker.findViewById(R.id.btn_warna_hitam);btn_warna_hitam.setVisibility(View.INVISIBLE);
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

                // The picked image comes back under GALLERY_PICTURE, which onActivityResult scales
                // to 210 by 80 px and puts on logo_tv.
                alertDialogBuilder.setNegativeButton("Galery", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent pictureActionIntent = null;
                        pictureActionIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        startActivityForResult(pictureActionIntent,GALLERY_PICTURE);
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
                return true;


            }
        });
        // Three seconds after onCreate, starts a Timer that zooms the top logo in every 10 s. The
        // TimerTask runs on the Timer's own thread, so each animation is posted to handler1, made
        // here on the main thread where views may be touched, and the Timer is kept in timers for
        // onDestroy.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.ZoomIn).duration(1000).playOn(findViewById(R.id.logo_tv));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0L, 10000);
            }
        },3000);
        // Adds free text as a new StickerTextView inside layout_text1; the local et shadows the
        // field, so this dialog leaves the field used by the other dialogs untouched. Skip closes
        // without adding anything.
        ImageView logo_fb = (ImageView) findViewById(R.id.imagefb);
        logo_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dladd_text = new Dialog(context);
                dladd_text.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dladd_text.setContentView(R.layout.add_text);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dladd_text.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dladd_text .getWindow().setAttributes(lp);
                dladd_text.setTitle("Add free text /Tambahkan text bebas");
                dladd_text.setCancelable(true);
                dladd_text.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                final EditText et = (EditText) dladd_text.findViewById(R.id.editText1);
                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null) {
                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        return false;
                    }
                });
                Button add_text  = (Button) dladd_text.findViewById(R.id.add_text);
                add_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StickerTextView tv_sticker = new StickerTextView(MainActivity.this);
                        tv_sticker.setText("SBCTV");
                        layout_text1.addView(tv_sticker);
                        tv_sticker.setTextColor(Color.WHITE);
                        tv_sticker.setText(et .getText().toString());
                        dladd_text.dismiss();
                    }
                });
                Button skip = (Button) dladd_text.findViewById(R.id.btn_skip);
                skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dladd_text.dismiss();
                    }
                });
                dladd_text.show();
            }
        });
        logo_fb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Puts the three saved texts back on screen; an absent key yields an empty string.
                // This long press is the only place where saved titles return after a restart,
                // since onCreate does not load them into the views.
                String judulatas = sp.getString(mKey_judulatas,"");
                text_judulatas.setText("" + judulatas);

                String judulbawah = sp2.getString(mKey_judulbawah,"");
                text_judulbawah.setText("" + judulbawah);

                String runing = sp3.getString(mKey_runing,"");
                text_runing.setText("" + runing);
                return true;
            }
        });
        logo_twiter = (ImageView) findViewById(R.id.logo_twiter);
        // Opens the upgrade screen, whose button goes through startApplication: the named package
        // is launched if installed, otherwise its store page opens.
        logo_twiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_upgradeid = new Dialog(context);
                dialog_upgradeid.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_upgradeid.setContentView(R.layout.upgrade_id);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_upgradeid.getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_upgradeid .getWindow().setAttributes(lpimg);
                dialog_upgradeid.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                Button upgrade = (Button) dialog_upgradeid.findViewById(R.id.btn_upgradeapp);
                upgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startApplication("com.cylenor.reportertvrec_pro");
                    }
                });

                dialog_upgradeid.show();
            }
        });
        lin_kiri = (LinearLayout) findViewById(R.id.lin_kiri);
        rel_logo_kiri = (RelativeLayout) findViewById(R.id.rel_logo_kiri);
        // Cycles the left block's background through its images with a counter of its own: 1 hides
        // the custom text strip, 14 and 17 also request an interstitial, 17 sets a see-through
        // background and shows the strip, and 18 resets the count to 0 and hides the strip again.
        rel_logo_kiri.setOnClickListener(new View.OnClickListener() {
            int i = 0; // this cycle's own count, apart from the logo_tv and imageAnim cycles
            @Override
            public void onClick(View v) {
                i++;
                if (i == 0) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.mta);
                    lin_kiri.setVisibility(View.INVISIBLE);
                } else if (i == 1) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.bg_bbaik);
                    lin_kiri.setVisibility(View.INVISIBLE);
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
                    loadInterstitialAd();
                } else if (i == 15) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.ya_ramadhan);
                } else if (i == 16) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.gost_buster);
                } else if (i == 17) {
                    rel_logo_kiri.setBackgroundResource(R.drawable.transparent2);
                    loadInterstitialAd();
                    lin_kiri.setVisibility(View.VISIBLE);

                } else if (i == 18) {
                    i = 0;
                    rel_logo_kiri.setBackgroundResource(R.drawable.transparent2);
                    lin_kiri.setVisibility(View.INVISIBLE);
                }

            }
        });
        final TextView text_kiri_custom = (TextView) findViewById(R.id.text_kiri_custom);
        Typeface tki = Typeface.createFromAsset(getAssets(), "impact.ttf");
        text_kiri_custom.setTypeface(tki);
        // Same two choices as the top logo: typed text goes into text_kiri_custom inside lin_kiri,
        // and a picked image, returned under GALLERY_PICTURE_KIRI, becomes rel_logo_kiri's
        // background while lin_kiri is hidden.
        rel_logo_kiri.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Custom Logo");
                alertDialogBuilder
                        .setMessage("Pilih 'Buat' untuk membuat text logo sekarang " + " dan pilih 'Galery' untuk " + " menambahkan dari galery")
                        .setCancelable(false)
                        .setPositiveButton("Buat", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                final Dialog dialog_c = new Dialog(context);
                                dialog_c.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                dialog_c.setContentView(R.layout.edittext_atas);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog_c.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                dialog_c .getWindow().setAttributes(lp);
                                dialog_c.setTitle("Buat logo sendiri");
                                dialog_c.setCancelable(true);
                                dialog_c.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                                Button b = (Button) dialog_c.findViewById(R.id.button);
                                et = (EditText) dialog_c.findViewById(R.id.editText1);
                                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        if (event != null) {
                                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                            }
                                        }
                                        return false;
                                    }
                                });
                                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                                b.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sets the strip text from the shared et and hides the
                                        // keyboard; the text is not saved, so a restart shows the
                                        // layout's own text again.
                                        dialog_c.dismiss();
                                        loadInterstitialAd();
                                        text_kiri_custom.setText(et.getText().toString());
                                        InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                                    }
                                });

                                // Each color button sets the strip background and a readable text
                                // color, black on red, blue and white and white on black, then
                                // closes the dialog without applying the typed text.
                                Button btn_warna_merah   = (Button) dialog_c.findViewById(R.id.btn_warna_merah);
                                btn_warna_merah.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_text);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_biru   = (Button) dialog_c.findViewById(R.id.btn_warna_biru);
                                btn_warna_biru.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_biru);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_putih   = (Button) dialog_c.findViewById(R.id.btn_warna_putih);
                                btn_warna_putih.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        lin_kiri.setBackgroundResource(R.drawable.bg_kiri_putih);
                                        text_kiri_custom.setTextColor(Color.parseColor("#000000"));
                                        dialog_c.dismiss();
                                    }
                                });
                                Button btn_warna_hitam   = (Button) dialog_c.findViewById(R.id.btn_warna_hitam);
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
                    public void onClick(DialogInterface dialog, int id) {
                        loadInterstitialAd();
                        Intent pictureActionIntent = null;
                        pictureActionIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pictureActionIntent,GALLERY_PICTURE_KIRI);
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                return true;
            }
        });


        text_live = (TextView) findViewById(R.id.text_live);
        text_live.setTypeface(null, Typeface.BOLD);
        // Two seconds after onCreate, flashes the live label every 5 s through the same
        // Timer-to-main-thread posting as the logo zoom; the Timer joins timers for cancellation.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.Flash).duration(1000).playOn(findViewById(R.id.text_live));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0L, 5000);
            }
        },2000);
        text_breaking = (TextView) findViewById(R.id.text_breaking);
        Typeface tf = Typeface.createFromAsset(getAssets(), "impact.ttf");
        text_breaking.setTypeface(tf);
        // Eight seconds in, pulses the tag text every 10 s, posted to the main thread like the
        // other overlay timers.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.Pulse).duration(1000).playOn(findViewById(R.id.text_breaking));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0L, 10000);
            }
        },8000);

        // Seven seconds in, two Timers slide both titles in every 20 s; because both start at once
        // with 600 and 900 ms durations, the bottom title lands after the top one on each round.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.SlideInRight).duration(600).playOn(findViewById(R.id.text_judulatas));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0L, 20000); // interval

                Timer y2 = new Timer();
                timers.add(y2);
                TimerTask ye2 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.SlideInRight).duration(900).playOn(findViewById(R.id.text_judulbawah));
                            }
                        });
                    }
                };
                y2.schedule(ye2, 0L, 20000); // interval
            }
        }, 7000);


        // The editor is made once here and reused by every save in the title dialog; sp2 and sp3
        // below are the same file with their own editors.
        sp   = getPreferences(MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        text_judulatas = (TextView) findViewById(R.id.text_judulatas);
        text_judulatas.setTypeface(null, Typeface.BOLD);
        // Edits the top title: the field starts with the saved value, the main button stores the
        // text under mKey_judulatas and shows it, and the four color buttons restyle tab_atas and
        // the text color and close without saving. A banner loads into the dialog's own AdView
        // with the same npa rule.
        text_judulatas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_i = new Dialog(context);
                dialog_i .requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_i .setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_i.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_i .getWindow().setAttributes(lp);
                dialog_i.setTitle("Tulis Judul Berita");
                dialog_i.setCancelable(true);
                dialog_i.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle ();

                if ( mShowNonPersonalizedAdRequests ) {
                    extras.putString ( "npa", "1" );
                }

                AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();
                AdView mAdView = (AdView) dialog_i .findViewById(R.id.adView);
                mAdView.loadAd(adRequest);
                Button b = (Button) dialog_i .findViewById(R.id.button);
                et = (EditText) dialog_i .findViewById(R.id.editText1);
                String judulatas = sp.getString(mKey_judulatas,"");
                et.setText("" + judulatas);
                et.setOnEditorActionListener(new TextView.OnEditorActionListener(){
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null) {
                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        return false;
                    }
                });

                et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_i .dismiss();
                        loadInterstitialAd();
                        // apply writes in the background and returns at once; the view is set from
                        // the same string right after, so the screen does not wait for the write.
                        editor.putString(mKey_judulatas, et.getText().toString());
                        editor.apply();
                        text_judulatas .setText(et.getText().toString());
                        InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(et.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });

                Button btn_warna_merah   = (Button) dialog_i .findViewById(R.id.btn_warna_merah);
                btn_warna_merah.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_atas.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_judulatas.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_biru   = (Button) dialog_i .findViewById(R.id.btn_warna_biru);
                btn_warna_biru.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_atas.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_judulatas.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_putih   = (Button) dialog_i .findViewById(R.id.btn_warna_putih);
                btn_warna_putih.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_atas.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_judulatas.setTextColor(Color.parseColor("#000000"));
                        dialog_i.dismiss();
                    }
                });
                Button btn_warna_hitam   = (Button) dialog_i .findViewById(R.id.btn_warna_hitam);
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
        sp2   = getPreferences(MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = sp2.edit();
        text_judulbawah = (TextView) findViewById(R.id.text_judulbawah);
        text_judulbawah.setTypeface(null, Typeface.BOLD);
        // Edits the bottom title the same way, saved under mKey_judulbawah, with the color buttons
        // restyling tab_bawah; unlike the top title dialog no AllCaps filter is set, so mixed case
        // is kept.
        text_judulbawah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_ii = new Dialog(context);
                dialog_ii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_ii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_ii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_ii .getWindow().setAttributes(lp);
                dialog_ii.setTitle("Tulis Keterangan Berita");
                dialog_ii.setCancelable(true);
                dialog_ii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle ();

                if ( mShowNonPersonalizedAdRequests ) {
                    extras.putString ( "npa", "1" );
                }

                AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();
                final AdView mAdView_ket = (AdView) dialog_ii.findViewById(R.id.adView);
                mAdView_ket.loadAd(adRequest);

                Button bb = (Button) dialog_ii .findViewById(R.id.button);
                ett = (EditText) dialog_ii .findViewById(R.id.editText1);
                String judulbawah = sp2.getString(mKey_judulbawah,"");
                ett.setText("" + judulbawah);
                ett.setOnEditorActionListener(new TextView.OnEditorActionListener(){
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null) {
                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(ett.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        return false;
                    }
                });
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadInterstitialAd();
                        dialog_ii .dismiss();
                        editor2.putString(mKey_judulbawah, ett.getText().toString());
                        editor2.apply();
                        text_judulbawah .setText(ett.getText().toString());
                        InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(ett.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                });
                Button btn2_warna_merah = (Button) dialog_ii .findViewById(R.id.btn_warna_merah);
                btn2_warna_merah.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_bawah.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_judulbawah.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_biru   = (Button) dialog_ii .findViewById(R.id.btn_warna_biru);
                btn2_warna_biru.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_bawah.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_judulbawah.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_putih   = (Button) dialog_ii .findViewById(R.id.btn_warna_putih);
                btn2_warna_putih.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_bawah.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_judulbawah.setTextColor(Color.parseColor("#000000"));
                        dialog_ii.dismiss();
                    }
                });
                Button btn2_warna_hitam   = (Button) dialog_ii .findViewById(R.id.btn_warna_hitam);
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
        sp3   = getPreferences(MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = sp3.edit();
        text_runing = (TextView) findViewById(R.id.text_runing);
        text_runing.setTypeface(null, Typeface.BOLD);
        // Edits the running text, saved under mKey_runing; the color buttons restyle tab_runing,
        // and the text keeps the mixed case typed.
        text_runing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_iii = new Dialog(context);
                dialog_iii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_iii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_iii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_iii .getWindow().setAttributes(lp);
                dialog_iii.setTitle("Tulis Text Berjalan");
                dialog_iii.setCancelable(true);
                dialog_iii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle ();

                if ( mShowNonPersonalizedAdRequests ) {
                    extras.putString ( "npa", "1" );
                }

                AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();
                final AdView mAdView_run = (AdView) dialog_iii.findViewById(R.id.adView);
                mAdView_run.loadAd(adRequest);

                Button bbb = (Button) dialog_iii .findViewById(R.id.button);
                ettt = (EditText) dialog_iii .findViewById(R.id.editText1);
                String runing = sp3.getString(mKey_runing,"");
                ettt.setText(""+runing);
                ettt.setOnEditorActionListener(new TextView.OnEditorActionListener(){
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null) {
                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(ettt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        return false;
                    }
                });
                bbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_iii .dismiss();
                        loadInterstitialAd();
                        editor3.putString(mKey_runing, ettt.getText().toString());
                        editor3.apply();
                        text_runing .setText(ettt.getText().toString());
                        InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(ettt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                });
                Button btn3_warna_merah   = (Button) dialog_iii .findViewById(R.id.btn_warna_merah);
                btn3_warna_merah.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_runing.setBackgroundResource(R.drawable.bg_bawah_merah);
                        text_runing.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_biru   = (Button) dialog_iii .findViewById(R.id.btn_warna_biru);
                btn3_warna_biru.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_runing.setBackgroundResource(R.drawable.bg_atas_biru);
                        text_runing.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_putih   = (Button) dialog_iii .findViewById(R.id.btn_warna_putih);
                btn3_warna_putih.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_runing.setBackgroundResource(R.drawable.bg_atas_putih);
                        text_runing.setTextColor(Color.parseColor("#000000"));
                        dialog_iii.dismiss();
                    }
                });
                Button btn3_warna_hitam   = (Button) dialog_iii .findViewById(R.id.btn_warna_hitam);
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
        // The tag dialog starts empty and saves nothing: the typed text, in capitals, lives only
        // in text_breaking until the app closes. The color buttons switch rel_breaking among four
        // slanted backgrounds with matching text colors.
        text_breaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_iiii = new Dialog(context);
                dialog_iiii.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog_iiii.setContentView(R.layout.edittext_atas);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_iiii.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_iiii .getWindow().setAttributes(lp);
                dialog_iiii.setTitle("Tulis #TAG");
                dialog_iiii.setCancelable(true);
                dialog_iiii.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.info2);
                Bundle extras = new Bundle ();

                if ( mShowNonPersonalizedAdRequests ) {
                    extras.putString ( "npa", "1" );
                }

                AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();
                final AdView mAdView_break = (AdView) dialog_iiii.findViewById(R.id.adView);
                mAdView_break.loadAd(adRequest);

                Button bbbb = (Button) dialog_iiii.findViewById(R.id.button);
                etttt = (EditText) dialog_iiii.findViewById(R.id.editText1);
                etttt.setOnEditorActionListener(new TextView.OnEditorActionListener(){
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null) {
                            if (event.getKeyCode() == event.KEYCODE_ENTER) {
                                InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(etttt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        return false;
                    }
                });

                etttt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                bbbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_iiii .dismiss();
                        loadInterstitialAd();
                        text_breaking.setText(etttt.getText().toString());
                        InputMethodManager in = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(etttt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                });
                Button btn4_warna_merah   = (Button) dialog_iiii .findViewById(R.id.btn_warna_merah);
                btn4_warna_merah.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan);
                        text_breaking.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_biru   = (Button) dialog_iiii .findViewById(R.id.btn_warna_biru);
                btn4_warna_biru.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan_br);
                        text_breaking.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_putih   = (Button) dialog_iiii .findViewById(R.id.btn_warna_putih);
                btn4_warna_putih.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rel_breaking.setBackgroundResource(R.drawable.bg_miring_kanan_pt);
                        text_breaking.setTextColor(Color.parseColor("#000000"));
                        dialog_iiii.dismiss();
                    }
                });
                Button btn4_warna_hitam   = (Button) dialog_iiii .findViewById(R.id.btn_warna_hitam);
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
        // Same view as found above; the marquee animation from the anim resources keeps the
        // running text moving across the bar.
        text_runing = (TextView) findViewById(R.id.text_runing);
        Animation marquee = AnimationUtils.loadAnimation(this, R.anim.marquee);
        text_runing.startAnimation(marquee);

        // buuat dialog pertama saat aplikasi di buka
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_app_one, null);
        CheckBox mCheckBox = (CheckBox) mView.findViewById(R.id.checkBox);
        // Start dialog with three buttons: Yes opens the tips, No suggests an outside screen
        // recorder, and Pro opens the upgrade screen.
        mBuilder.setMessage("1- File tersimpan otomatis. \n2- di sdcard/RecNew. \n3- Klik 'Pro' untuk fitur terbaik. \n4- Klik 'No' untuk perekam screen external. \n5- Klik 'Yes' untuk memulai");
        mBuilder.setView(mView);
        mBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Closes the start dialog and builds both tip dialogs; each shows only when its
                // own skip value is not "checked", so the image tips, the step tips and the first
                // tooltip may all appear together.
                dialog.cancel();
                final Dialog dialog_tip = new Dialog(context);
                dialog_tip.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_tip.setContentView(R.layout.tip);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog_tip.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_tip .getWindow().setAttributes(lp);
                dialog_tip.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog_tip.setCancelable(false);
                dialog_tip.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

                final Dialog dialog_tipimg = new Dialog(context);
                dialog_tipimg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_tipimg.setContentView(R.layout.tip_img);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_tipimg .getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_tipimg .getWindow().setAttributes(lpimg);
                dialog_tipimg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dontShowAgain_img = (CheckBox) dialog_tipimg.findViewById(R.id.skipp);
                // Ticking stores "checked" under skipMessage_img in PREFS_NAME with commit, a
                // synchronous write, and closes the image tips; unticking writes nothing.
                dontShowAgain_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            dontShowAgain_img.setText("Tips ini tidak muncul lagi");
                            String checkBoxResult = "NOT checked";
                            if (dontShowAgain_img.isChecked())
                                checkBoxResult = "checked";
                            // Save the value of checkbox if the checkbox is checked.
                            SharedPreferences settings_img = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings_img.edit();
                            editor.putString("skipMessage_img", checkBoxResult);
                            editor.commit();
                            dialog_tipimg.dismiss();
                        }
                    }});
                // The box's row appears 3 s later, sliding down. The dialog cannot be cancelled,
                // and ticking this box is the path shown here that dismisses it, storing the skip
                // value at the same time.
                cek_again2 = (RelativeLayout) dialog_tipimg .findViewById(R.id.cek_againn);
                cek_again2.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        cek_again2.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.SlideInDown).duration(600).playOn(dialog_tipimg.findViewById(R.id.cek_againn));

                    }
                },3000);
                dialog_tipimg.setCancelable(false);
                dialog_tipimg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                // Read the stored preferences
                SharedPreferences settings_img = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                String skipMessage_img = settings_img.getString("skipMessage_img", "NOT checked");
                if (!skipMessage_img.equals("checked"))
                    dialog_tipimg.show();


                // The first tooltip shows at 400 ms and is dismissed at 2200 ms, about 1.8 s on
                // screen, at the top right 100 px in from the edges.
                final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
                wmlp.x = 100;   //x position
                wmlp.y = 100;   //y position
                dialog_info .setContentView(R.layout.info_trik);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog_info.dismiss();
                    }
                },2200);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog_info.show();
                    }
                },400);

                // Seven steps: each tapped image bounces the next one into view, hides itself and
                // shows a 1.5 s tooltip in another corner; the seventh reveals the
                // do-not-show-again row after 300 ms. img_dua to img_tujuh are assigned further
                // down in this handler, before any tap can arrive.
                img_satu = (ImageView) dialog_tip.findViewById(R.id.imageView1);
                YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.imageView1));
                img_satu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView2));
                        img_dua.setVisibility(View.VISIBLE);
                        img_satu.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
                        wmlp.x = 100;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_dua = (ImageView) dialog_tip.findViewById(R.id.ImageView2);
                img_dua.setVisibility(View.INVISIBLE);
                img_dua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView3));
                        img_tiga.setVisibility(View.VISIBLE);
                        img_dua.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        wmlp.x = 100;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip .setText("Click here to edit text / Klik disini untuk edit text");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_tiga = (ImageView) dialog_tip.findViewById(R.id.ImageView3);
                img_tiga.setVisibility(View.INVISIBLE);
                img_tiga.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView01));
                        img_empat.setVisibility(View.VISIBLE);
                        img_tiga.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        wmlp.x = 200;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip .setText("Click here to edit text / Klik disini untuk edit text");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_empat = (ImageView) dialog_tip.findViewById(R.id.ImageView01);
                img_empat.setVisibility(View.INVISIBLE);
                img_empat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView02));
                        img_lima.setVisibility(View.VISIBLE);
                        img_empat.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        wmlp.x = 100;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip .setText("Click here to edit text / Klik disini untuk edit text");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_lima = (ImageView) dialog_tip.findViewById(R.id.ImageView02);
                img_lima.setVisibility(View.INVISIBLE);
                img_lima.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView03));
                        img_enam.setVisibility(View.VISIBLE);
                        img_lima.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                        wmlp.x = 100;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip.setText("Click here to edit text / Klik disini untuk edit text");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_enam = (ImageView) dialog_tip.findViewById(R.id.ImageView03);
                img_enam.setVisibility(View.INVISIBLE);
                img_enam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YoYo.with(Techniques.Bounce).duration(1000).playOn(dialog_tip.findViewById(R.id.ImageView04));
                        img_tujuh.setVisibility(View.VISIBLE);
                        img_enam.setVisibility(View.INVISIBLE);

                        final Dialog dialog_info = new Dialog(context,R.style.full_screen_dialog);
                        dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_info.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog_info.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        WindowManager.LayoutParams wmlp = dialog_info.getWindow().getAttributes();
                        wmlp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                        wmlp.x = 100;   //x position
                        wmlp.y = 100;   //y position
                        dialog_info .setContentView(R.layout.info_trik);
                        text_tip = (TextView) dialog_info.findViewById(R.id.textView1);
                        text_tip .setText("Click here to record / Klik disini untuk mulai MEREKAM");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_info.dismiss();
                            }
                        },1500);
                        dialog_info.show();
                    }
                });
                img_tujuh = (ImageView) dialog_tip.findViewById(R.id.ImageView04);
                img_tujuh.setVisibility(View.INVISIBLE);
                img_tujuh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                cek_again.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInDown).duration(600).playOn(dialog_tip.findViewById(R.id.cek_againn));

                            }
                        },300);
                        img_tujuh.setVisibility(View.INVISIBLE);
                    }
                });
                // Skip only closes the step tips; nothing is stored, so they show again after the
                // next Yes.
                Button tbl_skip = (Button) dialog_tip.findViewById(R.id.btn_skip);
                tbl_skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_tip .dismiss();
                    }
                });
                dontShowAgain = (CheckBox) dialog_tip.findViewById(R.id.skipp);
                // Ticking stores true in CheckItem, which hides the start dialog on later
                // launches, and "checked" under skipMessage_tip, then closes the tips; unticking
                // writes nothing.
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            dontShowAgain.setText("Tips ini tidak muncul lagi");
                            if (dontShowAgain.isChecked()) {
                                storeDialogStatus(true);
                            }
                            String checkBoxResult = "checked";
                            // Save the value of checkbox if the checkbox is checked.
                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("skipMessage_tip", checkBoxResult);
                            editor.commit();
                            dialog_tip.dismiss();

                        }

                    }});
                cek_again = (RelativeLayout) dialog_tip .findViewById(R.id.cek_againn);
                cek_again.setVisibility(View.INVISIBLE);
                // Read the stored preferences
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                String skipMessage_tip = settings.getString("skipMessage_tip", "NOT checked");
                if (!skipMessage_tip.equals("checked"))
                    dialog_tip.show();
                // Runs as soon as Yes is pressed, before any tick, and writes false; so the start
                // dialog is hidden on a later launch only when the box is ticked after the most
                // recent Yes.
                storeDialogStatus(false);

            }
        });
        // No closes the start dialog and shows a plain message pointing to other screen recorders;
        // no state is stored.
        mBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                String title = "Pilih Aplikasi Lain";
                String message = "Kamu bisa instal aplikasi secreen recorder yang lain di play store untuk merekam screen ini " ;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
                dialogBuilder.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("ok", null)
                        .show();
            }
        });
        // Pro closes the start dialog and shows the same upgrade screen as the logo_twiter tap.
        mBuilder.setNeutralButton("Pro", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                final Dialog dialog_upgradeid = new Dialog(context);
                dialog_upgradeid.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_upgradeid.setContentView(R.layout.upgrade_id);
                WindowManager.LayoutParams lpimg = new WindowManager.LayoutParams();
                lpimg.copyFrom(dialog_upgradeid.getWindow().getAttributes());
                lpimg.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpimg.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_upgradeid .getWindow().setAttributes(lpimg);
                dialog_upgradeid.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                Button upgrade = (Button) dialog_upgradeid.findViewById(R.id.btn_upgradeapp);
                upgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startApplication("com.cylenor.reportertvrec_pro");
                    }
                });

                dialog_upgradeid.show();
            }
        });
        AlertDialog mDialog = mBuilder.create();

        // The dialog is shown first and then hidden when getDialogStatus returns true; hide keeps
        // the dialog object, unlike dismiss, so it is simply not visible.
        mDialog.show();
        // The layout's own checkbox is hidden; whether the start dialog shows comes from the
        // step-tip checkbox through storeDialogStatus instead.
        mCheckBox.setVisibility(View.GONE);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                compoundButton.isChecked();
            }
        });
        if(getDialogStatus() == true){
            mDialog.hide();
        }else{
            mDialog.show();
        }


        mToggleButton = (ToggleButton) findViewById(R.id.toggle);
        // Switched on: at 1 s HD is selected, which sets isVideoSd false, a beep plays and audio
        // is unticked; at 2 s audio is ticked, so isAudio is true, with a second beep; at 3 s
        // another beep plays and, if permitted, the capture prompt opens. HD with audio is
        // therefore set before onActivityResult reads the values.
        mToggleButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                on = ((ToggleButton)v).isChecked();
                if(on){

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            radioGroup.check(R.id.hd_button);
                            managerOfSound(bep1);
                            audioBox.setChecked(false);
                        }
                    },1000);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            audioBox.setChecked(true);
                            managerOfSound(bep1);
                        }
                    },2000);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            managerOfSound(bep2);
                            if (isPermissible)  {
                                startScreenRecording();

                            }

                        }
                    },3000);
                    // The recording icon shows straight away, before the capture prompt is
                    // answered; a refused prompt unticks the toggle in onActivityResult.
                    mToggleButton.setBackgroundResource(R.drawable.logo_rbo2);

                }else{

                    // Switched off: the service stops at once with a beep, SD and no-audio come
                    // back at 1 s, the overlay video stops at 2 s, MEMV is removed from MY_VIDEO
                    // at 3 s, and a spinner covers the 4 s before the save dialog.
                    stopScreenRecording();
                    managerOfSound(bep1);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            radioGroup.check(R.id.sd_button);
                            audioBox.setChecked(false);

                        }
                    },1000);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoview2.stopPlayback();
                        }
                    }, 2000);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences settings_d = context.getSharedPreferences("MY_VIDEO", Context.MODE_PRIVATE);
                            settings_d.edit().remove("MEMV").commit();
                        }
                    }, 3000);
                    final ProgressDialog progress_spinner = new ProgressDialog(MainActivity.this,R.style.CustomDialog);
                    progress_spinner.setMessage("Saving...Please wait...");
                    progress_spinner.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress_spinner.show();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progress_spinner.dismiss();
                            final Dialog dialog_sc = new Dialog(context,R.style.full_screen_dialog);
                            dialog_sc.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                            dialog_sc.setContentView(R.layout.save_layout);
                            Window window = dialog_sc .getWindow();
                            WindowManager.LayoutParams wlp = window.getAttributes();
                            wlp.gravity = Gravity.CENTER;
                            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                            window.setAttributes(wlp);
                            dialog_sc.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT ,WindowManager.LayoutParams.MATCH_PARENT);
                            dialog_sc.setTitle("");

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The spinner took window focus, which queued a recording
                                    // stop; removing it here keeps that stop from running after
                                    // the save dialog appears.
                                    handler123.removeCallbacks(myRunnable123);

                                }
                            },2000);

                            ImageView imageview_mini = (ImageView) dialog_sc.findViewById(R.id.thumbnail_mini);
                            Bitmap bmThumbnail;
                            // The thumbnail and the path shown in the dialog both come from the
                            // string stored under MEM1 in MY_SHARED_PREF, the same value the play
                            // and share buttons use.
                            bmThumbnail = ThumbnailUtils.createVideoThumbnail(getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getString("MEM1",""),
                                    MediaStore.Video.Thumbnails.MINI_KIND);
                            imageview_mini.setImageBitmap(bmThumbnail);
                            Bundle extras = new Bundle ();

                            if ( mShowNonPersonalizedAdRequests ) {
                                extras.putString ( "npa", "1" );
                            }

                            AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();
                            AdView mAdView = (AdView) dialog_sc.findViewById(R.id.adView);
                            mAdView .loadAd(adRequest);
                            text_save = (TextView) dialog_sc.findViewById(R.id.text_save);
                            LoadPreferences_i();
                            btn_playvideo = (Button) dialog_sc.findViewById(R.id.button3);
                            // Requests an interstitial, then hands the stored MEM1 string, parsed
                            // as a Uri, to whichever app can view video/mp4.
                            btn_playvideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    loadInterstitialAd();
                                    String strSavedMem1 = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getString("MEM1","");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strSavedMem1));
                                    intent.setDataAndType(Uri.parse(strSavedMem1), "video/mp4");
                                    startActivity(intent);

                                }
                            });
                            Button btn_share   = (Button) dialog_sc .findViewById(R.id.button_share);
                            // Requests an interstitial and opens the share chooser for the same
                            // stored recording through shareIt.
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
                                    dialog_sc .dismiss();
                                }
                            });
                            dialog_sc.show();
                        }
                    }, 4000);}
            }
        });


        // One second in, flashes the weather icon every 4 s; a tap opens the full-screen tutorial,
        // which its close button dismisses.
        final ImageView weather = (ImageView) findViewById(R.id.wheater);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return; // a start due after onDestroy makes no Timer
                final Handler handler1 = new Handler();
                Timer y1 = new Timer();
                timers.add(y1);
                TimerTask ye1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                YoYo.with(Techniques.Flash).duration(1000).playOn(findViewById(R.id.wheater));
                            }
                        });
                    }
                };
                y1.schedule(ye1, 0L, 4000); // interval
            }
        },1000);
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_t = new Dialog(context,R.style.full_screen_dialog);
                dialog_t.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_t.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog_t.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog_t.setContentView(R.layout.tutorial);
                Window window = dialog_t .getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                dialog_t.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT ,WindowManager.LayoutParams.MATCH_PARENT);
                Button close_t   = (Button) dialog_t .findViewById(R.id.close_t);
                close_t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_t .dismiss();
                    }
                });
                dialog_t.show();

            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    // method to store the dialog preferences i.e either it should be shown again or not
    private void storeDialogStatus(boolean isChecked) {
        // Stores the flag under item in the CheckItem file; apply writes in the background, and
        // getDialogStatus reads the same key.
        SharedPreferences mSharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean("item", isChecked);
        mEditor.apply();
    }

    // using the same preference file here also
    private boolean getDialogStatus() {
        // An absent key gives false, so on a first launch, or before any tick, the start dialog
        // stays shown.
        SharedPreferences mSharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);
        boolean status = mSharedPreferences.getBoolean("item", false);
        return status;
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column of the first row;
     * with no cursor it falls back to the Uri's own path, and a null Uri gives null. managedQuery
     * ties the cursor to this activity's lifecycle.
     */
    public String getPath(Uri uri) {
        String s=null;
        if( uri!=null ) {
            String[] projection = { MediaStore.Images.Media.DATA };
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            if(cursor!= null ) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                s= cursor.getString(column_index);
            }else
                s= uri.getPath();
        }
        return s;}

    /**
     * Reports whether any camera feature exists and shows a plain alert when none does; onCreate
     * goes on building the screen either way.
     */
    private boolean hasCamera() {
        boolean hascamera = false;
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_ANY)) {
            hascamera = true;
        } else { // no camera on this device
            AlertDialog camAlert = new AlertDialog.Builder(
                    MainActivity.this).create();
            camAlert.setTitle("Alert");
            camAlert.setMessage("there is no usable camera");
            camAlert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                    new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            camAlert.show();
        }
        return hascamera;
    }

    /**
     * Picks the first camera that is not front-facing and returns at once, storing its id and the
     * preview size matched to the view; if every camera faces front, mCameraId and mPreviewSize
     * keep their earlier values.
     */
    private void setupCamera(int width, int height) {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;

                }
                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                int deviceOrientation = getWindowManager().getDefaultDisplay().getRotation();
                int totalRotation = sensorToDeviceRotation(cameraCharacteristics, deviceOrientation);
                // When sensor and display differ by 90 or 270 degrees, frames are sideways to the
                // view, so width and height swap before matching; e.g. a sensor at 90 with
                // ROTATION_0 gives 90, and a 1080x1920 view is matched as 1920x1080.
                boolean swapRotation = totalRotation == 90 || totalRotation == 270;
                int rotatedWidth = width;
                int rotatedHeight = height;
                if (swapRotation) {
                    rotatedWidth = height;
                    rotatedHeight = width;
                }
                mPreviewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), rotatedWidth, rotatedHeight);
                mCameraId = cameraId;
                return;
            }


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the open device if any and clears the field; calling it twice, or before any open,
     * does nothing.
     */
    private void closeCamera() {
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }

    }

    /**
     * Opens mCameraId with callbacks on the background handler when CAMERA is granted; otherwise
     * it only requests the permission and returns, and the camera opens on a later onResume or
     * surface callback. The last branch applies only below API 21.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void connectCamera() {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraManager.openCamera(mCameraId, mCameraDeviceCallback,mBackgroundHandler);

                }else {
                    shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
                    requestPermissions(new String[]{
                            android.Manifest.permission.CAMERA,

                    },CAMERA_PERMISSION);
                }
            }else{
                cameraManager.openCamera(mCameraId, mCameraDeviceCallback,mBackgroundHandler);

            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs from onOpened on the camera thread. Sizes the texture buffer to mPreviewSize, wraps it
     * in a Surface that is the session's one target, and once configured sends a repeating preview
     * request; a null session handler delivers those callbacks on the calling thread's looper,
     * here the camera thread.
     */
    private void startPreview() {
        SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
        surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try {
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mCaptureRequestBuilder.addTarget(previewSurface);
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.setRepeatingRequest(mCaptureRequestBuilder.build(), null, mBackgroundHandler);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Toast.makeText(getApplicationContext(), "Unable to set up camera preview", Toast.LENGTH_SHORT).show();
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before connectCamera, because openCamera receives mBackgroundHandler; onResume
     * calls it first for that reason.
     */
    private void startBackgroundThread() {
        mBackgroundHandlerThread = new HandlerThread("cameraString");
        mBackgroundHandlerThread.start();
        mBackgroundHandler = new Handler(mBackgroundHandlerThread.getLooper());

    }

    /**
     * quitSafely lets already queued messages finish, join waits until the thread ends, and only
     * then are both fields cleared; an interrupted join leaves them set.
     */
    private void stopBackgroundThread() {
        mBackgroundHandlerThread.quitSafely();
        try {
            mBackgroundHandlerThread.join();
            mBackgroundHandlerThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the sensor angle to the display rotation in degrees and wraps into 0 to 359; e.g.
     * sensor 270 with ROTATION_90 gives (270 + 90 + 360) % 360 = 0, so no swap.
     */
    private static int sensorToDeviceRotation(CameraCharacteristics cameraCharacteristics, int deviceOrientation) {
        int sensorOrienatation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        deviceOrientation = ORIENTATIONS.get(deviceOrientation);
        return (sensorOrienatation + deviceOrientation+ 360) % 360;
    }

    /**
     * Orders sizes by pixel count; the products are taken as long and reduced to -1, 0 or 1 by
     * signum, so their difference never has to fit the int result.
     */
    private static class CompareSizeByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {

            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
    /**
     * Only for ROTATION_90 and ROTATION_270 does it map the view rectangle onto the preview
     * rectangle with sides swapped, scale to cover and rotate by 90 * (rotation - 2): -90 for
     * ROTATION_90 (1), 90 for ROTATION_270 (3). For 0 and 180 the identity matrix clears any
     * earlier transform.
     */
    private void transformImage(int width, int height) {
        if (mPreviewSize == null || mTextureView == null) {
            return;

        }
        Matrix matrix = new Matrix();
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        RectF textureRectF = new RectF(0,0,width,height);
        RectF previewRectF = new RectF(0,0,mPreviewSize.getHeight(), mPreviewSize.getWidth());
        float centerX = textureRectF.centerX();
        float centerY = textureRectF.centerY();
        if (rotation ==Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            previewRectF.offset(centerX - previewRectF.centerX(), centerY - previewRectF.centerY());
            matrix.setRectToRect(textureRectF, previewRectF, Matrix.ScaleToFit.FILL);
            // Takes the larger ratio so the preview covers the whole view; e.g. a 1920x1080 view
            // over a 1280x720 preview gives max(1.5, 1.5) = 1.5.
            float scale = Math.max((float) width / mPreviewSize.getWidth(), (float) height / mPreviewSize.getHeight());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        mTextureView.setTransform(matrix);
    }

    /**
     * Keeps sizes with the same aspect ratio as the target that are at least as large on both
     * sides, and returns the smallest of them by area; e.g. for 1920x1080, both 1920x1080 and
     * 3840x2160 pass and 1920x1080 wins.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height) {
        List<Size> bigEnough = new ArrayList<Size>();
        for (Size option : choices) {
            // The ratio test uses int arithmetic as option.width * height / width; e.g. for a
            // 1920x1080 target a 1280x720 option gives 1280 * 1080 / 1920 = 720, matching on ratio
            // but failing the size test.
            if (option.getHeight() == option.getWidth() * height / width && option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);

            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough,new CompareSizeByArea());

        }else {
            // With no match, the first size the camera listed is used as it is, whatever its ratio
            // or size.
            return choices[0];
        }

    }

    /**
     * Fills the save dialog's text with the path stored under MEM1; text_save must be assigned
     * first, as the toggle handler does just before calling this.
     */
    private void LoadPreferences_i()
    {
        SharedPreferences sp = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
        String strSavedMem1 = sp.getString("MEM1","");
        text_save.setText(strSavedMem1);
    }
    /**
     * Writes one string to MY_VIDEO with commit, a synchronous write; the stop sequence removes
     * the MEMV key of the same file.
     */
    private void SavePreferences_v(String key, String value) {
        SharedPreferences sp = getSharedPreferences("MY_VIDEO", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void shareIt() {
        String strSavedMem1 = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getString("MEM1","");
        Uri myUri = Uri.parse(strSavedMem1);
        File filee=new File(getPath(myUri));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);

        ArrayList<Uri> uris = new ArrayList<Uri>();
        Uri uri = Uri.fromFile(filee);
        uris.add(uri);

        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");

        // Add data to the intent, the receiving app will decide what to do with it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uris);

        // When no app can take the chooser intent, a short toast appears instead of the activity
        // failing.
        try {
            startActivity(Intent.createChooser(intent, "Share Video"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each call makes a new InterstitialAd with its own listener and request and keeps it in
     * mInterstitialAd; the ad shows as soon as it loads, and toasts report loading and failure.
     * The npa extra follows the consent flag at the moment of the call.
     */
    private void loadInterstitialAd() {

        mInterstitialAd = new InterstitialAd( this );

        mInterstitialAd.setAdUnitId ( "YOUR_INTERSTITIAL_AD_UNIT_ID" );


        mInterstitialAd.setAdListener ( new AdListener () {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Toast.makeText ( MainActivity.this, "onAdLoaded()", Toast.LENGTH_SHORT ).show ();
                if (mInterstitialAd.isLoaded ()) {
                    mInterstitialAd.show ();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) { // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                Toast.makeText ( MainActivity.this, "onAdFailedToLoad()", Toast.LENGTH_SHORT ).show ();
            }
        });
        Bundle extras = new Bundle ();
        if ( mShowNonPersonalizedAdRequests ) {
            extras.putString ( "npa", "1" );
        }

        AdRequest adRequest = new AdRequest.Builder ().addNetworkExtrasBundle ( AdMobAdapter.class, extras ).build ();

        mInterstitialAd.loadAd ( adRequest );
    }
    /**
     * Looks through all launcher activities for one whose package matches, ignoring case, and
     * launches the first match; no match, or any exception during the lookup, opens the package's
     * store page instead.
     */
    public void startApplication(String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equalsIgnoreCase(packageName)) {
                    launchComponent(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    return;
                }
            }
        } catch (Exception e) {
            showInMarket(packageName);
            return;
        }
        showInMarket(packageName);
    }

    /**
     * Starts the given activity as a launcher entry in a new task, as a home-screen tap would.
     */
    private void launchComponent(String packageName, String name) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, name));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the store page for the package through the market scheme, in a new task.
     */
    private void showInMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    // Plays one of the two beep sounds, releasing the previous player first
    protected void managerOfSound(String theText) {

        // reset then release frees the previous player before the next one is created, so repeated
        // beeps do not pile up players.
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        // MediaPlayer.create returns a player already prepared, so start can follow at once; the
        // two branches match only the bep1 and bep2 fields themselves.
        if (theText == bep1) {mp = MediaPlayer.create(this, R.raw.bep1);
        } else if (theText == bep2) { mp = MediaPlayer.create(this, R.raw.bep2);
        }
        mp.start();
    }

    /**
     * Returns true when the permission is already granted; otherwise requests only this one under
     * requestCode and returns false, the answer arriving later in onRequestPermissionsResult.
     * Calling it again for a granted permission makes no request.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.d(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {permission}, requestCode);
            return false; }return true;
    }

    /**
     * Any denial among the four cases clears isPermissible, shows a long toast naming the
     * permission and finishes the activity; a grant sets isPermissible true or asks for
     * permissions still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        // Every request made through checkSelfPermission carries exactly one permission, so
        // grantResults[0] is the answer for that request code. A request cancelled because another
        // one is showing comes back with empty arrays and changes nothing.
        if (grantResults.length == 0) return;
        Log.d(TAG, "onRequestPermissionsResult " + grantResults[0] + " " + requestCode);

        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted RECORD_AUDIO re-asks the other three; for any already granted the
                    // helper returns at once without a new request.
                    checkSelfPermission(android.Manifest.permission.CAMERA, CAMERA_PERMISSION);
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
                    checkSelfPermission(Manifest.permission.INTERNET, INTERNET_PERMISSION);

                } else {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                } break;
            }
            case PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " + isPermissible);
                    isPermissible = true;
                } else {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    finish();
                } break;}
            case CAMERA_PERMISSION: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Android cancels the storage request made right after this one, so storage
                    // is asked for again here while it is still missing.
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " + isPermissible);
                    isPermissible = true;
                } else {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.CAMERA);
                    finish();
                } break;
            }
            case INTERNET_PERMISSION: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // INTERNET is a normal permission granted at install, so this call returns
                    // true at once without a new request.
                    checkSelfPermission(Manifest.permission.INTERNET, INTERNET_PERMISSION);
                    Log.d(TAG, "onRequestPermissionsResult: isPermissible = " + isPermissible);
                    isPermissible = true;
                } else {
                    isPermissible = false;
                    showLongToast("No permission for " + Manifest.permission.INTERNET);
                    finish();}
                break;}
        }}

    /**
     * Uses the application context, so the toast can still appear while finish() closes the
     * activity right after it.
     */
    public final void showLongToast(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Finds the quality radio group and the audio box and keeps isVideoSd and isAudio in step with
     * them; checks made in code, as the toggle's steps do, fire these listeners too.
     */
    private void getView() {
        mTextureView = (TextureView) findViewById(R.id.texture);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        audioBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAudio = isChecked;
            }
        });
    }

    /**
     * Reads the default display's metrics once; a later rotation does not change the stored
     * values.
     */
    private void getScreenBaseInfo() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mScreenDensity = metrics.densityDpi;
    }

    /**
     * Opens the system prompt asking to capture the screen; the answer comes back to
     * onActivityResult under REQUEST_CODE.
     */
    private void startScreenRecording() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent permissionIntent = null;
        if (mediaProjectionManager != null) {
            permissionIntent = mediaProjectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(permissionIntent, REQUEST_CODE);

    }

    /**
     * Stops ScreenRecordService by class; stopping a service that is not running has no effect.
     */
    private void stopScreenRecording() {
        Intent service = new Intent(this, com.cylenor.reportertvrec.ScreenRecordService.class);
        stopService(service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The capture result code and its data Intent go to the service with audio, screen
                // size, density and quality, true for SD; they are read now, after the toggle's
                // delayed steps have set HD and audio.
                Intent service = new Intent(this, com.cylenor.reportertvrec.ScreenRecordService.class);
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
                Toast.makeText(this, R.string.user_cancelled, Toast.LENGTH_LONG).show();
                Log.i(TAG, "User cancelled");
            }
        }

        if (resultCode != RESULT_OK) {
            // Only a refused capture prompt turns the toggle off; a cancelled pick changes nothing.
            if (requestCode == REQUEST_CODE) {
                Toast.makeText(this,
                        "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                mToggleButton.setChecked(false);
            }
        } else if (requestCode == PICK_FROM_GALLERY) {
            // The picked video plays in the overlay view once prepared, with the shared controller
            // attached.
            Uri mVideoURI = data.getData();
            videoview2.setMediaController(mc);
            videoview2.setVideoURI(mVideoURI);
            videoview2.requestFocus();
            videoview2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    videoview2.start();
                }
            });
        }else if(resultCode == RESULT_OK && requestCode ==GALLERY_PICTURE){
            // With RESULT_OK but no data Intent, only a toast appears and the logo is left as it
            // was.
            if(data!= null){
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage,filePath, null, null, null);

                c.moveToFirst();

                // A missing DATA column gives a null path, and decodeFile then returns null; any
                // null bitmap falls back to decodePicked, which reads the provider's stream.
                int columnIndex = c.getColumnIndex(filePath[0]);
                selectedImagePath = columnIndex < 0 ? null : c.getString(columnIndex);
                c.close();
                bitmap = BitmapFactory.decodeFile(selectedImagePath);
                if (bitmap == null) bitmap = decodePicked(getContentResolver(), selectedImage);
                // The bitmap is stretched to exactly 210 by 80 px without keeping its ratio; e.g.
                // a 420x160 image halves evenly, while a 400x400 one is squeezed.
                int h = 80; // height in pixels
                int w = 210; // width in pixels
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                logo_tv.setImageBitmap(bitmap);
            }else{
                Toast.makeText(getApplicationContext(),"Cancelled",Toast.LENGTH_SHORT).show();
            }
        }else if(resultCode == RESULT_OK && requestCode ==GALLERY_PICTURE_KIRI){
            if(data!= null){
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage,filePath, null, null, null);

                c.moveToFirst();

                int columnIndex = c.getColumnIndex(filePath[0]);
                selectedImagePath = columnIndex < 0 ? null : c.getString(columnIndex);
                c.close();
                bitmap = BitmapFactory.decodeFile(selectedImagePath);
                if (bitmap == null) bitmap = decodePicked(getContentResolver(), selectedImage);
                int h = 80; // height in pixels
                int w = 210; // width in pixels
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                // The scaled image becomes the left block's background, and the text strip is
                // hidden so the image shows alone.
                Drawable dr = new BitmapDrawable(bitmap);
                rel_logo_kiri.setBackgroundDrawable(dr);
                lin_kiri.setVisibility(View.INVISIBLE);
            }else{
                Toast.makeText(getApplicationContext(),"Cancelled",Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Reads a picked image through its provider's stream, for a provider that gives no file path
     * (no DATA column, or an empty or unreadable one). Null if the stream cannot be opened. Both
     * screens use it.
     */
    static Bitmap decodePicked(ContentResolver resolver, Uri image) {
        // try-with-resources closes the stream on both exits; decodeStream returns null for data
        // it cannot decode, and an IOException also ends in null.
        try (InputStream in = resolver.openInputStream(image)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats the current local time as year-month-day and hours, minutes and seconds joined by
     * underscores, so the result contains no colons.
     */
    private String getFileName_CustomFormat() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
        Date now = new Date();
        String strDate = sdfDate.format(now);
        return strDate;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // A stop queued when the focus was lost (below) does not run once the focus is back.
            if (handler123 != null) handler123.removeCallbacks(myRunnable123);
            animAnimation.start();
            // Sticky immersive mode hides the status and navigation bars; a swipe shows them
            // briefly and they hide again, and the layout flags keep content laid out as if the
            // bars were absent.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            animAnimation.stop();
            // Losing window focus, for example to any dialog, queues a stop of the recording 10 s
            // later. handler123 and myRunnable123 are assigned only here. The focus coming back,
            // and the removeCallbacks calls after the save and promo dialogs, cancel this stop.
            handler123 = new Handler();
            myRunnable123 = new Runnable() {
                @Override
                public void run() {
                    // on holds the toggle state from the last click, so the stop (and its beep)
                    // runs only while that click started a recording and the toggle still shows it.
                    if (on && mToggleButton.isChecked()) {
                        stopScreenRecording();
                        managerOfSound(bep1);
                    }
                }
            };
            handler123.postDelayed(myRunnable123, 10000);
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startBackgroundThread();
        if (mTextureView.isAvailable()) {
            setupCamera(mTextureView.getWidth(), mTextureView.getHeight());
            connectCamera();
            transformImage(mTextureView.getWidth(), mTextureView.getHeight());
        }else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }

    }

    @Override
    protected void onPause() {
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    private void checkConsentStatus() {
        // Asks for the consent state; inside the EEA or when the location is unknown, UNKNOWN
        // opens the consent dialog and NON_PERSONALIZED sets the npa flag, while PERSONALIZED and
        // locations outside leave the flag false. A failed update is only logged.
        ConsentInformation consentInformation = ConsentInformation.getInstance ( this );
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        consentInformation.requestConsentInfoUpdate ( publisherIds, new ConsentInfoUpdateListener () {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.i ( "TAG", "User's consent status successfully updated: " + consentStatus );
                if ( ConsentInformation.getInstance ( MainActivity.this ).isRequestLocationInEeaOrUnknown () ) {
                    // User is from EU
                    Log.i ( "TAG", "User is from EU" );
                    if ( consentStatus == ConsentStatus.UNKNOWN ) {
                        // Show the dialog
                        showMyConsentDialog ( false );
                    } else if ( consentStatus == ConsentStatus.NON_PERSONALIZED ) {
                        // To request non-personalized ads
                        mShowNonPersonalizedAdRequests = true;
                    }
                } else {
                    // User is NOT from EU
                    Log.i ( "TAG", "User is NOT from EU" );
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.i ( "TAG", "User's consent status failed to update: " + errorDescription );
            }
        } );


    }

    //Method to show EU consent dialog
    public void showMyConsentDialog(final boolean showCancel) {

        // Called here with showCancel false: no close button and not cancelable, so it goes away
        // only through its own buttons. Yes stores PERSONALIZED and clears the npa flag, No stores
        // NON_PERSONALIZED and sets it, the remove-ads button only closes it, and the learn-more
        // text opens euMoreInfoDialog on top.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder ( MainActivity.this, R.style.AlertDialogCustom );
        View eu_consent_dialog = getLayoutInflater ().inflate ( R.layout.eu_consent, null );

        alertDialog.setView ( eu_consent_dialog ).setCancelable ( false );
        if ( showCancel ) {
            alertDialog.setPositiveButton ( "close", null );
        }
        mEuDialog = alertDialog.create ();
        mEuDialog.show ();
        // The buttons belong to the inflated view, so they can be found and wired after show().
        Button btn_eu_consent_yes = (Button) eu_consent_dialog.findViewById ( R.id.btn_eu_consent_yes );
        Button btn_eu_consent_no = (Button) eu_consent_dialog.findViewById ( R.id.btn_eu_consent_no );
        Button btn_eu_consent_remove_ads = (Button) eu_consent_dialog.findViewById ( R.id.btn_eu_consent_remove_ads );
        btn_eu_consent_yes.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel ();
                ConsentInformation.getInstance ( MainActivity.this ).setConsentStatus ( ConsentStatus.PERSONALIZED );
                mShowNonPersonalizedAdRequests = false;
            }
        } );
        btn_eu_consent_no.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel ();
                ConsentInformation.getInstance ( MainActivity.this ).setConsentStatus ( ConsentStatus.NON_PERSONALIZED );
                mShowNonPersonalizedAdRequests = true;
            }
        } );
        btn_eu_consent_remove_ads.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                mEuDialog.cancel ();

            }
        } );

        TextView tv_eu_learn_more = (TextView) eu_consent_dialog.findViewById ( R.id.tv_eu_learn_more );
        tv_eu_learn_more.setOnClickListener ( new View.OnClickListener () {

            @Override
            public void onClick(View v) {
                euMoreInfoDialog ();

            }


        } );


    }

    /**
     * Lists a link to the app's own privacy policy, then one link per ad provider known to the
     * consent SDK, with its name and policy address; LinkMovementMethod makes the links in each
     * TextView tappable.
     */
    private void euMoreInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder ( this, R.style.AlertDialogCustom );
        ScrollView sv = new ScrollView ( this );

        LinearLayout ll = new LinearLayout ( this );
        ll.setOrientation ( LinearLayout.VERTICAL );
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        params.setMargins ( 40, 20, 40, 20 );
        TextView tv_my_privacy_policy = new TextView ( this );
        String link = "<a href='https://privacypolicy.example/privacy-policy.html'>"
                + getResources ().getString ( R.string.app_name ) + "</a>";
        tv_my_privacy_policy.setText ( Html.fromHtml ( link ) );
        tv_my_privacy_policy.setMovementMethod ( LinkMovementMethod.getInstance () );
        ll.addView ( tv_my_privacy_policy, params );
        TextView tv_google_partners = new TextView ( this );
        tv_google_partners.setText ( "google_partners" );
        tv_google_partners.setPadding ( 40, 40, 40, 20 );
        ll.addView ( tv_google_partners );

        List<AdProvider> adProviders = ConsentInformation.getInstance ( this ).getAdProviders ();
        for ( AdProvider adProvider : adProviders ) {
            link = "<a href=" + adProvider.getPrivacyPolicyUrlString () + ">" + adProvider.getName () + "</a>";
            TextView tv_adprovider = new TextView ( this );
            tv_adprovider.setText ( Html.fromHtml ( link ) );
            tv_adprovider.setMovementMethod ( LinkMovementMethod.getInstance () );
            ll.addView ( tv_adprovider,params );
        }

        sv.addView ( ll );
        builder.setTitle ( "PrivacyPolicy" ).setView ( sv ).setPositiveButton ( "Close", null );
        AlertDialog createDialog = builder.create ();
        createDialog.show ();
    }

    @Override
    public void onDestroy() {
        // Cancels the consent dialog if still open, so it does not outlive the window, and
        // Timer.cancel ends each overlay timer so no further task is scheduled.
        if ( mEuDialog != null && mEuDialog.isShowing () ) {
            mEuDialog.cancel ();
        }
        for (Timer timer : timers) {
            timer.cancel();
        }
        super.onDestroy ();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog alertDialog_promo = new AlertDialog.Builder(this).create();
            // show() comes before setting the window's content, because an AlertDialog installs
            // its own content when first shown; setting the content afterwards replaces it.
            alertDialog_promo.show();
            Window win = alertDialog_promo.getWindow();
            win.setContentView(R.layout.promo);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertDialog_promo.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            alertDialog_promo.getWindow().setAttributes(lp);
            alertDialog_promo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The promo took window focus, which queued a recording stop; removing that
                    // stop after 2 s lets a running recording continue while the promo is open.
                    handler123.removeCallbacks(myRunnable123);
                }
            },2000);

            RelativeLayout rel_close = (RelativeLayout) win.findViewById(R.id.rel_close);
            rel_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Button btn_instal = (Button) win.findViewById(R.id.button_instal1);
            btn_instal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startApplication("com.bmedia.inews");
                }

            });
            Button btn_instal2 = (Button) win.findViewById(R.id.button_instal2);
            btn_instal2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startApplication("com.appmedia.tvreporter");
                }

            });
            Button btn_cancel = (Button) win.findViewById(R.id.button_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog_promo.dismiss();
                    loadInterstitialAd();
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
