/*
 * Background job that stores a new quick reply. It builds a QuickReply from the text with the
 * current time and the user's uid and gender, and sets a language tag. It inserts the reply
 * through the DAO and, when a row id comes back, posts QuickReplyInsertTask to the main handler so
 * the list dialog updates on the UI thread. If the DAO is null or insert yields null, nothing is
 * posted and the list is left as it was.
 */
package app.ui.dialog;

import app.util2.LanguageUtils;
import app.thread.MainHandler;
import app.quickreply.db.AppDatabaseHolder;
import app.quickreply.db.QuickReplyDao;
import app.belrilin.model.QuickReply;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;
import com.solrilix.dralerel.login.user.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuickReplyAddTask implements Runnable {
    public final String content;
    public final QuickReplyListDialog dialog;

    public QuickReplyAddTask(String content, QuickReplyListDialog quickReplyListDialog) {
        this.content = content;
        this.dialog = quickReplyListDialog;
    }

    @Override
    public final void run() {
        String content = this.content;
        QuickReplyListDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(content, "$content");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The language given here is overwritten below from the current language, and the id is
        // set from the insert result.
        QuickReply quickReply = new QuickReply(0, content, System.currentTimeMillis(), false, User.getInstance().getUid(), User.getInstance().getGender(), "es");
        Intrinsics.checkNotNullParameter(quickReply, "quickReply");
        QuickReplyDao dao = AppDatabaseHolder.getQuickReplyDao();
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        // Only Spanish and English are stored; anything else falls back to English
        String language = "es";
        // The comparison is case-sensitive, so "ES" maps to "en"; a null current language also
        // gives "en".
        if (!StringsKt.equals(currentLanguage, "es", false)) {
            language = "en";
        }
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        quickReply.setLanguage(language);
        Long rowId = null;
        if (dao != null) {
            rowId = dao.insert(quickReply);
        }
        if (rowId != null) {
            // The long row id is narrowed to int, so an id above Integer.MAX_VALUE would wrap.
            quickReply.setId((int) rowId.longValue());
            MainHandler mainHandler = MainHandler.instance;
            QuickReplyInsertTask task = new QuickReplyInsertTask(dialog, quickReply);
            Objects.requireNonNull(mainHandler);
            // Posted to the main handler because the follow-up task changes the RecyclerView
            // adapter and scrolls the list, which must happen on the UI thread.
            MainHandler.handler.post(task);
        }
    }
}
