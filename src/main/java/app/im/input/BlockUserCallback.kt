/*
 * Shows a confirm dialog from the conversation's more menu that offers to block or unblock the
 * given user. The change itself is left to ConversationUidClickListener, which runs on confirm.
 */
package app.im.input

import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog
import app.im.dialog.MoreDialog

class BlockUserCallback(val activity: ConversationActivity) : MoreDialog.ActionListener {
    override fun onAction(uid: String) {
        with(activity) {
            // Status values 1 and 3 count as blocked. Any other value, or a missing view model or
            // value, picks the block prompt.
            val isBlocked = viewModel?.blockStatusLiveData()?.value == 1
                    || viewModel?.blockStatusLiveData()?.value == 3
            val confirmRes = if (isBlocked) R.string.unblock_user_tips else R.string.block_user_tips
            val builder = DraleRelDialog.Builder()
            builder.title = getString(confirmRes)
            builder.cancelable = true
            val confirmText = getString(R.string.confirm)
            val confirmListener = ConversationUidClickListener(activity, uid)
            builder.confirmText = confirmText
            builder.confirmListener = confirmListener
            builder.cancelText = getString(R.string.cancel)
            // No cancel listener is set, so cancelling runs no code of this conversation.
            builder.cancelListener = null
            builder.style = DraleRelDialog.DialogStyle.CONFIRM
            builder.build(activity).show()
        }
    }
}
