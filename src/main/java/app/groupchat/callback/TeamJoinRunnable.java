package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads team info for the stored team id when run, for example when posted to a handler.
 */
public final class TeamJoinRunnable implements Runnable {
    public final GroupChatViewModel viewModel;
    public final String teamId;

    public TeamJoinRunnable(GroupChatViewModel viewModel, String teamId) {
        this.viewModel = viewModel;
        this.teamId = teamId;
    }

    @Override
    public final void run() {
        GroupChatViewModel this$0 = this.viewModel;
        String teamId = this.teamId;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadTeamInfo(teamId);
    }
}
