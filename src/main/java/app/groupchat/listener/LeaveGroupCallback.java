package app.groupchat.listener;

import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.widget.BunToast;

import app.common.lifecycle.ActivityTracker;

/**
 * Closes the group chat once the server has taken me off the group; a failure shows the server's
 * message and leaves the chat open.
 */
public final class LeaveGroupCallback implements GhostRequest.LeaveCallback {

    @Override
    public void onLeaveResult(int code, String msg, int position) {
        if (code != 0) {
            BunToast.showShort(msg);
        } else if (ActivityTracker.Holder.instance.getTopActivity() instanceof GroupChatActivity) {
            ActivityTracker.Holder.instance.getTopActivity().finish();
        }
    }
}
