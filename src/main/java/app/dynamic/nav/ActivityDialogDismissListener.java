/*
 * Dismisses the captured dialog when a view is clicked, but only while the captured activity is
 * not finishing. Both are fixed at construction and read again on each click.
 */
package app.dynamic.nav;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialogDismissListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ActivityDialogDismissListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        // Both captured values are null-checked on every click, and the check throws before any
        // dialog call if either is null.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
