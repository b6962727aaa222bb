/*
 * Opens a user card when a chat message view is clicked: each click parses a numeric uid from the
 * message's sender account and passes it, with the message's account string, to
 * GroupChatAdapter.showUserCard.
 */
package app.chat.adapter;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.im.bean.IMMsg;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
  private final GroupChatAdapter adapter;
  private final IMMsg message;

  public AccountClickListener(GroupChatAdapter adapter, IMMsg message) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override public final void onClick(View it) {
    GroupChatAdapter chatAdapter = this.adapter;
    Intrinsics.checkNotNullParameter(message, "$item");
    long uid = chatAdapter.parseUidFromAccount(message.getFromAccount());
    String account = message.getAccount();
    // A null account throws NullPointerException here, so showUserCard never receives null.
    Intrinsics.checkNotNull(account);
    chatAdapter.showUserCard(uid, account);
  }
}
