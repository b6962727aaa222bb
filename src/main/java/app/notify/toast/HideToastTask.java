/*
 * A Runnable that hides the held AlertToastView by setting it to GONE when run.
 */
package app.notify.toast;

import android.view.View;

import com.solrilix.dralerel.fcm.view.AlertToastView;

public final class HideToastTask implements Runnable {
  private final AlertToastView toastView;

  public HideToastTask(AlertToastView toastView) {
    this.toastView = toastView;
  }

  @Override
  public final void run() {
    this.toastView.setVisibility(View.GONE);
  }
}
