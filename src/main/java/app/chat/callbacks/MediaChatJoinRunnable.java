/*
 * Joins the call's channel from the media chat screen, but only for an invitation with source 2
 * where the local user is the caller; in every other case run does nothing. After starting the
 * join with a CallConnectCallback, it schedules the activity's timeoutTask on mainHandler 45
 * seconds later.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.ChatRequest;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Joins the agora channel
 */
public final class MediaChatJoinRunnable implements Runnable {
    public final MediaChatActivity activity;
    public final String channelId;

    public MediaChatJoinRunnable(MediaChatActivity activity, String channelId) {
        this.activity = activity;
        this.channelId = channelId;
    }

    @Override
    public final void run() {
        MediaChatActivity mediaChatActivity = activity;
        String channelId = this.channelId;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        Boolean callerFlag = null;
        Integer source = ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().getSource();
        if (source != null && source.intValue() == 2) {
            Boolean isCaller = ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().isCaller();
            // With source 2, a null isCaller or a null channelId makes checkNotNull throw instead
            // of skipping the join.
            Intrinsics.checkNotNull(isCaller);
            if (isCaller.booleanValue()) {
                Intrinsics.checkNotNull(channelId);
                if (ConstantKt.getCallInvitationModel() != null) {
                    callerFlag = ConstantKt.getCallInvitationModel().isCaller();
                }
                Intrinsics.checkNotNull(callerFlag);
                ChatRequest.INSTANCE.joinChannel(channelId, new CallConnectCallback(callerFlag.booleanValue(), mediaChatActivity, false, channelId));
                // 45000 ms is 45 s, counted from the join request rather than from any connection.
                mediaChatActivity.mainHandler.postDelayed(mediaChatActivity.timeoutTask, 45000);
            }
        }
    }
}
