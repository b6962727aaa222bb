/*
 * Joins the channel of a pending call invitation, but only when the shared invitation model in
 * ConstantKt exists and has source 3; it then removes the RtcListener from DralerelAgoraManager
 * and sends the join request through ChatRequest, whose result goes to CallInviteResultHandler
 * along with the activity and channel id.
 */
package app.home.callbacks;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.model.ChatRequest;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator;

import java.util.Objects;

public final class CallJoinRunnable implements Runnable {
    public final MainActivity activity;
    public final MainActivity.RtcListener listener;
    public final String channelId;

    public CallJoinRunnable(MainActivity.RtcListener listener, MainActivity activity, String channelId) {
        this.listener = listener;
        this.activity = activity;
        this.channelId = channelId;
    }

    @Override
    public final void run() {
        IRtcDecirator listener = this.listener;
        MainActivity activity = this.activity;
        String channelId = this.channelId;
        if (ConstantKt.getCallInvitationModel() == null) return;
        CallInvitationModel model = ConstantKt.getCallInvitationModel();
        Integer integer;
        if (model == null) integer = null;
        else integer = model.getSource();
        // With no model or any other source, the listener stays registered and nothing is joined;
        // the comparison with 3 unboxes only after the null check.
        if (integer == null || integer != 3) return;
        DralerelAgoraManager.getInstance().unRegisterRtcEventListener(listener);
        // A null channel id throws NullPointerException here, after the listener has already been
        // removed.
        Objects.requireNonNull(channelId);
        ChatRequest.INSTANCE.joinChannel(channelId, new CallInviteResultHandler(activity, channelId));
    }
}
