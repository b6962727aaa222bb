/*
 * Handles the answer button of an incoming call. Each click is tracked and the call notification
 * is updated before the throttle check. A click that passes CommonUtils.allowClick and has a
 * current call invitation then records an answer event for that invitation. It then asks for
 * camera and microphone permissions and hands the outcome to the activity's granted and denied
 * closures.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.chat.ui.MediaChatActivityInitAnswerViewClosure2x1;
import com.solrilix.dralerel.chat.ui.MediaChatActivityInitAnswerViewClosure2x2;

import app.common.ActionTracker;
import app.notification.CallNotificationManager;
import com.solrilix.dralerel.fcm.model.CallNotificationData;
import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to handle answer button click
 */
public final class MediaChatAnswerListener implements View.OnClickListener {
    public final MediaChatActivity activity;

    public MediaChatAnswerListener(MediaChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MediaChatActivity mediaChatActivity = activity;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        ActionTracker.trackClick();
        // The ringing ends, and the call notification goes with it.
        CallNotificationManager.getInstance().showCallNotification(CallNotificationData.invitationModel, 0);
        // Throttled or repeated clicks stop here, but the tracking and notification calls above
        // have already run.
        if (CommonUtils.allowClick()) {
            // With no global call invitation there is nothing to answer, so the click ends without
            // a permission request.
            if (ConstantKt.getCallInvitationModel() == null) {
                return;
            }
            MatchPonint matchPonint = MatchPonint.INSTANCE;
            CallInvitationModel callInvitationModel = ConstantKt.getCallInvitationModel();
            Intrinsics.checkNotNull(callInvitationModel);
            matchPonint.answerDot(callInvitationModel);

            MediaChatActivityInitAnswerViewClosure2x1 onGranted = new MediaChatActivityInitAnswerViewClosure2x1(mediaChatActivity);

            MediaChatActivityInitAnswerViewClosure2x2 onDenied = new MediaChatActivityInitAnswerViewClosure2x2(mediaChatActivity);

            // Both permissions are asked for in one request; the activity's requestPermission
            // decides which closure runs.
            mediaChatActivity.requestPermission(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, onGranted, onDenied);
        }
    }
}
