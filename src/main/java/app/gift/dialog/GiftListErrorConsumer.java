package app.gift.dialog;

import app.quickreply.db.AvatarFrameDao;
import app.quickreply.db.GiftDao;
import app.belrilin.model.AvatarFrame;
import app.belrilin.model.Gift;

import com.solrilix.dralerel.gift.GiftProviders;

import java.util.List;

public final class GiftListErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public static final GiftListErrorConsumer INSTANCE = new GiftListErrorConsumer();

  // Falls back to the locally cached gift lists when loading fails
  @Override
  public final void accept(Object o) {
    GiftDao giftDao = GiftProviders.giftDao;
    List<AvatarFrame> all2 = null;
    List<Gift> all;
    if (giftDao == null) {
      all = null;
    } else {
      all = giftDao.getAll();
    }
    AvatarFrameDao avatarFrameDao = GiftProviders.avatarFrameDao;
    if (avatarFrameDao != null) {
      all2 = avatarFrameDao.getAll();
    }
    // Empty or missing cache results leave the current in-memory lists untouched.
    if (all != null && all.size() > 0) {
      GiftProviders.giftList = all;
    }

    if (all2 != null && all2.size() > 0) {
      GiftProviders.giftInfoList = all2;
    }

  }
}
