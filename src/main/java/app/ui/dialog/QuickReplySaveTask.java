/*
 * Background job that writes an existing quick reply's current fields through the DAO's update
 * method.
 */
package app.ui.dialog;

import app.quickreply.db.AppDatabaseHolder;
import app.quickreply.db.QuickReplyDao;
import app.belrilin.model.QuickReply;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplySaveTask implements Runnable {
    public final QuickReply item;

    public QuickReplySaveTask(QuickReply item) {
        this.item = item;
    }

    @Override
    public final void run() {
        QuickReply item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(item, "quickReply");
        QuickReplyDao dao = AppDatabaseHolder.getQuickReplyDao();
        // A null DAO skips the write without any error, so the stored row is then left unchanged.
        if (dao != null) {
            dao.update(item);
        }
    }
}
