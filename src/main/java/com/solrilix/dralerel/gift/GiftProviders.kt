/*
 * Singleton that holds gift state and helpers. fetchGiftList requests the gift list on the io
 * scheduler, and the response mapper handles the result. pendingSvgaUrls is a queue that callers
 * fill before calling cacheSvga, which downloads the urls one at a time under svgaLock. The name
 * helpers choose the Spanish or English field of a gift from the current language. The gift and
 * avatar frame DAOs are taken from AppDatabaseHolder when the object is first initialized.
 */
package com.solrilix.dralerel.gift

import android.annotation.SuppressLint
import app.util2.LanguageUtils
import app.gift.dialog.GiftListApi
import app.gift.dialog.GiftListErrorConsumer
import app.gift.dialog.GiftListResponseMapper
import app.quickreply.db.AppDatabaseHolder
import app.quickreply.db.AvatarFrameDao
import app.quickreply.db.GiftDao
import app.belrilin.model.AvatarFrame
import app.belrilin.model.Gift
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import com.google.protobuf.Any
import com.opensource.svgaplayer.SVGAParser
import common.CommonEconomict
import syvelin.GiftApp
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL

object GiftProviders {

    @SuppressLint("CheckResult")
    fun fetchGiftList() {
        // The request packs a GetGiftListRequest with gift type 0 into an Any, and the mapped
        // result is handed to an empty consumer, so any effect lives in the mapper and error
        // consumer.
        DraleRelHttp.getInstance().httpService(GiftListApi::class.java)
            .getGiftList(
                DralerelRequest().getCommonRequest(
                    Any.pack(
                        GiftApp.GetGiftListRequest.newBuilder()
                            .setGiftType(0)
                            .build()
                    )
                ).build()
            )
            .subscribeOn(Schedulers.io())
            .map(GiftListResponseMapper.INSTANCE)
            .subscribe(EmptyResultConsumer, GiftListErrorConsumer.INSTANCE)
    }

    @JvmField
    val pendingSvgaUrls = mutableListOf<String>()
    @JvmField
    var giftList = mutableListOf<Gift>()
    @JvmField
    var giftInfoList = mutableListOf<AvatarFrame>()

    // Downloads the pending SVGA urls one at a time, moving on after each success or failure.
    @SuppressLint("CheckResult")
    fun cacheSvga(): Unit = synchronized(svgaLock) {
        // With an empty queue the call returns at once, which ends the chain of recursive calls.
        if (pendingSvgaUrls.size > 0) {
            val url = pendingSvgaUrls[0]
            try {
                SVGAParser.shareParser().run {

                    // The success and failure callbacks both drop the head url and call cacheSvga
                    // again, so each round removes exactly one url.
                    fileDownloader.resume(URL(url), {
                        pendingSvgaUrls.remove(url)
                        cacheSvga()
                    }, {
                        pendingSvgaUrls.remove(url)
                        cacheSvga()
                    })
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed url is removed like a finished one, so it cannot block the rest of
                // the queue.
                pendingSvgaUrls.remove(url)
                cacheSvga()
            }
        }
    }

    fun getGiftName(giftName: Gift): String {
        var currentLanguage = LanguageUtils.getCurrentLanguage()
        var name = ""
        // Only "es" and "en" pick a name, and any other language or a null one returns the empty
        // initial value.
        currentLanguage?.also {
            if (currentLanguage == "es") {
                name = giftName.giftNameEs
            }
            if (currentLanguage == "en") {
                name = giftName.giftNameEn
            }
        }
        return name
    }

    fun getLocalizedName(gift: CommonEconomict.MultiLanguageName): String {
        var currentLanguage = LanguageUtils.getCurrentLanguage()
        var giftName = ""
        // The same language choice applies to a MultiLanguageName as in getGiftName.
        currentLanguage?.also {
            if (currentLanguage == "es") {
                giftName = gift.es
            }
            if (currentLanguage == "en") {
                giftName = gift.en
            }
        }
        return giftName
    }

    @JvmField
    var enabled = true

    lateinit var giftDao: GiftDao
    lateinit var avatarFrameDao: AvatarFrameDao
    @JvmField
    val svgaLock = kotlin.Any()

    init {
        // Both DAOs are assigned when the object is first accessed, so AppDatabaseHolder.database
        // must be usable by then.
        giftDao = AppDatabaseHolder.database.userDao()
        avatarFrameDao = AppDatabaseHolder.database.entryDao()
    }

    // The mapped result of the gift list request is not needed here.
    private object EmptyResultConsumer : Consumer<kotlin.Any> {
        override fun accept(t: kotlin.Any) {
        }
    }
}
