/*
 * Handles a failed gift list load by ignoring the error itself and reloading the gift and avatar
 * frame lists from their local DAOs into GiftProviders.
 */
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
    List<AvatarFrame> frames = null;
    List<Gift> gifts;
    if (giftDao == null) {
      gifts = null;
    } else {
      gifts = giftDao.getAll();
    }
    AvatarFrameDao avatarFrameDao = GiftProviders.avatarFrameDao;
    if (avatarFrameDao != null) {
      frames = avatarFrameDao.getAll();
    }
    // A list in memory is replaced only by a non-empty stored list, so an empty or absent table
    // leaves what is already loaded.
    if (gifts != null && gifts.size() > 0) {
      GiftProviders.giftList = gifts;
    }

    if (frames != null && frames.size() > 0) {
      GiftProviders.giftInfoList = frames;
    }

  }
}
