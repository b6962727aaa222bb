/*
 * Turns an RTC error code into an ended call. Codes 0 and 18 are ignored, as is any error when no
 * global call invitation exists. Otherwise, invitations with source 1 or 3 first record a
 * join-channel event. The call is then ended with a failure type chosen by whether the local user
 * is the caller.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

import dralerel_live.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable called when there is an agora error
 */
public final class MediaChatErrorRunnable implements Runnable {
    public final int errorCode;
    public final MediaChatActivity activity;

    public MediaChatErrorRunnable(int errorCode, MediaChatActivity activity) {
        this.errorCode = errorCode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int code = errorCode;
        MediaChatActivity mediaChatActivity = activity;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        if (code != 0 && code != 18 && ConstantKt.getCallInvitationModel() != null) {
            boolean fromCaller = true;
            Integer source = ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().getSource();
            // Only sources 1 and 3 send the event; the invitation's invitationModel must then be
            // non-null, or checkNotNull throws.
            if ((source != null && source.intValue() == 1) || Integer.valueOf(3).equals(ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().getSource())) {
                MatchPonint matchPonint = MatchPonint.INSTANCE;
                Integer invitationModel = ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().getInvitationModel();
                Intrinsics.checkNotNull(invitationModel);
                matchPonint.joinAgoraChannelDot(invitationModel, String.valueOf(code), "part2");
            }
            // A null isCaller counts as not the caller. For example, code 17 with isCaller true
            // ends with FROM_USERINTO_CHANNEL_FAIL and reason "agora error: 17", while false or
            // null gives TO_USER_INTO_CHANNEL_FAIL.
            Boolean isCaller = ConstantKt.getCallInvitationModel() == null ? null : ConstantKt.getCallInvitationModel().isCaller();
            if (!Boolean.TRUE.equals(isCaller)) {
                fromCaller = false;
            }
            if (fromCaller) {
                mediaChatActivity.endCall(Call.CallEndType.FROM_USERINTO_CHANNEL_FAIL, "agora error: " + code);
            } else {
                mediaChatActivity.endCall(Call.CallEndType.TO_USER_INTO_CHANNEL_FAIL, "agora error: " + code);
            }
        }
    }
}
