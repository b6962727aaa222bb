package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.im.ui.QuickReplyAdapter;

import dralerel_im.TeamApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies team info; its identity value goes into maxRetries and is copied to the title, the
 * countdown view, quick replies and the message adapter.
 */
public final class TeamInfoObserver implements Observer {

    public final GroupChatActivity activity;

    public TeamInfoObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChatActivity this$0 = this.activity;
        TeamApp.TeamInfo it = (TeamApp.TeamInfo) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.maxRetries = it.getIdentity();
        GroupChatTitle groupChatTitle = this$0.getDataBinding().titleBar;
        // Throws if the emitted team info is null, but the getIdentity call above would already
        // have failed on null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        groupChatTitle.setData(it);
        this$0.getDataBinding().bottomLayout.setIdentity(this$0.maxRetries);
        QuickReplyAdapter quickReplyAdapter = this$0.quickReplyAdapter;
        if (quickReplyAdapter != null) {
            quickReplyAdapter.setIdentity(this$0.maxRetries);
        }
        GroupChatAdapter groupChatAdapter = this$0.messageAdapter;
        if (groupChatAdapter != null) {
            // The adapter gets the identity through its mode field.
            groupChatAdapter.mode = this$0.maxRetries;
        }
    }
}
