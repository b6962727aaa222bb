package app.call;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.chat.FloatVideoWindowService;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.CallEndActivity;

import app.splash.AppStateReset;
import app.common.CountdownTimer;
import app.common.lifecycle.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the float video window. If the countdown is still above zero, it first opens the call end
 * screen for the current invitation.
 */
public final class FloatVideoStopTask implements Runnable {
    public final FloatVideoWindowService service;

    @Override
    public final void run() {
        FloatVideoWindowService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        CountdownTimer countdownTimer = CountdownTimer.INSTANCE;
        // When timeCount is zero or less, no end screen opens. Only the reset, view removal and
        // service stop run.
        if (countdownTimer.getTimeCount() > 0) {
            CallInvitationModel callInvitationModel = service.invitation;
            Integer source;
            if (callInvitationModel == null) {
                source = null;
            } else {
                source = callInvitationModel.getSource();
            }
            // Source 2 leads to the "main" and "called" end screens. Sources 1 and 3 lead to the
            // "match_main" and "match_called" screens. Any other source or a null invitation opens
            // no screen.
            if (source == null || source.intValue() != 2) {
                if ((source != null && source.intValue() == 1) || (source != null && source.intValue() == 3)) {
                    CallInvitationModel callerSource = service.invitation;
                    Boolean isCaller;
                    if (callerSource == null) {
                        isCaller = null;
                    } else {
                        isCaller = callerSource.isCaller();
                    }
                    // A caller or callee flag that is null matches neither branch, so no screen
                    // opens.
                    if (Intrinsics.areEqual(isCaller, Boolean.TRUE)) {
                        CallInvitationModel callInvitationModel2 = service.invitation;
                        // With no invitation this becomes the string "null", not a Java null, so
                        // it never blocks the launch.
                        String valueOf = String.valueOf(callInvitationModel2 == null ? null : Long.valueOf(callInvitationModel2.getUid()));
                        callInvitationModel2 = service.invitation;
                        String avatarUrl = callInvitationModel2 == null ? null : callInvitationModel2.getAvatarUrl();
                        callInvitationModel2 = service.invitation;
                        String channelId = callInvitationModel2 == null ? null : callInvitationModel2.getChannelId();
                        callInvitationModel2 = service.invitation;
                        String imAccountId = callInvitationModel2 != null ? callInvitationModel2.getImAccountId() : null;
                        // The holder reference is a null cast, so dereferencing .instance here
                        // throws NullPointerException whenever this branch is reached.
                        BaseActivity topActivity = ((ActivityTracker.Holder) null).instance.getTopActivity();
                        // The match caller screen needs an avatar and a channel id. The IM account
                        // id may still be null.
                        if (topActivity != null && avatarUrl != null && channelId != null) {
                            CallEndActivity.Launcher launcher = CallEndActivity.LAUNCHER;
                            launcher.start(topActivity, "match_main", valueOf, avatarUrl, channelId, imAccountId);
                        }
                    } else if (Intrinsics.areEqual(isCaller, Boolean.FALSE)) {
                        CallInvitationModel callInvitationModel3 = service.invitation;
                        String valueOf = String.valueOf(callInvitationModel3 == null ? null : Long.valueOf(callInvitationModel3.getUid()));
                        callInvitationModel3 = service.invitation;
                        String avatarUrl = callInvitationModel3 == null ? null : callInvitationModel3.getAvatarUrl();
                        callInvitationModel3 = service.invitation;
                        String channelId = callInvitationModel3 != null ? callInvitationModel3.getChannelId() : null;
                        BaseActivity topActivity2 = ((ActivityTracker.Holder) null).instance.getTopActivity();
                        if (topActivity2 != null && avatarUrl != null && channelId != null) {
                            CallEndActivity.Launcher launcher2 = CallEndActivity.LAUNCHER;
                            // The callee screen opens without an IM account id: "" is the
                            // launcher's default for it.
                            launcher2.start(topActivity2, "match_called", valueOf, avatarUrl, channelId, "");
                        }
                    }
                }
            } else {
                CallInvitationModel callerSource = service.invitation;
                Boolean isCaller;
                if (callerSource == null) {
                    isCaller = null;
                } else {
                    isCaller = callerSource.isCaller();
                }
                if (Intrinsics.areEqual(isCaller, Boolean.TRUE)) {
                    CallInvitationModel callInvitationModel4 = service.invitation;
                    String valueOf = String.valueOf(callInvitationModel4 == null ? null : Long.valueOf(callInvitationModel4.getUid()));
                    callInvitationModel4 = service.invitation;
                    String avatarUrl2 = callInvitationModel4 == null ? null : callInvitationModel4.getAvatarUrl();
                    callInvitationModel4 = service.invitation;
                    String channelId2 = callInvitationModel4 == null ? null : callInvitationModel4.getChannelId();
                    callInvitationModel4 = service.invitation;
                    String imAccountId = callInvitationModel4 != null ? callInvitationModel4.getImAccountId() : null;
                    BaseActivity topActivity3 = ((ActivityTracker.Holder) null).instance.getTopActivity();
                    // Unlike the match caller path, the plain caller screen also needs a non-null
                    // IM account id.
                    if (topActivity3 != null && avatarUrl2 != null && channelId2 != null && imAccountId != null) {
                        CallEndActivity.Launcher launcher3 = CallEndActivity.LAUNCHER;
                        launcher3.start(topActivity3, "main", valueOf, avatarUrl2, channelId2, imAccountId);
                    }
                } else if (Intrinsics.areEqual(isCaller, Boolean.FALSE)) {
                    CallInvitationModel callInvitationModel5 = service.invitation;
                    String valueOf = String.valueOf(callInvitationModel5 == null ? null : Long.valueOf(callInvitationModel5.getUid()));
                    callInvitationModel5 = service.invitation;
                    String avatarUrl = callInvitationModel5 == null ? null : callInvitationModel5.getAvatarUrl();
                    callInvitationModel5 = service.invitation;
                    String channelId = callInvitationModel5 != null ? callInvitationModel5.getChannelId() : null;
                    BaseActivity topActivity4 = ((ActivityTracker.Holder) null).instance.getTopActivity();
                    if (topActivity4 != null && avatarUrl != null && channelId != null) {
                        CallEndActivity.Launcher launcher4 = CallEndActivity.LAUNCHER;
                        launcher4.start(topActivity4, "called", valueOf, avatarUrl, channelId, "");
                    }
                }
            }
        }
        // The app state is reset before the float view is removed and the service stopped. These
        // three steps run on every path, whether or not an end screen opened.
        AppStateReset.reset();
        service.removeFloatView();
        service.stopSelf();
    }

    public FloatVideoStopTask(FloatVideoWindowService FloatVideoWindowService) {
        this.service = FloatVideoWindowService;
    }
}
