package app.task.ui;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.task.TaskHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that opens the task URL in a web page and dismisses the dialog.
 */
public final class OpenTaskUrlListener implements View.OnClickListener {
    public final TaskHintDialog dialog;

    public OpenTaskUrlListener(TaskHintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Handles the click on the task link.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        TaskHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Context context = dialog.getContext();
        String url = CommonConfigs.INSTANCE.getTASK_URL();
        // Fails fast if the configured task URL is null.
        Intrinsics.checkNotNullParameter(url, "url");
        if (context != null) {
            CommonWebviewActivity.Companion.startMe(context, url);
        }
        dialog.dismissAllowingStateLoss();
    }
}
