/*
 * Handles the next button while matching, and a tap counts only when more than 4000 ms have passed
 * since nextStartTime. A counted tap resets that time and drops any pending delayed retry. It then
 * either ends the current invitation's call as a user-cancelled dial, logging next-match and
 * wait-time events, or, when no invitation model exists, reposts the retry after one second.
 * Either way the status text is set to state 1, while early taps only show a toast.
 */
package app.chat.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.widget.BunToast;

import dralerel_live.Call;

// "Next" button while matching. Taps within 4 seconds of the last one only
// show a toast; otherwise the current invitation is cancelled, or the
// delayed match retry is rescheduled when there is none.
public final class NewMatchCallClickListener implements View.OnClickListener {
    public final NewMatchActivity activity;
    public NewMatchCallClickListener(NewMatchActivity a) { this.activity = a; }
    @Override public final void onClick(View v) {
        long now = System.currentTimeMillis();
        long spentMs = now - activity.nextStartTime;
        // Example: with nextStartTime at 10000 and now at 13500 the gap is 3500 ms, so only the
        // toast shows; with now at 15200 the gap is 5200 ms and spentSec is 5.
        if (spentMs > 4000) {
            int spentSec = (int)(spentMs / 1000);
            activity.nextStartTime = now;
            activity.handler.removeCallbacks(activity.delayRunnable);
            if (ConstantKt.getCallInvitationModel() != null) {
                MatchPonint.INSTANCE.nextMatch(spentSec);
                MatchPonint.INSTANCE.matchWaitAnswerLoad(
                    System.currentTimeMillis() - activity.inviteStartTime);
                CallInvitationModel model = ConstantKt.getCallInvitationModel();
                String channelId = model == null ? null : model.getChannelId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(channelId);
                activity.endCall(channelId, activity.matchState, Call.CallEndType.FROM_USER_CANCEL_DIAL);
            } else {
                activity.handler.postDelayed(activity.delayRunnable, 1000);
            }
            activity.updateStatusText(1);
        } else {
            BunToast.showShort(R.string.fast_click_toast);
        }
    }
}
