/*
 * Handles the invite button on a member row: a click marks the member as enabled, hides the row's
 * invite view, and reports the member's account to the adapter's selectCallback when one is set.
 */
package app.chat.adapter;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.InviteGroupAdapter;

import app.group.model.MemberBean;

import app.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InviteGroupClickListener implements View.OnClickListener {
  private final MemberBean bean;
  private final InviteGroupAdapter.InviteGroupHolder holder;
  private final InviteGroupAdapter adapter;

  public InviteGroupClickListener(MemberBean bean, InviteGroupAdapter.InviteGroupHolder holder, InviteGroupAdapter adapter) {
    this.bean = bean;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override public final void onClick(View view) {
    MemberBean memberBean = this.bean;
    InviteGroupAdapter.InviteGroupHolder groupHolder = this.holder;
    InviteGroupAdapter groupAdapter = this.adapter;
    Intrinsics.checkNotNullParameter(bean, "$bean");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // This changes the MemberBean itself, not only the view, so the new state stays with the data
    // object.
    memberBean.enabled = true;
    // INVISIBLE, not GONE, keeps the view's space, so the row layout does not shift.
    groupHolder.binding.itemInfoInvite.setVisibility(View.INVISIBLE);
    ValueCallback<String> callback = groupAdapter.selectCallback;
    if (callback != null) {
      String account = memberBean.account;
      callback.onValue(account);
    }

  }
}
