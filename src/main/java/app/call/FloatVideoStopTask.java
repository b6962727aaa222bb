/*
 * Ends a call shown in the floating video window. If the countdown has time left, it first opens
 * the call-end screen for the service's invitation, then resets app state, removes the float view
 * and stops the service. The screen tag depends on the invitation source and the caller flag:
 * source 2 gives "main" or "called", sources 1 and 3 give "match_main" or "match_called", and any
 * other source opens no screen.
 */
package app.call;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.chat.FloatVideoWindowService;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.CallEndActivity;

import app.splash.AppStateReset;
import app.common.CountdownTimer;
import app.common.lifecycle.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

public final class FloatVideoStopTask implements Runnable {
    public final FloatVideoWindowService service;

    @Override
    public final void run() {
        FloatVideoWindowService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        CountdownTimer countdownTimer = CountdownTimer.INSTANCE;
        // A zero count skips the call-end screen but still reaches the cleanup at the end.
        if (countdownTimer.getTimeCount() > 0) {
            CallInvitationModel callInvitationModel = service.invitation;
            Integer source;
            // A missing invitation gives a null source, which enters the first branch and then
            // matches neither 1 nor 3, so no screen opens.
            if (callInvitationModel == null) {
                source = null;
            } else {
                source = callInvitationModel.getSource();
            }
            // Source 2 takes the else branch below, and only sources 1 and 3 open a matched-call
            // screen here.
            if (source == null || source.intValue() != 2) {
                if ((source != null && source.intValue() == 1) || (source != null && source.intValue() == 3)) {
                    CallInvitationModel callerSource = service.invitation;
                    Boolean isCaller;
                    // A null caller flag matches neither TRUE nor FALSE, so no screen opens.
                    if (callerSource == null) {
                        isCaller = null;
                    } else {
                        isCaller = callerSource.isCaller();
                    }
                    if (Boolean.TRUE.equals(isCaller)) {
                        CallInvitationModel invitation = service.invitation;
                        // Each field is read again from service.invitation. The uid is the long id
                        // as decimal text, so 42 becomes "42".
                        String uid = String.valueOf(invitation == null ? null : Long.valueOf(invitation.getUid()));
                        invitation = service.invitation;
                        String avatarUrl = invitation == null ? null : invitation.getAvatarUrl();
                        invitation = service.invitation;
                        String channelId = invitation == null ? null : invitation.getChannelId();
                        invitation = service.invitation;
                        String imAccountId = invitation != null ? invitation.getImAccountId() : null;
                        BaseActivity topActivity = ((ActivityTracker.Holder) null).instance.getTopActivity();
                        // In the matched caller case a null IM account id still opens the screen;
                        // only a missing top activity, avatar or channel id stops it.
                        if (topActivity != null && avatarUrl != null && channelId != null) {
                            CallEndActivity.LAUNCHER.start(topActivity, "match_main", uid, avatarUrl, channelId, imAccountId);
                        }
                    } else if (Boolean.FALSE.equals(isCaller)) {
                        CallInvitationModel invitation = service.invitation;
                        String uid = String.valueOf(invitation == null ? null : Long.valueOf(invitation.getUid()));
                        invitation = service.invitation;
                        String avatarUrl = invitation == null ? null : invitation.getAvatarUrl();
                        invitation = service.invitation;
                        String channelId = invitation != null ? invitation.getChannelId() : null;
                        BaseActivity topActivity = ((ActivityTracker.Holder) null).instance.getTopActivity();
                        if (topActivity != null && avatarUrl != null && channelId != null) {
                            // The callee screen opens without an IM account id: "" is the
                            // launcher's default for it.
                            CallEndActivity.LAUNCHER.start(topActivity, "match_called", uid, avatarUrl, channelId, "");
                        }
                    }
                }
            } else {
                // Source 2 path: the same caller split as above, but with the tags "main" and
                // "called".
                CallInvitationModel callerSource = service.invitation;
                Boolean isCaller;
                if (callerSource == null) {
                    isCaller = null;
                } else {
                    isCaller = callerSource.isCaller();
                }
                if (Boolean.TRUE.equals(isCaller)) {
                    CallInvitationModel invitation = service.invitation;
                    String uid = String.valueOf(invitation == null ? null : Long.valueOf(invitation.getUid()));
                    invitation = service.invitation;
                    String avatarUrl = invitation == null ? null : invitation.getAvatarUrl();
                    invitation = service.invitation;
                    String channelId = invitation == null ? null : invitation.getChannelId();
                    invitation = service.invitation;
                    String imAccountId = invitation != null ? invitation.getImAccountId() : null;
                    BaseActivity topActivity = ((ActivityTracker.Holder) null).instance.getTopActivity();
                    // Unlike the matched caller case, a null IM account id here also stops the
                    // screen from opening.
                    if (topActivity != null && avatarUrl != null && channelId != null && imAccountId != null) {
                        CallEndActivity.LAUNCHER.start(topActivity, "main", uid, avatarUrl, channelId, imAccountId);
                    }
                } else if (Boolean.FALSE.equals(isCaller)) {
                    CallInvitationModel invitation = service.invitation;
                    String uid = String.valueOf(invitation == null ? null : Long.valueOf(invitation.getUid()));
                    invitation = service.invitation;
                    String avatarUrl = invitation == null ? null : invitation.getAvatarUrl();
                    invitation = service.invitation;
                    String channelId = invitation != null ? invitation.getChannelId() : null;
                    BaseActivity topActivity = ((ActivityTracker.Holder) null).instance.getTopActivity();
                    if (topActivity != null && avatarUrl != null && channelId != null) {
                        CallEndActivity.LAUNCHER.start(topActivity, "called", uid, avatarUrl, channelId, "");
                    }
                }
            }
        }
        // Cleanup runs whether or not a screen opened, in this order: reset, remove the view, then
        // stop the service.
        AppStateReset.reset();
        service.removeFloatView();
        service.stopSelf();
    }

    /**
     * Holds the window service whose invitation is read and which is stopped at the end.
     */
    public FloatVideoStopTask(FloatVideoWindowService service) {
        this.service = service;
    }
}
