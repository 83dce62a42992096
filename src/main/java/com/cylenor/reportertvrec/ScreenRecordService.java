package com.cylenor.reportertvrec;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Records the screen into RecNew on the external storage while it runs. The screens start it after
 * the screen-capture prompt, with the prompt's result (code, data), audio, the screen's width,
 * height and density, and quality (true is SD, at half the size); stopping the service ends the
 * recording. The file's path is stored under MEM1 in MY_SHARED_PREF, where the save dialog reads it.
 */
public class ScreenRecordService extends Service {
    private static final String TAG = ScreenRecordService.class.getSimpleName();
    private MediaProjection mMediaProjection;
    private MediaRecorder mMediaRecorder;
    private VirtualDisplay mVirtualDisplay;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int resultCode = intent.getIntExtra("code", 0);
        Intent data = intent.getParcelableExtra("data");
        boolean isAudio = intent.getBooleanExtra("audio", false);
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);
        int density = intent.getIntExtra("density", 0);
        if (intent.getBooleanExtra("quality", false)) {
            width /= 2;
            height /= 2;
        }
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mMediaProjection = projectionManager.getMediaProjection(resultCode, data);

        File folder = new File(Environment.getExternalStorageDirectory(), "RecNew");
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss").format(new Date()) + ".mp4";
        String path = new File(folder, name).getAbsolutePath();

        mMediaRecorder = new MediaRecorder();
        if (isAudio) {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setOutputFile(path);
        mMediaRecorder.setVideoSize(width, height);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (isAudio) {
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // About 5 bits a pixel at 30 frames a second: 1920x1080 records at about 10 Mbit/s.
        mMediaRecorder.setVideoEncodingBitRate(5 * width * height);
        mMediaRecorder.setVideoFrameRate(30);
        try {
            mMediaRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "Recorder not prepared", e);
            stopSelf();
            return START_NOT_STICKY;
        }
        mVirtualDisplay = mMediaProjection.createVirtualDisplay(TAG, width, height, density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mMediaRecorder.getSurface(), null, null);
        mMediaRecorder.start();
        getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE).edit().putString("MEM1", path).commit();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop throws when no data was recorded yet; the file is then left empty.
                Log.e(TAG, "Recorder stopped before any data", e);
            }
            mMediaRecorder.release();
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
        }
        super.onDestroy();
    }
}
