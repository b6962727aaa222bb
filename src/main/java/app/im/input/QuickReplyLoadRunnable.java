/*
 * Builds the quick-reply list for the current user and hands it to the adapter. Preset replies
 * matching the user's gender and reply language come first, and the user's own replies follow. The
 * merged list is sorted with ReverseWeightComparator. The adapter's items are replaced before a
 * refresh task is posted to the main handler, so the refresh sees the new list.
 */
package app.im.input;

import com.solrilix.dralerel.im.ui.QuickReplyAdapter;
import com.solrilix.dralerel.login.user.User;

import app.quickreply.db.AppDatabaseHolder;
import app.quickreply.db.QuickReplyDao;
import app.belrilin.logic.ReverseWeightComparator;
import app.util2.LanguageUtils;
import app.thread.MainHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class QuickReplyLoadRunnable implements Runnable {
    public final QuickReplyAdapter adapter;
    public QuickReplyLoadRunnable(QuickReplyAdapter quickReplyAdapter) {
        this.adapter = quickReplyAdapter;
    }
    @Override
    public final void run() {
        QuickReplyAdapter quickReplyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(quickReplyAdapter, "this$0");
        QuickReplyDao quickReplyDao = AppDatabaseHolder.getQuickReplyDao();
        String language = LanguageUtils.getCurrentLanguage();
        // Spanish replies for Spanish languages, English otherwise
        String replyLanguage = "es";
        // Only the exact code "es" counts; a regional form such as "es-MX" gets English.
        if (!StringsKt.equals(language, "es", false)) {
            replyLanguage = "en";
        }
        ArrayList arrayList = new ArrayList();
        Collection list = null;
        // Without a DAO both queries are skipped, and the adapter gets an empty list.
        Collection byGenderAndLanguage = quickReplyDao == null ? null : quickReplyDao.getByGenderAndLanguage(User.getInstance().getGender(), replyLanguage);
        if (quickReplyDao != null) {
            list = quickReplyDao.getByUserId(User.getInstance().getUid());
        }
        if (!(byGenderAndLanguage == null || byGenderAndLanguage.isEmpty())) {
            arrayList.addAll(byGenderAndLanguage);
        }
        if (!(list == null || list.isEmpty())) {
            arrayList.addAll(list);
        }
        // The sort is stable, so entries that compare equal keep presets ahead of the user's own
        // replies.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new ReverseWeightComparator());
        }
        quickReplyAdapter.items = arrayList;
        MainHandler mainHandler = MainHandler.instance;
        QuickReplyRefreshTask refreshTask = new QuickReplyRefreshTask(quickReplyAdapter);
        Objects.requireNonNull(mainHandler);
        MainHandler.handler.post(refreshTask);
    }
}
