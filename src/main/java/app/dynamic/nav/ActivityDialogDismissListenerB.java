/*
 * Closes the captured dialog on click unless the captured activity is already finishing. The
 * activity and dialog are set once in the constructor and read on each click.
 */
package app.dynamic.nav;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialogDismissListenerB implements android.view.View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ActivityDialogDismissListenerB(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        // A null activity or dialog fails this check and throws before isFinishing or dismiss is
        // reached.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
