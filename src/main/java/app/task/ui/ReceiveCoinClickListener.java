package app.task.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.util.CommonUtils;
import app.task.gold.GoldViewHideTask;
import app.task.gold.GoldViewManager;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.model.MainRequest;
import com.solrilix.dralerel.task.TaskHintDialog;
import com.solrilix.dralerel.task.view.NewGoldView;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the receive coin button on the task hint dialog.
 */
public final class ReceiveCoinClickListener implements View.OnClickListener {
    public final TaskHintDialog dialog;

    public ReceiveCoinClickListener(TaskHintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Requests the task coin reward and shows the hint on every gold view while rewards are pending.
     *
     * @param v The view that was clicked.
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
        // Lazily create the shared manager instance
        GoldViewManager goldViewManager = GoldViewManager.Companion.getInstance();
        if (goldViewManager != null) {
            for (Map.Entry<Activity, NewGoldView> entry : goldViewManager.goldViews.entrySet()) {
                NewGoldView goldView = entry.getValue();
                Objects.requireNonNull(goldView);
                // The hint only shows while some finished rewards remain unclaimed. It is hidden
                // again 5 seconds later.
                if (User.getInstance().getFinishNotReceived() > 0.0F) {
                    goldView.getBinding().clTopTips.setVisibility(View.VISIBLE);
                    goldView.getBinding().clTopTips.postDelayed(new GoldViewHideTask(goldView), 5000L);
                }
            }
        }
    }
}
