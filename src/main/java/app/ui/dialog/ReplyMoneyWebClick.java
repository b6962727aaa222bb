/*
 * Click handler that opens the configured task URL in the common web view activity and then closes
 * the IMReplyMoneyDialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.dialog.IMReplyMoneyDialog;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMoneyWebClick implements View.OnClickListener {
    public final IMReplyMoneyDialog dialog;

    public ReplyMoneyWebClick(IMReplyMoneyDialog iMReplyMoneyDialog) {
        dialog = iMReplyMoneyDialog;
    }

    @Override
    public final void onClick(View view) {
        IMReplyMoneyDialog iMReplyMoneyDialog = dialog;
        Intrinsics.checkNotNullParameter(iMReplyMoneyDialog, "this$0");
        Context context = iMReplyMoneyDialog.getContext();
        // The URL is read from CommonConfigs on each click, not at construction.
        String taskUrl = CommonConfigs.INSTANCE.getTASK_URL();
        // A detached dialog has no context; in that case the web page is skipped, but the dialog
        // still closes.
        if (context != null) {
            CommonWebviewActivity.Companion.startMe(context, taskUrl);
        }
        iMReplyMoneyDialog.dismissAllowingStateLoss();
    }
}
