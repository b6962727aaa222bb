/*
 * Handles taps on the ghost button in the quick-reply area. It opens the adapter's
 * IncognitoDialog.
 */
package app.im.input;

import android.view.View;

import app.groupchat.dialog.IncognitoDialog;
import app.util.AppHelper;

import com.solrilix.dralerel.im.ui.QuickReplyAdapter;
import com.solrilix.dralerel.trace.AliyunLogUtil;

public final class GhostButtonClickListener implements View.OnClickListener {
    public final QuickReplyAdapter adapter;

    public GhostButtonClickListener(QuickReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The click is logged even when no dialog ends up being shown.
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "TextGroup_ghostButton");
        IncognitoDialog dialog = adapter.getReplyHelper();
        // The dialog is skipped when the adapter has none, and also when it is already showing, so
        // repeated taps never call show twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
