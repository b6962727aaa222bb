/*
 * Reads every stored BelriLin row through the dao and hands the list to BelriLinStore as its emoji
 * rains. A null dao, or a null result from getAll, leaves the store untouched.
 */
package app.belrilin.logic;

import app.belrilin.model.BelriLin;
import app.quickreply.db.BelriLinDao;

import java.util.List;

/**
 * Copies the stored emoji rains into BelriLinStore.
 */
public final class LoadCacheTask implements Runnable {

    public final BelriLinDao dao;


    public LoadCacheTask(BelriLinDao dao) {
        this.dao = dao;
    }

    @Override
    public final void run() {
        final BelriLinDao belriLinDao = dao;
        List<BelriLin> imageRains =
                belriLinDao == null ? null : belriLinDao.getAll();
        if (imageRains != null) {
            BelriLinStore store = BelriLinStore.INSTANCE;
            store.setEmojiRains(imageRains);
        }
    }

}
