/*
 * Maps a gift list response from the server into the shared gift state in GiftProviders. On code
 * 200 with items, it wipes the stored and in-memory gift and avatar frame lists and rebuilds them
 * by gift type. It also queues SVGA URLs, starts downloading the first one and writes the new
 * lists back to the DAOs. With no items it reloads the lists from the DAOs instead. Any other code
 * becomes an error Observable and leaves the state untouched.
 */
package app.gift.dialog;

import android.net.Uri;

import app.quickreply.db.AvatarFrameDao;
import app.quickreply.db.GiftDao;
import app.belrilin.model.AvatarFrame;
import app.belrilin.model.Gift;

import com.solrilix.base.network.listener.ServerException;
import com.solrilix.dralerel.gift.GiftProviders;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.opensource.svgaplayer.SVGAParser;

import common.Common;
import common.CommonEconomict;

import syvelin.GiftApp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class GiftListResponseMapper implements io.reactivex.rxjava3.functions.Function {
  public static final GiftListResponseMapper INSTANCE = new GiftListResponseMapper();

  @Override
  public final synchronized Object apply(Object o) throws Exception {
    Common.Response it = (Common.Response) o;
    if (it.getCode() == 200) {
      // parseFrom throws if the payload bytes are not a valid message; the exception leaves this
      // method and reaches the stream as an error.
      GiftApp.GetGiftListResponse giftList = GiftApp.GetGiftListResponse.parseFrom(it.getData().getValue());
      if (giftList.getListCount() > 0) {
        GiftDao giftDao = GiftProviders.giftDao;
        if (giftDao != null) {
          // The tables are emptied first; the new rows are inserted only after the loop has
          // rebuilt both lists.
          giftDao.deleteAll();
        }
        AvatarFrameDao avatarFrameDao = GiftProviders.avatarFrameDao;
        if (avatarFrameDao != null) {
          avatarFrameDao.deleteAll();
        }

        GiftProviders.enabled = false;

        // The lists in memory, like the tables, hold only the latest list: a chat builds its gift
        // and frame sheets together, and each asks for it (answers are mapped one at a time).
        GiftProviders.giftList.clear();
        GiftProviders.giftInfoList.clear();
        // Items are read in server order, so both lists keep that order.
        for (GiftApp.GetGiftListResponse.GiftInfo info : giftList.getListList()) {
          int giftType = info.getGiftType();
          CommonEconomict.MultiLanguageName giftName = info.getGiftName();
          // This is reset for each item and becomes 0 only for an empty SVGA URL.
          int isNotEmpty = 1;
          // Type 1 items are only prefetched and never join a list, type 2 items become gifts,
          // type 4 items become avatar frames, and any other type is skipped.
          switch (giftType) {
          case 1: {
            // Prefetch the gift image
            String image = info.getGiftImg();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image)).build();
            Priority priority = Priority.HIGH;
            // A disabled prefetch or a failure comes back as a failed data source, which is ignored.
            imagePipeline.prefetchToDiskCache(request, null, priority);
            break;
          }
          case 2: {
            String url = info.getGiftSvga();
            List<Gift> gifts = GiftProviders.giftList;
            String giftId = info.getGiftId();
            String zh = giftName.getZh();
            String en = giftName.getEn();
            String es = giftName.getEs();
            String giftImg = info.getGiftImg();
            float giftCoin = info.getGiftCoin();
            gifts.add(new Gift(giftId, zh, en, es, giftImg, giftCoin, url));
            List<String> pendingSvgaUrls = GiftProviders.pendingSvgaUrls;
            // A URL is queued only once, so two gifts sharing one animation queue it a single
            // time, and an empty URL is never queued.
            if (!pendingSvgaUrls.contains(url)) {
              if (url.length() <= 0) {
                isNotEmpty = 0;
              }
              if (isNotEmpty != 0) {
                pendingSvgaUrls.add(url);
              }
            }
            break;
          }
          default:
            break;
          case 4: {
            String webpUrl = info.getGiftWebp();
            List<AvatarFrame> avatarFrames = GiftProviders.giftInfoList;
            String giftId = info.getGiftId();
            String zh = giftName.getZh();
            String en = giftName.getEn();
            String es = giftName.getEs();
            long validityTime = info.getValidityTime();
            String giftImg = info.getGiftImg();
            float giftCoin = info.getGiftCoin();
            avatarFrames.add(new AvatarFrame(giftId, zh, en, es, validityTime, giftImg, giftCoin, webpUrl));
          }
          }
        }

        // Start caching the first pending SVGA animation
        synchronized (GiftProviders.svgaLock) {
          List<String> pendingSvgaUrls = GiftProviders.pendingSvgaUrls;
          if (pendingSvgaUrls.size() > 0) {
            String url = pendingSvgaUrls.get(0);
            try {
              // Success and failure both drop the url and go on with the next one, as cacheSvga does.
              SVGAParser.shareParser().getFileDownloader().resume(new URL(url), stream -> {
                  pendingSvgaUrls.remove(url);
                  GiftProviders.INSTANCE.cacheSvga();
                  return kotlin.Unit.INSTANCE;
              }, error -> {
                  pendingSvgaUrls.remove(url);
                  GiftProviders.INSTANCE.cacheSvga();
                  return kotlin.Unit.INSTANCE;
              });
            } catch (MalformedURLException e) {
              // A malformed URL is only printed and is not removed, so it stays at the head of the
              // pending list.
              e.printStackTrace();
            }
          }
        }

        // Only non-empty lists are written, so a response holding only type 1 items leaves both
        // tables empty after the deletes above.
        if (GiftProviders.giftList.size() > 0) {
          GiftDao dao = GiftProviders.giftDao;
          if (dao != null) {
            dao.insertAll(GiftProviders.giftList);
          }
        }

        if (GiftProviders.giftInfoList.size() > 0) {
          AvatarFrameDao dao = GiftProviders.avatarFrameDao;
          if (dao != null) {
            dao.insertAll(GiftProviders.giftInfoList);
          }
        }
      } else {
        // With an empty list the caches are reloaded from the tables. Unlike the error path, any
        // non-null result replaces the list, even when it is empty.
        GiftDao giftDao = GiftProviders.giftDao;
        List<Gift> cachedGifts;
        if (giftDao == null) {
          cachedGifts = null;
        } else {
          cachedGifts = giftDao.getAll();
        }
        AvatarFrameDao avatarFrameDao = GiftProviders.avatarFrameDao;
        List<AvatarFrame> cachedFrames;
        if (avatarFrameDao == null) {
          cachedFrames = null;
        } else {
          cachedFrames = avatarFrameDao.getAll();
        }
        if (cachedGifts != null) {
          GiftProviders.giftList = cachedGifts;
        }

        if (cachedFrames != null) {
          GiftProviders.giftInfoList = cachedFrames;
        }

      }

      // Success yields a one-item Observable of Unit for the stream to continue with.
      return io.reactivex.rxjava3.core.Observable.just(kotlin.Unit.INSTANCE);
    } else {
      return io.reactivex.rxjava3.core.Observable.error(new ServerException("gift parse exception!"));
    }
  }
}
