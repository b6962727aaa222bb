/*
 * Creates an Agora renderer view with the orders activity's application context. It binds the view
 * to the remote uid through agoraManager when a manager is set, and stores it in the global
 * SCALE_VIDEOVIEW.
 */
package app.chat.callbacks;

import android.view.SurfaceView;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.ui.OrdersActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import io.agora.rtc.RtcEngine;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable to set up the remote view
 */
public final class OrdersRemoteViewRunnable implements Runnable {
    public final OrdersActivity activity;
    public final int remoteUid;

    public OrdersRemoteViewRunnable(OrdersActivity activity, int remoteUid) {
        this.activity = activity;
        this.remoteUid = remoteUid;
    }

    @Override
    public final void run() {
        OrdersActivity ordersActivity = activity;
        int uid = remoteUid;
        Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
        SurfaceView surfaceView = RtcEngine.CreateRendererView(ordersActivity.getApplicationContext());
        DralerelAgoraManager dralerelAgoraManager = ordersActivity.agoraManager;
        if (dralerelAgoraManager != null) {
            dralerelAgoraManager.setupRemote(uid, surfaceView);
        }
        // The view is stored even when agoraManager is null, so SCALE_VIDEOVIEW then holds a view
        // that this code has not bound to any remote user.
        Intrinsics.checkNotNullExpressionValue(surfaceView, "surfaceView");
        ConstantKt.setSCALE_VIDEOVIEW(surfaceView);
    }
}
