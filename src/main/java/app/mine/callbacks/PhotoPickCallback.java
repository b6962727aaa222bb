/*
 * Receives a photo pick result as a three-argument function. When the pick succeeded with a
 * non-null URI, a new thread runs PhotoUploadRunnable, which reaches the activity and request code
 * through this callback. The third argument is ignored, and null is returned.
 */
package app.mine.callbacks;

import android.net.Uri;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

public class PhotoPickCallback implements kotlin.jvm.functions.Function3 {
    public final ModifyInfoActivity activity;
    public final int requestCode;

    public PhotoPickCallback(ModifyInfoActivity modifyInfoActivity, int requestCode) {
        this.activity = modifyInfoActivity;
        this.requestCode = requestCode;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        Uri uri = (Uri) arg1;
        Boolean success = (Boolean) arg2;
        if (success && uri != null) {
            new Thread(new PhotoUploadRunnable(this, uri)).start();
        }
        return null;
    }
}
