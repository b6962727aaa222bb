/*
 * Routes a click on an alert toast by the notification's type. Type 5 opens a one-to-one
 * conversation with the sender, type 6 opens the notification's link in a web page activity, and
 * other types do nothing.
 */
package app.notify.toast;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.fcm.model.SitesNotificationData;
import com.solrilix.dralerel.fcm.view.AlertToastView;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import java.util.Objects;

public final class AlertToastClickListener implements View.OnClickListener {
  private final AlertToastView toastView;
  private final SitesNotificationData data;

  public AlertToastClickListener(AlertToastView toastView, SitesNotificationData data) {
    this.toastView = toastView;
    this.data = data;
  }

  @Override public final void onClick(View view) {
    Objects.requireNonNull(this.toastView);
    // type must be non-null, because intValue on a null type throws.
    if (this.data.type.intValue() == 5) {
      // Passes "4", the uid as a string and the IM account, using clickView's context.
      ConversationActivity.start("4", String.valueOf(this.data.uid),
          this.data.imAccount, ConversationType.P2P, toastView.clickView.getContext());
    } else if (this.data.type.intValue() == 6) {
      Context context = this.toastView.getContext();
      String link = this.data.link;
      CommonWebviewActivity.Companion.startMe(context, link);
    }
  }
}
