/*
 * Click handler that only asks its window service to open the call activity; the clicked view is
 * not read.
 */
package app.call;

import android.view.View;

import com.solrilix.dralerel.chat.FloatVideoWindowService;

import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowDismissListener implements View.OnClickListener {
    public final FloatVideoWindowService service;

    @Override
    public final void onClick(View view) {
        FloatVideoWindowService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        service.openCallActivity();
    }

    /**
     * The stored service is used on every click.
     */
    public FloatWindowDismissListener(FloatVideoWindowService FloatVideoWindowService) {
        this.service = FloatVideoWindowService;
    }
}
