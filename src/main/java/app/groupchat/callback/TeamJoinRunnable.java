/*
 * A Runnable that, when run, asks the stored group chat view model to load team info for the team
 * id captured at construction.
 */
package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TeamJoinRunnable implements Runnable {
    public final GroupChatViewModel viewModel;
    public final String teamId;

    public TeamJoinRunnable(GroupChatViewModel viewModel, String teamId) {
        this.viewModel = viewModel;
        this.teamId = teamId;
    }

    @Override
    public final void run() {
        String teamId = this.teamId;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadTeamInfo(teamId);
    }
}
