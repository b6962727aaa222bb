package app.ui.dialog

import app.belrilin.model.QuickReply
import app.quickreply.db.AppDatabaseHolder

/** Background step of removing a quick reply: deletes its stored row. */
class RemoveItemTask(private val item: QuickReply) : Runnable {
    override fun run() {
        AppDatabaseHolder.getQuickReplyDao().delete(item)
    }
}
