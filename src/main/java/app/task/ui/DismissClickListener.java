/*
 * Closes the make-money dialog it was built with whenever the view it listens to is clicked.
 */
package app.task.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dismisses the {@link TaskMakeMonenyDialog}.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog dialog;

    public DismissClickListener(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The state-loss variant still dismisses after the host has saved its instance state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }
}
