/*
 * Opens a second, confirm-style dialog when clicked, titled with the delete prompt string and
 * offering confirm and cancel buttons. Only the confirm button acts on the original dialog: it
 * goes through DialogCallbackClickListener, which dismisses that dialog and then reports success
 * to the optional callback. All builder fields are set before build(activity) creates the new
 * dialog and show() displays it.
 */
package app.dynamic.nav;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.dynamic.callback.ResponseCallback;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDynamicConfirmClickListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final ResponseCallback callback;

    public DeleteDynamicConfirmClickListener(Activity activity, Dialog dialog, ResponseCallback callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        ResponseCallback callback = this.callback;

        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
        builder.title = activity.getString(R.string.delete_dynamic_toast);
        builder.cancelable = true;
        String confirmText = activity.getString(R.string.confirm);
        // The confirm listener gets the original dialog and callback, not the new confirmation
        // dialog, so confirming closes the outer dialog. The callback may be null.
        DialogCallbackClickListener confirmListener = new DialogCallbackClickListener(dialog, callback);
        builder.confirmText = confirmText;
        builder.confirmListener = confirmListener;
        builder.cancelText = activity.getString(R.string.cancel);
        // With no cancel listener, cancelling neither dismisses the original dialog nor calls the
        // callback.
        builder.cancelListener = null;
        builder.style = DraleRelDialog.DialogStyle.CONFIRM;
        builder.build(activity).show();
    }
}
