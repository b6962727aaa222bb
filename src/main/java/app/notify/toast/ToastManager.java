/*
 * Keeps at most one AlertToastView per Activity and hides or drops it on request. The single
 * instance is built lazily through SingletonHolder, and its constructor registers it with
 * ActivityTracker.
 */
package app.notify.toast;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;

import app.common.lifecycle.ActivityTracker;

import com.solrilix.dralerel.fcm.view.AlertToastView;

public class ToastManager implements ToastActivityCallback {

  public final ArrayMap<Activity, AlertToastView> toastMap = new ArrayMap<>();

  public static class SingletonHolder {
    public static final ToastManager INSTANCE = new ToastManager();
  }

  private ToastManager() {
    ActivityTracker.Holder.INSTANCE.updateListener(this, true);
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  /**
   * The anim flag is not read, and the entry stays in toastMap.
   */
  @Override public void hideToast(Activity activity, boolean anim) {
    AlertToastView toastView = toastMap.get(activity);
    if (toastView != null) {
      toastView.setVisibility(View.GONE);
      // Cancels a pending hideRunnable so it cannot act on the view later.
      toastView.removeCallbacks(toastView.hideRunnable);
    }
  }

  @Override public void removeToast(Activity activity) {
    AlertToastView toastView = toastMap.get(activity);
    if (toastView != null) {
      toastView.setVisibility(View.GONE);
      toastView.removeCallbacks(toastView.hideRunnable);
    }
    // Removing the entry drops the map's reference to the Activity.
    toastMap.remove(activity);
  }
}
