/*
 * Runs a full-screen front-camera capture screen. onResume opens the camera and adds a preview
 * view to the container, and the shutter button calls takePicture with a callback built from this
 * activity. The save button writes pictureData to a timestamped JPEG under DCIM/Camera, rotates
 * and mirrors it, overwrites the file and returns the path as the activity result. The capturing
 * flag blocks a second shutter tap until retake, a failed takePicture or onPause clears it.
 * onPause and onDestroy release the camera and empty the container, so each resume starts with a
 * new camera and preview.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityRealCameraBinding;
import com.solrilix.dralerel.mine.view.camera.CameraPreview;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;

import app.mine.callbacks.CameraCloseClickListener;
import app.mine.callbacks.CameraPictureCallback;
import app.notification.CacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RealCameraActivity extends BaseActivity implements View.OnClickListener {

    public static final int ZERO = 0;
    /**
     * Non-null only between a successful open in onResume and the release in onPause or onDestroy,
     * so every use checks for null first.
     */
    public Camera camera;
    /**
     * Set just before takePicture so repeated shutter taps are ignored while a capture is pending.
     */
    public boolean capturing;

    public ActivityRealCameraBinding binding;

    @Override
    public boolean isFullActivity() {
        return true;
    }

    @Override
    public void initView() {
        // The binding is inflated with no parent and becomes the content view; the listeners below
        // need its fields, so this runs first.
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityRealCameraBinding inflate =
                ActivityRealCameraBinding.inflate(layoutInflater, null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.binding.switchCamera.setOnClickListener(this);
        this.binding.flashButton.setOnClickListener(this);
        this.binding.filterButton.setOnClickListener(this);
        this.binding.closeButton.setOnClickListener(this);
        // the buttons onClick answers: shutter, keep, retake and leave
        this.binding.takePhotoButton.setOnClickListener(this);
        this.binding.saveButton.setOnClickListener(this);
        this.binding.cancleSaveButton.setOnClickListener(this);
        this.binding.cancleButton.setOnClickListener(this);

        binding.recordButton.setImageResource(R.drawable.ic_real_camera_range);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.save_button) {
            // The directory is the external storage root plus DCIM/Camera, created with its
            // parents if it is missing.
            String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM"
                    + File.separator + "Camera";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            // The stamp has one-second resolution, so two saves within the same second produce the
            // same name, and the second write replaces the first file.
            String fileName = dir.getAbsolutePath() + File.separator + "IMG_" + dateFormat.format(new Date()) + ".jpg";
            File file = new File(fileName);
            // Starts as null so the finally block can tell whether the stream was ever opened.
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // pictureData is expected to have been set by the capture callback. If it is null,
                // write throws, and the catch logs it, removes the file and sets an error result.
                fos.write(pictureData);
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                // Result code 1, equal to RESULT_FIRST_USER, tells the caller the save failed.
                setResult(1);
            } finally {
                if (fos != null) {
                    try {
                        // The stream is closed before decoding so all written bytes are on disk;
                        // if the write failed, the file was already deleted, decodeFile returns
                        // null and the failure result stays.
                        fos.close();

                        Bitmap src = BitmapFactory.decodeFile(fileName);
                        int degree = CacheUtils.readPictureDegree(fileName);//照相出来的bitmap偏转度数，需要矫正
                        if (src != null) {
                            Bitmap dst = null;
                            // A positive degree is undone by rotating by its negative, so 90
                            // becomes -90; a degree of zero or less gets a fixed 180 rotation
                            // instead.
                            if (degree > 0) {
                                dst = CacheUtils.rotateBitmap(-degree, src);
                            } else {
                                dst = CacheUtils.rotateBitmap(180, src);
                            }

                            Matrix matrix = new Matrix();
                            // A scale of -1 on x and 1 on y mirrors the bitmap left to right.
                            matrix.setScale(-1, 1);

                            Bitmap reverseBtp = Bitmap.createBitmap(dst, 0, 0, dst.getWidth(), dst.getHeight(), matrix, true);//水平翻转

                            //覆盖之前的文件
                            CacheUtils.saveBitmap(reverseBtp, fileName);
                            // Only reached when the file decoded; otherwise no result is set here
                            // and the caller gets any result set earlier or the default canceled
                            // one.
                            Intent data = new Intent();
                            data.putExtra("imagePath", fileName);
                            setResult(RESULT_OK, data);

                        }
                    } catch (Exception e) {
                        setResult(1);
                        e.printStackTrace();
                    }
                }
                // Inside finally, so the screen closes after any save attempt, whether it worked
                // or not.
                finish();
            }

            return;
        }

        // Retake brings back the capture bars and restarts the preview, which the camera stops
        // after takePicture, then drops the captured bytes and reopens the shutter.
        if (viewId == R.id.cancle_save_button) {
            binding.recordButton.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.topBar.setVisibility(View.GONE);
            if (camera != null) {
                camera.startPreview();
            }
            pictureData = null;
            capturing = false;
            return;
        }

        if (viewId == R.id.cancle_button) {
            DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
            builder.title = getString(R.string.real_back_hint);
            builder.cancelable = true;
            builder.confirmText = getString(R.string.confirm);
            // The confirm listener is given this activity; the cancel button has no listener of
            // its own.
            builder.confirmListener = new CameraCloseClickListener(RealCameraActivity.this);
            builder.cancelText = getString(R.string.cancel);
            builder.cancelListener = null;
            builder.style = DraleRelDialog.DialogStyle.CONFIRM;
            DraleRelDialog dialog = builder.build(RealCameraActivity.this);

            dialog.show();
            return;
        }

        if (viewId == R.id.take_photo_button) {
            if (!capturing) {
                try {
                    if (camera != null) {
                        capturing = true;
                        // In the four-argument takePicture, the last callback receives the JPEG
                        // data; the shutter, raw and postview callbacks are left null.
                        camera.takePicture(null, null, null, new CameraPictureCallback(this));
                    }
                } catch (Exception ignored) {
                    // If takePicture throws, the flag is cleared so the shutter can be pressed
                    // again.
                    capturing = false;
                }
            }
            return;
        }
    }

    /**
     * JPEG bytes of the last capture, read by save and cleared by retake.
     */
    public byte[] pictureData;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.previewContainer.removeAllViews();
        }
        // The camera may already be null here because onPause released it.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the shutter works after the next resume.
        capturing = false;

        if (camera != null) {
            camera.setPreviewCallback(null);//将相机里的回调函数设置为null
            // Releasing here frees the camera while the screen is hidden; onResume opens it again.
            camera.release();//将camera的连接关闭
            camera = null;
        }
        binding.previewContainer.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // 1.创建Camera对象
            //1是前置
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // 2.创建Preview view并添加到预览容器中
            CameraPreview mPreview = new CameraPreview(this, camera);
            // A new preview view is added on every resume. The container is emptied in onPause
            // and onDestroy.
            binding.previewContainer.addView(mPreview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
