/*
 * Reacts to an IM message with a call attachment on the admirer screen, and only a call message of
 * type 8 has any effect. It attaches a newly created Agora renderer view to the remote user and
 * then closes the activity. A null message, any other attachment type or any other call type
 * returns without doing anything.
 */
package app.chat.callbacks;

import android.view.SurfaceView;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.ui.AdmirerActivity;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import io.agora.rtc.RtcEngine;

// Handles an incoming call message: on type 8 the remote video view is set up
// and the admirer screen is closed.
public final class AdmirerCallMsgRunnable implements Runnable {
    public final IMMsg msg;
    public final AdmirerActivity activity;
    public AdmirerCallMsgRunnable(IMMsg m, AdmirerActivity a) {
        this.msg = m; this.activity = a;
    }
    @Override public final void run() {
        IMMsg msg = this.msg;
        AdmirerActivity activity = this.activity;
        Object obj = msg == null ? null : msg.getMsgAttachment();
        if (obj == null || !(obj instanceof CallMsg)) return;
        CallMsg callMsg = (CallMsg) obj;
        if (callMsg.getType() == 8) {
            // The uid from the message is narrowed to int before it is handed to setupRemote.
            int uid = (int) callMsg.getUid();
            SurfaceView surfaceView =
                RtcEngine.CreateRendererView(activity.getApplicationContext());
            DralerelAgoraManager gam =
                activity.agoraManager;
            // Without an agora manager the remote stream is not bound, but the view is still
            // scaled and the activity still finishes.
            if (gam != null) gam.setupRemote(uid, surfaceView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                surfaceView, "surfaceView");
            ConstantKt.setSCALE_VIDEOVIEW(surfaceView);
            activity.finish();
        }
    }
}
