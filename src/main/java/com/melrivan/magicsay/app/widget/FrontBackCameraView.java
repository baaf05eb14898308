/*
 * Drives a legacy android.hardware.Camera behind a SurfaceView. Preview needs both an open camera
 * and a created surface, so openCamera and surfaceCreated each try startPreview and whichever
 * comes second succeeds. Pausing releases the camera and resuming reopens it only while this view
 * is registered as a lifecycle observer. A photo goes from takeCameraFirst through the JPEG
 * callback to savePhoto, which fills resultView and calls the listener; setResultUi reveals it and
 * setTakeModeUi returns to the live preview.
 */
package com.melrivan.magicsay.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melrivan.magicsay.databinding.ViewFrontBackCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview (front by default) that takes one photo at a time: the upright JPEG is written to
 * the cache directory and reported with its size. The camera is released while the owner is
 * paused and reopened on resume. With no camera or no permission every call does nothing.
 */
@SuppressWarnings("deprecation")
public class FrontBackCameraView extends FrameLayout implements DefaultLifecycleObserver, SurfaceHolder.Callback {
    private static final String TAG = "FrontBackCameraView";

    public interface OnTakeResultListener {
        void onTakeResult(String path, int width, int height);
    }

    private final ViewFrontBackCameraBinding binding;
    private Camera camera;
    /**
     * Stays -1 until findCamera picks a camera; savePhoto reads it to orient the photo.
     */
    private int cameraId = -1;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private boolean surfaceReady;
    /**
     * Set by the first openCamera and not cleared in this class, so from then on every onResume
     * reopens the camera.
     */
    private boolean wanted;
    /**
     * Blocks a second takePicture while one is pending; releaseCamera clears it so a picture lost
     * to a pause does not block later ones.
     */
    private boolean taking;
    private String photoPath;
    private OnTakeResultListener onTakeResultListener;

    public FrontBackCameraView(Context context) {
        this(context, null);
    }

    public FrontBackCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontBackCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewFrontBackCameraBinding.inflate(LayoutInflater.from(context), this, true);
        binding.surfaceView.getHolder().addCallback(this);
    }

    /** Path of the last photo taken, or null. */
    public String getPhotoPath() {
        return photoPath;
    }

    public void setOnTakeResultListener(OnTakeResultListener listener) {
        onTakeResultListener = listener;
    }

    public void openCamera() {
        // Recorded even when no camera exists or one is already open, so onResume keeps trying.
        wanted = true;
        if (camera != null) {
            return;
        }
        cameraId = findCamera(facing);
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(displayOrientation(cameraInfo(cameraId)));
        } catch (RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            // setDisplayOrientation can throw after open succeeded, so the half-set-up camera is
            // released before giving up.
            releaseCamera();
            return;
        }
        startPreview();
    }

    public void resumeCamera() {
        if (camera == null) {
            openCamera();
        } else {
            startPreview();
        }
    }

    public void resetOpenCamera() {
        // setTakeModeUi cannot start a preview here because the camera was just released;
        // openCamera starts it once the camera reopens.
        releaseCamera();
        setTakeModeUi();
        openCamera();
    }

    public void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        reopen();
    }

    public void switchCameraToFront() {
        if (facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            reopen();
        }
    }

    /** Takes a photo; the result listener gets it once it is saved. */
    public void takeCameraFirst() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        try {
            // The legacy camera stops its preview after taking a picture, so the preview stays
            // stopped until setTakeModeUi or resumeCamera restarts it.
            camera.takePicture(null, null, (data, cam) -> {
                taking = false;
                savePhoto(data);
            });
        } catch (RuntimeException e) {
            taking = false;
            Log.w(TAG, "takePicture failed", e);
        }
    }

    /** Live preview, no photo shown. */
    public void setTakeModeUi() {
        binding.resultView.setVisibility(GONE);
        binding.resultView.setImageDrawable(null);
        startPreview();
    }

    /** The photo just taken over the preview. */
    public void setResultUi() {
        binding.resultView.setVisibility(VISIBLE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (wanted) {
            openCamera();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        releaseCamera();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        releaseCamera();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The camera stays open; only the preview stops, and surfaceCreated restarts it when the
        // surface returns.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Only a camera that is currently open is swapped; when none is, the new facing takes effect
     * at the next openCamera.
     */
    private void reopen() {
        if (camera != null) {
            releaseCamera();
            openCamera();
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "preview failed", e);
        }
    }

    private void releaseCamera() {
        taking = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void savePhoto(byte[] data) {
        Bitmap raw = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (raw == null) {
            return;
        }
        // JPEG data comes in sensor orientation; turn it upright, and mirror front shots like the preview.
        Camera.CameraInfo info = cameraInfo(cameraId);
        Matrix matrix = new Matrix();
        // Example: a back camera at 90 degrees turns a 1920x1080 JPEG into a 1080x1920 photo, and
        // that rotated size is what the listener receives; a front camera at 270 is rotated 270
        // and then flipped horizontally.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        Bitmap photo = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
        // Each shot gets a new timestamped file in the cache directory; this class does not delete
        // earlier ones.
        File file = new File(getContext().getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "photo not saved", e);
            // On a write failure photoPath, resultView and the listener are left unchanged.
            return;
        }
        photoPath = file.getAbsolutePath();
        binding.resultView.setImageBitmap(photo);
        if (onTakeResultListener != null) {
            onTakeResultListener.onTakeResult(photoPath, photo.getWidth(), photo.getHeight());
        }
    }

    /** The camera with this facing, else the first camera, else -1. */
    private static int findCamera(int facing) {
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            if (cameraInfo(i).facing == facing) {
                return i;
            }
        }
        // Example: on a device with only a back camera, a request for the front one gets camera 0.
        return count > 0 ? 0 : -1;
    }

    private static Camera.CameraInfo cameraInfo(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // For a negative id the info keeps its default field values instead of querying the
        // system.
        if (id >= 0) {
            Camera.getCameraInfo(id, info);
        }
        return info;
    }

    /** Preview rotation for a portrait screen. */
    private static int displayOrientation(Camera.CameraInfo info) {
        // A front sensor at 270 gives (360 - 270) % 360 = 90, and one at 0 gives 0 rather than
        // 360, while a back sensor's orientation is used as is.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation % 360) % 360 : info.orientation;
    }
}
