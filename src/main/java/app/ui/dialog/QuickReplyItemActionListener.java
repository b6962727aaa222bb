/*
 * Handles the choice made in a quick reply's long-press menu. Index 0 stamps the item with the
 * current time, tells the dialog's listener, and moves the item to the top of the adapter. It then
 * hands the item to a QuickReplySendTask on the shared thread pool. Index 1 asks for confirmation
 * before removal, or shows a toast for preset items. Any other index does nothing.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.belrilin.model.QuickReply;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dialog.QuickReplyListDialog;
import com.solrilix.dralerel.widget.BunToast;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.CommonUtils;

public final class QuickReplyItemActionListener implements DialogInterface.OnClickListener {
    public final QuickReply item;
    public final QuickReplyListDialog dialog;

    public QuickReplyItemActionListener(QuickReply item, QuickReplyListDialog dialog) {
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QuickReply item = this.item;
        QuickReplyListDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // 0: move to top, 1: delete (preset replies cannot be deleted)
        if (which != 0) {
            if (which == 1) {
                if (!item.isPre()) {
                    Context context = dialog.mContext;
                    String message = context.getString(R.string.sure_delete_common_words);
                    Intrinsics.checkNotNullExpressionValue(message, "mContext.getString(R.string.sure_delete_common_words)");
                    String positive = dialog.mContext.getString(R.string.submit);
                    Intrinsics.checkNotNullExpressionValue(positive, "mContext.getString(R.string.submit)");
                    String negative = dialog.mContext.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(negative, "mContext.getString(R.string.cancel)");
                    // Nothing is removed here; removal is left to ConfirmRemoveAction, which gets
                    // both the list dialog and the item and runs only from the confirmation
                    // dialog.
                    new CommonDialog(context, message, "", positive, negative, new ConfirmRemoveAction(dialog, item), true).show();
                } else {
                    BunToast.showShort(R.string.not_delete);
                }
            }
        } else {
            // The new time is set first, so the listener and the background task both see the
            // updated item.
            item.setTime(System.currentTimeMillis());
            dialog.listener.onQuestionLongClick(item);
            QuickReplyListDialog.ShowQuestionAdapter adapter = dialog.adapter;
            if (adapter != null) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Example: an item at index 3 is removed, reinserted at 0, and notifyItemMoved(3,
                // 0) animates it upward. If indexOf gives -1, the list is left alone, but the
                // listener above and the task below still run.
                int indexOf = adapter.questions.indexOf(item);
                if (indexOf != -1) {
                    adapter.questions.remove(item);
                    adapter.questions.add(0, item);
                    adapter.notifyItemMoved(indexOf, 0);
                }
            }
            // Runs on the shared pool from CommonUtils, off the calling UI thread.
            CommonUtils.getThreadPool().execute(new QuickReplySendTask(item));
        }
    }
}
