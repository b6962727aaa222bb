/*
 * Finishes the activity given at construction when the bound view is tapped, and the tapped view
 * itself is not used.
 */
package app.dynamic.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.finish();
    }
}
