package app.belrilin.logic;

import app.quickreply.db.BelriLinDao;

/**
 * Replaces the stored emoji rains with the current in-memory list from BelriLinStore.
 */
public final class ClearCacheTask implements Runnable {
    public final BelriLinDao dao;

    public ClearCacheTask(final BelriLinDao dao) {
        this.dao = dao;
    }

    public final void run() {
        BelriLinDao dao = this.dao;
        if (dao != null) {
            // Deletion and insertion are separate DAO calls, so a failing insert leaves the table
            // empty.
            dao.deleteAll();
        }
        if (dao != null) {
            BelriLinStore store = BelriLinStore.INSTANCE;
            dao.insertAll(store.getEmojiRains());
        }
    }
}
