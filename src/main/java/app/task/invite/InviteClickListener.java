/*
 * Handles the invite button in one row of the invite list. It records the row's user in the
 * adapter's invitedUsers keyed by uid, hides the button, and then passes the user to the adapter's
 * listener.
 */
package app.task.invite;

import android.view.View;

import com.solrilix.dralerel.task.adapter.TaskInviteVeriAdapter;

import common.CommonUser;

import app.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {
    public final TaskInviteVeriAdapter adapter;

    public final CommonUser.UserInfo bean;

    public final TaskInviteVeriAdapter.InviteGroupHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskInviteVeriAdapter adapter = this.adapter;
        CommonUser.UserInfo userInfo = this.bean;
        TaskInviteVeriAdapter.InviteGroupHolder inviteGroupHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userInfo, "$bean");
        Intrinsics.checkNotNullParameter(inviteGroupHolder, "$holder");
        // Recording comes before the listener call, so by the time the listener runs the user is
        // already in invitedUsers.
        adapter.invitedUsers.put(userInfo.getUid(), userInfo);
        // Invisible: the button keeps its space so the row layout does not shift.
        inviteGroupHolder.getInvite().setVisibility(View.INVISIBLE);
        // The listener is optional; with none set, only the record and the button visibility
        // change.
        ValueCallback<CommonUser.UserInfo> valueCallback = adapter.userListener;
        if (valueCallback != null) {
            valueCallback.onValue(userInfo);
        }
    }

    public InviteClickListener(TaskInviteVeriAdapter taskInviteVeriAdapter, CommonUser.UserInfo userInfo, TaskInviteVeriAdapter.InviteGroupHolder inviteGroupHolder) {
        this.adapter = taskInviteVeriAdapter;
        this.bean = userInfo;
        this.holder = inviteGroupHolder;
    }
}
