/*
 * Runs the reaction to a call message received while the match screen is active, and handles only
 * custom IM messages with a call attachment. Type 8 makes sure a global invitation model exists,
 * marks it with call status 3, starts the countdown, clears the match screen's retry and invite
 * timer, opens the media chat screen and finishes the match activity with result 257. Types 9 and
 * 4 drop the current channel and schedule a new match attempt after one second unless isBack is
 * set. Any other type is ignored.
 */
package app.chat.callbacks;

import android.content.Intent;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.model.CallLabel;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.im.type.MessageType;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import app.call.ChannelHeartScheduler;
import app.common.CountdownTimer;
import app.im.convert.IMCore;

// Handles call messages while matching: type 8 opens the media chat screen,
// types 4 and 9 leave the channel and restart matching.
public final class NewMatchCallRunnable implements Runnable {
    public final IMMsg msg;
    public final NewMatchActivity activity;
    public NewMatchCallRunnable(IMMsg m, NewMatchActivity a) {
        this.msg = m; this.activity = a;
    }
    @Override public final void run() {
        IMMsg msg = this.msg;
        NewMatchActivity activity = this.activity;
        if (msg == null) return;
        if (msg.getMessageType() != MessageType.custom) return;
        Object obj = msg.getMsgAttachment();
        if (!(obj instanceof CallMsg)) return;
        CallMsg callMsg =
            (CallMsg) obj;
        switch (callMsg.getType()) {
            case 8:
                // Only source 3 builds a fresh model from the message fields and stores it
                // globally; for any other source the model already held in ConstantKt is used as
                // it is, and it may be null.
                if (callMsg.getSource() == 3) {
                    CallInvitationModel model =
                        new CallInvitationModel(
                            callMsg.getUid(),
                            callMsg.getAvatar(),
                            callMsg.getNickname(),
                            String.valueOf(callMsg.getAge()),
                            callMsg.getGender(),
                            callMsg.getCallToken(),
                            callMsg.getCallChannel(),
                            callMsg.getImAccid(),
                            3,
                            callMsg.getCallType(),
                            callMsg.getSource(),
                            new java.util.ArrayList<>(),
                            true);
                    // Labels are copied one by one into new CallLabel objects in the model's list,
                    // which starts empty.
                    if (!callMsg.getStateLabel().isEmpty()) {
                        for (CallLabel label :
                                callMsg.getStateLabel()) {
                            model.getCallLabelList().add(new CallLabel(
                                label.getId(), label.getText(),
                                label.getColor(), label.getBgcolor()));
                        }
                    }
                    ConstantKt.setCallInvitationModel(model);
                }
                CallInvitationModel model =
                    ConstantKt.getCallInvitationModel();
                if (model != null) model.setChatCallStatus(3);
                CountdownTimer.INSTANCE.startTimer();
                MatchPonint.INSTANCE.matchWaitAnswerLoad(
                    System.currentTimeMillis() - activity.inviteStartTime);
                // The queued retry and the invite timer are stopped before leaving, so the retry
                // runnable does not run after the switch to the media chat screen.
                activity.handler.removeCallbacks(activity.delayRunnable);
                activity.stopInviteTimer();
                Intent intent =
                    new Intent(
                        activity,
                        MediaChatActivity.class);
                activity.startActivity(intent);
                DralerelAgoraManager gam =
                    activity.agoraManager;
                // A null manager throws the uninitialized-property exception, and at that point
                // the media chat activity has already been started.
                if (gam == null) { kotlin.jvm.internal.Intrinsics
                    .throwUninitializedPropertyAccessException("agoraManager"); return; }
                gam.unRegisterRtcEventListener(activity.rtcEvent);
                activity.setResult(257);
                IMCore.getInstance().setFilterObserver(activity, false);
                activity.finish();
                return;
            case 9:
            case 4:
                // When isBack is true the end message is ignored entirely and no retry is
                // scheduled.
                if (activity.isBack) return;
                ConstantKt.setChatIsConnection(false);
                DralerelAgoraManager gam2 =
                    activity.agoraManager;
                if (gam2 == null) { kotlin.jvm.internal.Intrinsics
                    .throwUninitializedPropertyAccessException("agoraManager"); return; }
                gam2.leaveChannel();
                ChannelHeartScheduler.INSTANCE.stop();
                activity.updateStatusText(1);
                // The same delayed retry that the next button posts is scheduled here, one second
                // after the channel is left and the heartbeat is stopped.
                activity.handler.postDelayed(activity.delayRunnable, 1000);
                return;
        }
    }
}
