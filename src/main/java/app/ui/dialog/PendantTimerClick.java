/*
 * Click handler that closes a pendant dialog and then advances the queue held in
 * PendantDialogManager's static fields. The next dialog is taken from dialogQueue only when no
 * currentDialog is showing. It is shown only if it is a ContextDialog whose context is an Activity
 * that is not finishing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PendantTimerClick implements View.OnClickListener {
    public final ContextDialog dialog;

    public PendantTimerClick(ContextDialog contextDialog) {
        dialog = contextDialog;
    }

    @Override
    public final void onClick(View view) {
        ContextDialog contextDialog = dialog;
        Intrinsics.checkNotNullParameter(contextDialog, "$dialog");
        contextDialog.dismiss();
        Dialog dialog = PendantDialogManager.currentDialog;
        if (dialog == null || !dialog.isShowing()) {
            // removeFirstOrNull yields null on an empty queue, which leaves currentDialog null.
            PendantDialogManager.currentDialog = PendantDialogManager.dialogQueue.removeFirstOrNull();
            Dialog next = PendantDialogManager.currentDialog;
            if (next != null && (next instanceof ContextDialog)) {
                Context context = ((ContextDialog) next).context;
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    try {
                        AliyunLogUtil.INSTANCE.addEntityLog("pendant_timend", new StatEntity("show"));
                        next.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // If the host activity is gone or finishing, every queued dialog is dropped
                    // instead of being shown.
                    PendantDialogManager.dialogQueue.clear();
                    PendantDialogManager.currentDialog = null;
                }
            }
        }
    }
}
