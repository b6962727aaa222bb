package app.task.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.util.CommonUtils;
import app.util.AppHelper;

import com.solrilix.dralerel.main.model.MainRequest;
import com.solrilix.dralerel.task.TaskHintDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the "Cash" button on the task hint dialog.
 * <p>
 * The button requests the task coin reward (via {@link com.solrilix.dralerel.main.model.MainRequest#receiveTaskCoin})
 * and logs the click.
 */
public final class CashButtonClickListener implements View.OnClickListener {
    public final TaskHintDialog dialog;

    public CashButtonClickListener(TaskHintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Handles the click on the Cash button.
     *
     * @param v The view that was clicked, unused.
     */
    @Override
    public final void onClick(View v) {
        TaskHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            if (activity.getSupportFragmentManager() != null && CommonUtils.allowClick()) {
                MainRequest.getInstance().receiveTaskCoin(new HintDialogCallback(dialog));
            }
        }
        // The click is logged even when the request was skipped because the dialog was detached or
        // clicks were throttled.
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "cash_button");
    }
}
