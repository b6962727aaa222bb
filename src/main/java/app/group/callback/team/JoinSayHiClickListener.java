/*
 * On click, asks the request layer to create a team with an empty name and syncing off, handing
 * the result to a new TeamCreateCallback.
 */
package app.group.callback.team;

import android.view.View;

import com.solrilix.dralerel.ghost.model.GhostRequest;

public final class JoinSayHiClickListener implements View.OnClickListener {
    public static final JoinSayHiClickListener INSTANCE = new JoinSayHiClickListener();

    @Override
    public final void onClick(View view) {
        GhostRequest.INSTANCE.createTeam("", false, new TeamCreateCallback());
    }
}
