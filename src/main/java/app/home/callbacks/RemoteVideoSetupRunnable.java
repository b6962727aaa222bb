/*
 * Creates a renderer view for a remote user's video, binds it to that uid through
 * DralerelAgoraManager.setupRemote, and stores it in ConstantKt as the shared video view.
 */
package app.home.callbacks;

import android.app.Activity;
import android.view.SurfaceView;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import io.agora.rtc.RtcEngine;

public final class RemoteVideoSetupRunnable implements Runnable {
    public final MainActivity activity;
    public final int uid;

    public RemoteVideoSetupRunnable(MainActivity activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int uid = this.uid;
        // The view is built from the application context, so it holds no reference to the
        // activity.
        SurfaceView view = RtcEngine.CreateRendererView(activity.getApplicationContext());
        DralerelAgoraManager.getInstance().setupRemote(uid, view);
        ConstantKt.setSCALE_VIDEOVIEW(view);
    }
}
