/*
 * Dismisses the held dialog on click and then, if a callback was given, reports success with a
 * null result. The dialog is always closed before the callback runs.
 */
package app.dynamic.nav;

import android.app.Dialog;
import android.view.View;

import app.dynamic.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCallbackClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final ResponseCallback callback;

    public DialogCallbackClickListener(Dialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ResponseCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        // A null callback is allowed, and then the click only dismisses.
        if (callback != null) {
            callback.onSuccess(null);
        }

    }
}
