/*
 * Compresses the image whose path arrives in the intent's "imagePath" extra into the image cache
 * directory, passing 100 to the compressor. It then posts CertPhotoUpdateRunnable with the
 * compressed file to the main handler, so the certification screen is updated on the main thread.
 */
package app.mine.callbacks;

import android.content.Intent;

import app.common.util.CommonUtils;
import app.notification.CacheUtils;
import app.thread.MainHandler;

import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;

import java.io.File;

public final class ImageCompressTask implements Runnable {
    public final CertificationCenterActivity activity;
    public final Intent intent;

    @Override
    public final void run() {
        File compressFile = CommonUtils.compressImage(new File(intent.getStringExtra("imagePath")).getPath(),
                CacheUtils.getImageCacheDir(activity), 100);
        MainHandler.handler.post(new CertPhotoUpdateRunnable(activity, compressFile));
    }

    public ImageCompressTask(CertificationCenterActivity activity, Intent receiver) {
        this.activity = activity;
        this.intent = receiver;
    }
}
