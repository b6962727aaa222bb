/*
 * Long-press handler for a quick reply row. It builds an AlertDialog listing two options from the
 * list dialog's strings, wires the choice to QuickReplyItemActionListener for this item, and shows
 * it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.belrilin.model.QuickReply;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dialog.QuickReplyListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyLongClickListener implements View.OnLongClickListener {
    public final QuickReplyListDialog dialog;
    public final QuickReply question;

    public QuickReplyLongClickListener(QuickReplyListDialog dialog, QuickReply question) {
        this.dialog = dialog;
        this.question = question;
    }

    @Override
    public final boolean onLongClick(View view) {
        QuickReplyListDialog dialog = this.dialog;
        QuickReply question = this.question;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(question, "$question");
        // The order of these entries sets the indices the action listener checks: 0 is top and 1
        // is delete, so any reordering must be matched there.
        String[] items = {
                dialog.mContext.getString(R.string.top),
                dialog.mContext.getString(R.string.delete)
        };
        Dialog alertDialog = new AlertDialog.Builder(dialog.mContext)
                .setItems(items, new QuickReplyItemActionListener(question, dialog))
                .create();
        // Throws, with this text as the message, only if create() returned null.
        Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(mContext).setItems(array) { _, which ->\n            when (which) {\n                0 -> {\n                    item.time = TimeUtil.currentTimeMillis()\n                    click.moveTop(item)\n                    showQuestionAdapter?.moveItem(item)\n                    BackgroundPoolExecutors.getGlobalExecutor().post {\n                        QuickReplyManager.update(item)\n                    }\n                }\n                1 -> {\n                    if (!item.isPre) {\n                        deleteSureDialog(item)\n                    } else {\n                        BunToast.showShort(R.string.not_delete)\n                    }\n                }\n            }\n        }\n            .create()");
        alertDialog.show();
        // Returning true consumes the long press, so no click is delivered to the view after it.
        return true;
    }
}
