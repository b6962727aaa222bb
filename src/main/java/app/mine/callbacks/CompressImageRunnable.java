/*
 * Compresses the image chosen for certification and posts CertPhotoRunnable with the result to the
 * main looper. The source path comes from the intent's "imagePath" extra. The compressed copy is
 * written into the app's image cache directory.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.common.util.CommonUtils;
import app.notification.CacheUtils;

import com.solrilix.dralerel.mine.ui.NewCertificationActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CompressImageRunnable implements Runnable {
    public final Intent intent;
    public final NewCertificationActivity activity;

    public CompressImageRunnable(Intent intent, NewCertificationActivity newCertificationActivity) {
        super();
        this.intent = intent;
        this.activity = newCertificationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intent data = this.intent;
        NewCertificationActivity newCertificationActivity = this.activity;
        Intrinsics.checkNotNullParameter(newCertificationActivity, "this$0");
        String imagePath = data.getStringExtra("imagePath");
        File f = CommonUtils.compressImage(new File(imagePath).getPath(), CacheUtils.getImageCacheDir(newCertificationActivity), 100);
        // View updates must run on the main thread, so the result is handed over through a Handler
        // bound to the main looper instead of being applied here.
        new Handler(Looper.getMainLooper()).post(new CertPhotoRunnable(newCertificationActivity, f));
    }
}
