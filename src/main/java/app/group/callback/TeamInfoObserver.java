/*
 * Applies loaded team info to the group chat screen. The identity from the info is stored on the
 * activity in maxRetries. It is then pushed to the bottom input layout, the quick reply adapter
 * and the message adapter's mode, so all three follow the same value.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.im.ui.QuickReplyAdapter;

import dralerel_im.TeamApp;

import kotlin.jvm.internal.Intrinsics;

public final class TeamInfoObserver implements Observer {

    public final GroupChatActivity activity;

    public TeamInfoObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamApp.TeamInfo it = (TeamApp.TeamInfo) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.maxRetries = it.getIdentity();
        GroupChatTitle groupChatTitle = activity.getDataBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The title bar receives the whole info object, not just the identity.
        groupChatTitle.setData(it);
        activity.getDataBinding().bottomLayout.setIdentity(activity.maxRetries);
        QuickReplyAdapter quickReplyAdapter = activity.quickReplyAdapter;
        // Adapters not created yet are skipped and are not updated by this call.
        if (quickReplyAdapter != null) {
            quickReplyAdapter.setIdentity(activity.maxRetries);
        }
        GroupChatAdapter groupChatAdapter = activity.messageAdapter;
        if (groupChatAdapter != null) {
            groupChatAdapter.mode = activity.maxRetries;
        }
    }
}
