/*
 * Answers a call from the orders list when its view is clicked. While a chat is already connected,
 * it only shows the in-call toast. Otherwise, a click that passes CommonUtils.allowClick stores
 * the invitation as the activity's pendingInvitation and joins its channel through agoraManager. A
 * missing manager or a non-zero result shows the failure toast, clears the connection flag and
 * leaves the orders screen.
 */
package app.chat.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.OrdersActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;
import com.solrilix.dralerel.widget.BunToast;

import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCallClickListener implements View.OnClickListener {
    public final OrdersActivity activity;
    public final CallInvitationModel invitation;

    public OrderCallClickListener(OrdersActivity activity, CallInvitationModel invitation) {
        this.activity = activity;
        this.invitation = invitation;
    }

    @Override
    public final void onClick(View v) {
        OrdersActivity ordersActivity = activity;
        CallInvitationModel invitation = this.invitation;
        Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
        Intrinsics.checkNotNullParameter(invitation, "$invitation");
        if (ConstantKt.getChatIsConnection()) {
            BunToast.showLong(v.getResources().getString(R.string.in_call_hint));
        } else {
            if (CommonUtils.allowClick()) {
                ordersActivity.pendingInvitation = invitation;
                DralerelAgoraManager dralerelAgoraManager = ordersActivity.agoraManager;
                // The user's uid is cast to int for the join call; a null agoraManager leaves
                // joinChannel null, which is handled as a failure.
                Integer joinChannel = dralerelAgoraManager == null ? null : dralerelAgoraManager.joinChannel(invitation.getToken(), invitation.getChannelId(), (int) User.getInstance().getUid());
                if (joinChannel == null || joinChannel.intValue() != 0) {
                    BunToast.showLong(R.string.order_failed);
                    ConstantKt.setChatIsConnection(false);
                    ordersActivity.exitOrders();
                }
            }

            // The answer log runs for every click made while not connected, throttled or not. It
            // uses pendingInvitation's uid, which may belong to an earlier click, or the string
            // "null" when none is set.
            AliyunLogUtil logUtil = AliyunLogUtil.INSTANCE;
            StatEntity statEntity = new StatEntity("click", String.valueOf(ordersActivity.pendingInvitation == null ? null : ordersActivity.pendingInvitation.getUid()));
            logUtil.addEntityLog("admier_passive_callist_answer", statEntity);
        }
    }
}
