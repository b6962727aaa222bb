/*
 * Calls finish on the stored activity on each tap and ignores the tapped view, the same behavior
 * as CloseActivityClickListener in this package.
 */
package app.dynamic.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.finish();
    }
}
