/*
 * Handles the skip button on the admirer screen: it logs a skip click, cancels the pending
 * invitation, leaves the Agora channel when a manager exists, and then ends the call.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.AdmirerActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

// Skip button: cancels the admirer call.
public final class AdmirerSkipClickListener implements View.OnClickListener {
    public final AdmirerActivity activity;
    public AdmirerSkipClickListener(AdmirerActivity a) { this.activity = a; }
    @Override public final void onClick(View v) {
        AliyunLogUtil.INSTANCE.addEntityLog(
            "admier_active_skip", new StatEntity("click"));
        activity.cancelInvite();
        DralerelAgoraManager gam = activity.agoraManager;
        // A null manager only skips leaving the channel, and endCall still runs.
        if (gam != null) gam.leaveChannel();
        activity.endCall();
    }
}
