/*
 * Receives a loaded bitmap through ImageLoadCallback and sets it on the content_img view of the
 * held RemoteViews.
 */
package app.notify.image;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.amigo.together.pw.R;

import image.loader.ImageLoadCallback;

public final class RemoteViewsImageTarget implements ImageLoadCallback {
  private final RemoteViews remoteViews;

  public RemoteViewsImageTarget(RemoteViews remoteViews) {
    this.remoteViews = remoteViews;
  }

  /**
   * This only updates the RemoteViews object; the image appears once the views are applied again.
   */
  @Override public final void setBitmap(final Bitmap bitmap) {
    remoteViews.setImageViewBitmap(R.id.content_img, bitmap);
  }
}
