/*
 * Click handler that may open the task page, then always logs a cash_button click event and closes
 * the IMReplyMoneyDialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.dialog.IMReplyMoneyDialog;
import com.solrilix.dralerel.task.NewTaskPageActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.common.lifecycle.ActivityTracker;
import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMoneyTaskClick implements View.OnClickListener {
    public final IMReplyMoneyDialog dialog;

    public ReplyMoneyTaskClick(IMReplyMoneyDialog iMReplyMoneyDialog) {
        dialog = iMReplyMoneyDialog;
    }

    @Override
    public final void onClick(View view) {
        IMReplyMoneyDialog iMReplyMoneyDialog = dialog;
        Intrinsics.checkNotNullParameter(iMReplyMoneyDialog, "this$0");
        FragmentActivity fragmentActivity = iMReplyMoneyDialog.getActivity();
        // The task page opens only when the dialog is attached to an activity, that activity's
        // fragment manager is non-null, and CommonUtils reports the task page enabled; if any
        // condition fails, the code skips straight to logging.
        if (!(fragmentActivity == null || fragmentActivity.getSupportFragmentManager() == null || !CommonUtils.isTaskPageEnabled())) {
            // The page is launched from the tracker's top activity rather than the dialog's own
            // host; a null top activity throws on the next line.
            BaseActivity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "getInstance().latestActivity");
            NewTaskPageActivity.launch(activity);
        }
        AliyunLogUtil.INSTANCE.addEntityLog("cash_button", new StatEntity("click"));
        iMReplyMoneyDialog.dismissAllowingStateLoss();
    }
}
