/*
 * Reacts to the result code of joining a team, and hides loading for any result. Code 0 loads the
 * team info, binds the view model to the IM layer for this team and pulls message history. It also
 * tells the title bar and bottom layout which team account they serve. Any other code, or null,
 * closes the screen.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.model.GroupChatViewModel;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.type.ConversationType;

import app.im.convert.IMCore;

import kotlin.jvm.internal.Intrinsics;

public final class TeamJoinObserver implements Observer {

    public final GroupChatActivity activity;

    public TeamJoinObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideLoading();
        if (it != null && it.intValue() == 0) {
            GroupChatViewModel groupChatViewModel = activity.viewModel;
            if (groupChatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            groupChatViewModel.loadTeamInfo(activity.teamId);
            GroupChatViewModel groupChatViewModel2 = activity.viewModel;
            if (groupChatViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String account = activity.teamId;
            // The view model's teamId is set before it is registered as the send listener and
            // receive observer, and the IM core is then told the active conversation is this team.
            groupChatViewModel2.teamId = account;
            IMCore.getInstance().setMessageSendListener(groupChatViewModel2, true);
            IMCore.getInstance().setReceiveMsgObserver(groupChatViewModel2, true);
            IMCore.getInstance().setChattingAccount(account, ConversationType.Team);
            GroupChatViewModel groupChatViewModel3 = activity.viewModel;
            if (groupChatViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            GroupChatAdapter groupChatAdapter = activity.messageAdapter;
            // History is anchored on the adapter's first message, or on null when there is none.
            groupChatViewModel3.pullMessageHistory(groupChatAdapter == null ? null : groupChatAdapter.getFirstMessage());
            activity.getDataBinding().titleBar.setGroupChatAccount(activity.teamId);
            activity.getDataBinding().bottomLayout.setGroupChatAccount(activity.teamId);
            return;
        }
        activity.supportFinishAfterTransition();
    }
}
