/*
 * Opens the kick dialog for another user's chat message: a throttled click compares the sender's
 * parsed uid with the logged-in user's uid and shows a GhostKickDialog only when they differ.
 */
package app.chat.adapter;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.login.user.User;

import app.common.util.CommonUtils;
import app.ui.dialog.GhostKickDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MessageActionClickListener implements View.OnClickListener {
  private final GroupChatAdapter adapter;
  private final IMMsg message;

  public MessageActionClickListener(GroupChatAdapter adapter, IMMsg message) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override public final void onClick(View it) {
    GroupChatAdapter chatAdapter = this.adapter;
    Intrinsics.checkNotNullParameter(message, "$item");
    // Clicks are dropped whenever CommonUtils.allowClick returns false, which keeps rapid taps
    // from opening the dialog twice.
    if (CommonUtils.allowClick()) {
      long senderUid = chatAdapter.parseUidFromAccount(message.getFromAccount());
      User user = User.getInstance();
      Intrinsics.checkNotNullExpressionValue(user, "User.getInstance()");
      boolean isSelf = senderUid == user.getUid();
      // Clicks on the user's own messages do nothing.
      if (!isSelf) {
        GhostKickDialog dialog = new GhostKickDialog(chatAdapter.activity, chatAdapter.mode, new ReportDialogCallback(chatAdapter, message));
        dialog.show();
      }
    }
  }
}
