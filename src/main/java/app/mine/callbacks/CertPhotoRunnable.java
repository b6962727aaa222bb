/*
 * Shows a newly prepared certification photo. The file's path is stored on the activity. The
 * preview is made visible if needed and loads the local file, and the submit button gets the
 * bg_shape_button background. CompressImageRunnable posts this runnable to the main looper after
 * compressing the picked image.
 */
package app.mine.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.NewCertificationActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CertPhotoRunnable implements Runnable {
    public final NewCertificationActivity activity;
    public final File picFile;

    public CertPhotoRunnable(NewCertificationActivity activity, File file) {
        this.activity = activity;
        this.picFile = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewCertificationActivity newCertificationActivity = this.activity;
        File file = this.picFile;
        Intrinsics.checkNotNullParameter(newCertificationActivity, "this$0");
        // The same path feeds both setPhotoPath and the image loader, so the stored path matches
        // the shown photo.
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "picFile.path");
        newCertificationActivity.setPhotoPath(path);
        // A hidden preview is revealed on the first photo.
        if (newCertificationActivity.getBinding().photoImage.getVisibility() == View.INVISIBLE) {
            newCertificationActivity.getBinding().photoImage.setVisibility(View.VISIBLE);
        }
        app.image.ImageLoader.loadLocalImage(file.getPath(), newCertificationActivity.getBinding().photoImage, null);
        newCertificationActivity.getBinding().submitButton.setBackgroundResource(R.drawable.bg_shape_button);
    }
}
