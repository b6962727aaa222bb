/*
 * Prepares and uploads a photo picked on the profile-edit screen. On the thread that
 * PhotoPickCallback starts, the URI is resolved to a file and compressed into the image cache. The
 * rest is posted to the main looper because it touches views. Request code 400 treats the photo as
 * the avatar and uploads it with AvatarUploadCallback. Any other code sends it as a one-item album
 * batch with AlbumUploadCallback.
 */
package app.mine.callbacks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.common.util.CommonUtils;
import app.notification.CacheUtils;
import app.upload.UploadManager;
import app.util2.UriFileUtil;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PhotoUploadRunnable implements Runnable {
    public final PhotoPickCallback callback;
    public final Uri uri;

    public PhotoUploadRunnable(PhotoPickCallback photoPickCallback, Uri uri) {
        this.callback = photoPickCallback;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public void run() {
        File file = UriFileUtil.getFileFromUri(this.uri, this.callback.activity);
        // A URI that cannot be resolved ends the work with no loading indicator and no upload.
        if (file == null) {
            return;
        }
        File compressed = CommonUtils.compressImage(file.getPath(), CacheUtils.getImageCacheDir(this.callback.activity), 100);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (400 == PhotoUploadRunnable.this.callback.requestCode) {
                    ModifyInfoActivity activity = PhotoUploadRunnable.this.callback.activity;
                    Objects.requireNonNull(activity);

                    String path = compressed.getPath();
                    // avatarPath is set first. The header then previews the local file at once,
                    // and the upload reads the path back from the field.
                    activity.avatarPath = path;
                    app.image.ImageLoader.loadLocalImage(path, activity.binding.modifyInfoHeader, null);
                    activity.showLoading();
                    UploadManager.getInstance().uploadFile(1, activity.avatarPath, new AvatarUploadCallback(activity));
                    return;
                }
                String path = compressed.getPath();
                // tagNames is cleared so the batch holds only this photo. The activity's own list
                // is what uploadBatch receives.
                PhotoUploadRunnable.this.callback.activity.tagNames.clear();
                PhotoUploadRunnable.this.callback.activity.tagNames.add(path);
                ModifyInfoActivity modifyInfoActivity = PhotoUploadRunnable.this.callback.activity;
                List<String> list = modifyInfoActivity.tagNames;
                modifyInfoActivity.showLoading();
                UploadManager.getInstance().uploadBatch(2, list, new AlbumUploadCallback(modifyInfoActivity));
            }
        });
    }
}
