package app.ui.dialog

import app.common.util.CommonUtils
import app.belrilin.model.QuickReply
import com.solrilix.dralerel.dialog.QuickReplyListDialog

class ConfirmRemoveAction(
    val dialog: QuickReplyListDialog,
    val item: QuickReply
) : CommonDialog.CommonDialogListener {

    override fun onConfirm() {
        val adapter = dialog.adapter
        if (adapter != null) {
            val index = adapter.questions.indexOf(item)
            if (index != -1) {
                adapter.questions.remove(item)
                adapter.notifyItemRemoved(index)
                // Rows after the removed one shift up by one, so they are rebound; skipped when
                // the last row was removed, where the range would be empty.
                if (index != adapter.itemCount) {
                    adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
                }
            }
        }
        // The listener is told even when the item was not in the adapter list or the adapter is
        // null; onQuestionClick is the listener's removal (onQuestionDelete puts a reply back in).
        dialog.listener.onQuestionClick(item)
        // Removal runs on the shared thread pool so the confirm click does not wait on it.
        CommonUtils.getThreadPool().execute(RemoveItemTask(item))
    }

    override fun cancel() = Unit
}
