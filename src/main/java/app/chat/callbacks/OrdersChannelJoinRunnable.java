package app.chat.callbacks;

import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.OrdersActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the pending invitation's channel from the orders screen
 */
public final class OrdersChannelJoinRunnable implements Runnable {
    public final OrdersActivity activity;

    public OrdersChannelJoinRunnable(OrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OrdersActivity ordersActivity = activity;
        Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
        // Nothing happens if no invitation is pending.
        CallInvitationModel callInvitationModel = ordersActivity.pendingInvitation;
        if (callInvitationModel != null) {
            String channelId = callInvitationModel.getChannelId();
            // The channel id must be non-null; Intrinsics.checkNotNull throws if it is missing.
            Intrinsics.checkNotNull(channelId);
            ordersActivity.removeNewMatch(channelId);
        }
    }
}
