package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskOkHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that plays the dialog's reward animation.
 */
public final class RewardAnimationClickListener implements View.OnClickListener {
    public final TaskOkHintDialog dialog;

    public RewardAnimationClickListener(TaskOkHintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Plays only the reward animation and leaves the dialog open.
     */
    @Override
    public final void onClick(View view) {
        TaskOkHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.showRewardAnimation();
    }
}
