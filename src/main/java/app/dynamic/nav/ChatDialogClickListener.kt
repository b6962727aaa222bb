/*
 * Handles a click on a confirm dialog. It closes the dialog if one was given and opens a
 * one-to-one conversation with the user in msg. One second later, the main-thread handler sends
 * that user a greeting through MomentActions.
 */
package app.dynamic.nav

import android.view.View
import app.dynamic.ui.MomentActions
import app.thread.MainHandler
import app.dialog.ConfirmDialog
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.im.custom.LeisureUserMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity

class ChatDialogClickListener(
    private val dialog: ConfirmDialog<*>?,
    private val msg: LeisureUserMsg,
    private val activity: BaseActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
        ConversationActivity.start("5", msg.uid.toString(),
            msg.accid, ConversationType.P2P, activity)
        // The greeting runs 1000 ms after the conversation screen is started, not inside this
        // click; ChatRequestTask keeps only msg so it can be posted as a Runnable.
        MainHandler.handler.postDelayed(ChatRequestTask(msg), 1000)
    }

    class ChatRequestTask(private val msg: LeisureUserMsg) : Runnable {
        override fun run() {
            MomentActions.instance.sayHello(
                msg.uid.toLong(), msg.accid, false,
                "", "5", false
            )
        }
    }
}
