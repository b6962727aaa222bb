package image.loader;

import android.graphics.Bitmap;

/**
 * Receives a picture decoded to a bitmap, for targets that are not views (e.g. a notification's
 * RemoteViews); null when the picture could not be loaded.
 */
public interface ImageLoadCallback {
    void setBitmap(Bitmap bitmap);
}
