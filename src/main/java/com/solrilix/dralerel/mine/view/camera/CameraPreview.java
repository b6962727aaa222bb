/*
 * A SurfaceView that shows the camera preview and configures the camera once its surface exists.
 * The constructor registers the view as its holder's callback and records the display rotation.
 * surfaceCreated derives a short-side:long-side ratio from the window's decor view, groups the
 * camera's supported preview and picture sizes by ratio, picks one of each, sets orientation and
 * JPEG output, and starts the preview. surfaceChanged restarts the preview on the same holder, and
 * surfaceDestroyed stops and releases the camera and clears the field.
 */
package com.solrilix.dralerel.mine.view.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import mine.view.camera.aspect.AspectSize;
import mine.view.camera.aspect.RatioSizeMap;

import java.util.List;
import java.util.SortedSet;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final SurfaceHolder holder;
    /**
     * Cleared by surfaceDestroyed after release; surfaceChanged and surfaceDestroyed return early
     * when it is null.
     */
    public android.hardware.Camera camera;
    // set once the preview has been started
    public boolean previewStarted;
    public final int displayRotation;
    public final RatioSizeMap previewSizes = new RatioSizeMap();
    public final RatioSizeMap pictureSizes = new RatioSizeMap();
    /**
     * Starts at 2:1 until surfaceCreated replaces it with the window's ratio.
     */
    public AspectRatio aspectRatio;
    public final Context hostActivity;
    public CameraPreview(Context context, android.hardware.Camera camera) {
        super(context);
        this.hostActivity = context;
        this.camera = camera;
        this.holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);


        // Read once here, so the context must be an Activity (any other throws ClassCastException)
        // and later rotations are not picked up.
        displayRotation = ((Activity)context).getWindowManager().getDefaultDisplay().getRotation();
        aspectRatio = AspectRatio.obtain(2, 1);
    }

    /**
     * Always queries camera id 0. Example: a back camera with sensor orientation 90 at ROTATION_0
     * gives (90 - 0 + 360) % 360 = 90; a front camera with orientation 270 at ROTATION_90 gives
     * (270 + 90) % 360 = 0.
     */
    private int getDisplayOrientation() {
        //根据摄像头位置和旋转角度，确定camera.setDisplayOrientation方法给定旋转度数。返回Camera DisplayOrientation 的数值0、90、180、270
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(0, info);
        int rotation = 0;
        switch (displayRotation) {
            case Surface.ROTATION_0: rotation = 0; break;
            case Surface.ROTATION_90: rotation = 90; break;
            case Surface.ROTATION_180: rotation = 180; break;
            case Surface.ROTATION_270: rotation = 270; break;
        }

        // round to the nearest multiple of 90
        rotation += 45;
        // The switch only yields multiples of 90, so adding 45 and truncating leaves them
        // unchanged, e.g. 270 + 45 = 315, 315 / 90 = 3, times 90 = 270.
        rotation = (rotation / 90) * 90;
        int finalRotation = 0;
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
            finalRotation = (info.orientation - rotation + 360) % 360;
        } else {
            finalRotation = (info.orientation + rotation) % 360;
        }
        return finalRotation;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null || camera == null) {
            return;
        }

        try {
            camera.stopPreview();
            // Start preview with new settings
            camera.setPreviewDisplay(this.holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Both sides are ordered short then long, so the ratio matches the short-side-first
            // size maps built below; a 1080x2400 window gives 9:20.
            this.aspectRatio = AspectRatio.obtain(
                    Math.min(((Activity)hostActivity).getWindow().getDecorView().getWidth(),
                            ((Activity)hostActivity).getWindow().getDecorView().getHeight()),
                    Math.max(((Activity)hostActivity).getWindow().getDecorView().getWidth(),
                            ((Activity)hostActivity).getWindow().getDecorView().getHeight()));
            camera.setDisplayOrientation(getDisplayOrientation());
            android.hardware.Camera.Parameters parameters = camera.getParameters();

            previewSizes.sizesByRatio.clear();
            List<android.hardware.Camera.Size> mSupportedPreviewSizes =
                    parameters.getSupportedPreviewSizes();
            for (android.hardware.Camera.Size it : mSupportedPreviewSizes) {
                int tmpMin = Math.min(it.width, it.height);
                int tmpMax = Math.max(it.width, it.height);
                // Each size is stored short side first, so a supported 1920x1080 becomes 1080x1920
                // and is grouped under 9:16.
                previewSizes.addSize(new AspectSize(tmpMin, tmpMax));
            }
            pictureSizes.sizesByRatio.clear();
            List<android.hardware.Camera.Size> mSupportedPictureSizes =
                    parameters.getSupportedPictureSizes();
            for (android.hardware.Camera.Size it : mSupportedPictureSizes) {
                int tmpMin = Math.min(it.width, it.height);
                int tmpMax = Math.max(it.width, it.height);
                pictureSizes.addSize(new AspectSize(tmpMin, tmpMax));
            }
            SortedSet<AspectSize> sizes = previewSizes.getSizesFor(aspectRatio);
            int width = getWidth(); int height = getHeight();
            // In landscape the view is wider than tall; swapping puts the short side in width so
            // it compares against the short-side-first sizes.
            if (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270) {
                int tmp = width; width = height; height = tmp;
            }
            AspectSize mPreviewSize = new AspectSize(width, height);
            // Relies on the set's iteration order; mPreviewSize is overwritten on each pass, so
            // when no size covers the view it ends as the last element.
            if (sizes != null && !sizes.isEmpty()) {
                // pick the first size large enough for the view, else the largest one
                for (AspectSize size : sizes) {
                    mPreviewSize = size;
                    if (width <= size.width && height <= size.height) {
                        break;
                    }
                }
            } else {
                // no size for the view's ratio: keep the camera's current preview size
                android.hardware.Camera.Size current = parameters.getPreviewSize();
                mPreviewSize = new AspectSize(current.width, current.height);
            }
            // Takes the largest picture size for the ratio; if none match, the camera's current
            // picture size is kept.
            SortedSet<AspectSize> pictures = pictureSizes.getSizesFor(aspectRatio);
            AspectSize mPictureSize;
            if (pictures != null && !pictures.isEmpty()) {
                mPictureSize = pictures.last();
            } else {
                android.hardware.Camera.Size current = parameters.getPictureSize();
                mPictureSize = new AspectSize(current.width, current.height);
            }

            // Passes the longer side as width, reversing the short-side-first order used above.
            parameters.setPreviewSize(Math.max(mPreviewSize.width, mPreviewSize.height),
                    Math.min(mPreviewSize.width, mPreviewSize.height));
            parameters.setPictureSize(Math.max(mPictureSize.width, mPictureSize.height),
                    Math.min(mPictureSize.width, mPictureSize.height));
            parameters.setPictureFormat(ImageFormat.JPEG);
            // The same orientation value is also recorded as the rotation for captured pictures.
            parameters.setRotation(getDisplayOrientation());
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Set only after startPreview returns; surfaceDestroyed stops and releases the camera
            // only when this is true.
            previewStarted = true;
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.camera != null && previewStarted) {
            try {
                // Call stopPreview() to stop updating the preview surface.
                camera.stopPreview();
                camera.setPreviewCallback(null);
                // Important: Call release() to release the camera for use by other applications.
                // Applications should release the camera immediately during onPause() and re-open()
                // it during onResume()).
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even when release throws, so this view never reuses a released camera.
                camera = null;
            }
        }
    }
}
