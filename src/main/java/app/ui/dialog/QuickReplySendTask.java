/*
 * Runnable that writes one QuickReply back to the database through the quick reply DAO's update
 * call.
 */
package app.ui.dialog;

import app.belrilin.model.QuickReply;

import app.quickreply.db.AppDatabaseHolder;
import app.quickreply.db.QuickReplyDao;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplySendTask implements Runnable {
    public final QuickReply item;

    public QuickReplySendTask(QuickReply quickReply) {
        this.item = quickReply;
    }

    @Override
    public final void run() {
        QuickReply quickReply = this.item;
        Intrinsics.checkNotNullParameter(quickReply, "$item");
        Intrinsics.checkNotNullParameter(quickReply, "quickReply");
        QuickReplyDao quickReplyDao = AppDatabaseHolder.getQuickReplyDao();
        // If the holder has no DAO yet, the task does nothing and the change is not stored.
        if (quickReplyDao != null) {
            quickReplyDao.update(quickReply);
        }
    }
}
