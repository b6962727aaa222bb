/*
 * Callbacks, keyed by activity, for the activity's start and for hiding or removing its toast.
 */
package app.notify.toast;

import android.app.Activity;

public interface ToastActivityCallback {

  void onActivityStarted(Activity activity);

  void hideToast(Activity activity, boolean anim);

  void removeToast(Activity activity);
}
