/*
 * Creates an Agora renderer view for a remote user on the new match screen. It binds the view to
 * that user's uid through the activity's agoraManager and stores it in the global SCALE_VIDEOVIEW.
 */
package app.chat.callbacks;

import android.view.SurfaceView;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import io.agora.rtc.RtcEngine;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that sets up the remote video view
 */
public final class NewMatchRemoteViewRunnable implements Runnable {
    public final NewMatchActivity activity;
    public final int remoteUid;

    public NewMatchRemoteViewRunnable(NewMatchActivity activity, int remoteUid) {
        this.activity = activity;
        this.remoteUid = remoteUid;
    }

    @Override
    public final void run() {
        NewMatchActivity newMatchActivity = activity;
        int uid = remoteUid;
        Intrinsics.checkNotNullParameter(newMatchActivity, "this$0");
        // The view is built with the application context from DralerelApplication rather than with
        // the activity.
        SurfaceView surfaceView = RtcEngine.CreateRendererView(DralerelApplication.Companion.getInstance().getApplicationContext());
        DralerelAgoraManager dralerelAgoraManager = newMatchActivity.agoraManager;
        if (dralerelAgoraManager != null) {
            dralerelAgoraManager.setupRemote(uid, surfaceView);
            Intrinsics.checkNotNullExpressionValue(surfaceView, "surfaceView");
            ConstantKt.setSCALE_VIDEOVIEW(surfaceView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("agoraManager");
            throw null;
        }
    }
}
