/*
 * Click handler that removes the video surface's long-click listener, when a surface exists, and
 * then asks the window service to open the call activity.
 */
package app.call;

import android.view.SurfaceView;
import android.view.View;

import com.solrilix.dralerel.chat.FloatVideoWindowService;

import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowCloseListener implements View.OnClickListener {
    public final FloatVideoWindowService service;

    @Override
    public final void onClick(View view) {
        FloatVideoWindowService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        SurfaceView surfaceView = service.videoView;
        // A null surface skips only this step; openCallActivity still runs.
        if (surfaceView != null) {
            surfaceView.setOnLongClickListener(null);
        }
        service.openCallActivity();
    }

    public FloatWindowCloseListener(FloatVideoWindowService FloatVideoWindowService) {
        this.service = FloatVideoWindowService;
    }
}
