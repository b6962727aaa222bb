/*
 * Applies a prepared photo file to the certification center screen. Its path is stored as
 * photoPath, the photo image loads the local file, and the submit button switches to the
 * bg_shape_button background. Unlike CertPhotoRunnable, it leaves the image's visibility
 * unchanged.
 */
package app.mine.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;

import java.io.File;
import java.util.Objects;

public final class CertPhotoUpdateRunnable implements Runnable {
    public final CertificationCenterActivity activity;
    public final File file;

    public CertPhotoUpdateRunnable(CertificationCenterActivity certificationCenterActivity, File file) {
        super();
        this.activity = certificationCenterActivity;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CertificationCenterActivity certificationCenterActivity = this.activity;
        File file = this.file;
        Objects.requireNonNull(certificationCenterActivity);

        String path = file.getPath();
        // photoPath is set before the image loads, from the same file.
        certificationCenterActivity.photoPath = path;
        app.image.ImageLoader.loadLocalImage(file.getPath(), certificationCenterActivity.certificationBinding.photoImage, null);
        certificationCenterActivity.certificationBinding.submitButton.setBackgroundResource(R.drawable.bg_shape_button);
    }
}
