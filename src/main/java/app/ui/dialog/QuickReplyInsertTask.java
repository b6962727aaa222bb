/*
 * Main-thread step after a quick reply has been stored. It puts the item at the top of the list
 * dialog's adapter, scrolls the list to it, and then passes the item to the dialog listener's
 * onQuestionDelete.
 */
package app.ui.dialog;

import app.belrilin.model.QuickReply;

import com.solrilix.dralerel.databinding.DialogQuickreplylistBinding;
import com.solrilix.dralerel.dialog.QuickReplyListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyInsertTask implements Runnable {
    public final QuickReplyListDialog dialog;
    public final QuickReply item;

    public QuickReplyInsertTask(QuickReplyListDialog quickReplyListDialog, QuickReply quickReply) {
        this.dialog = quickReplyListDialog;
        this.item = quickReply;
    }

    @Override
    public final void run() {
        QuickReplyListDialog dialog = this.dialog;
        QuickReply item = this.item;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        QuickReplyListDialog.ShowQuestionAdapter adapter = dialog.adapter;
        // With no adapter, the list update and scroll are skipped, but the listener below is still
        // called.
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            adapter.questions.add(0, item);
            // Inserting at index 0 and notifying only position 0 lets the RecyclerView add the
            // single row without rebinding the rest.
            adapter.notifyItemInserted(0);
            DialogQuickreplylistBinding binding = dialog.binding;
            if (binding != null) {
                binding.replyList.smoothScrollToPosition(0);
            } else {
                // A null binding throws Kotlin's uninitialized-property exception, so the listener
                // call below is then never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        dialog.listener.onQuestionDelete(item);
    }
}
