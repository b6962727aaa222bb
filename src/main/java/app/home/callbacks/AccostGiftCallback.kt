/*
 * Handles the server's reply to a city broadcast request. It parses the response's data bytes into
 * a gift list and sends each gift as a one-on-one custom IM message. It then shows a confirmation
 * dialog on the home fragment. Success and failure are both logged under the same event name, with
 * the radio type as the last field, so outcomes can be grouped by it.
 */
package app.home.callbacks

import com.amigo.together.pw.R
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.main.ui.HomeFragment
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3

import common.Common

import syvelin.GiftApp

import app.common.session.LoginAwareResponse
import app.im.convert.IMCore
import app.util2.LanguageUtils

import java.util.Locale

class AccostGiftCallback(val radioType: Int, val greeting: String,
                         val fragment: HomeFragment) : LoginAwareResponse<GeneratedMessageV3>() {

    /**
     * Parses the payload of the Common.Response envelope; onSuccess then casts the returned
     * message back to GetAccostGiftsResponse.
     */
    override fun onDataReady(respObject: Any?): GiftApp.GetAccostGiftsResponse {
        return GiftApp.GetAccostGiftsResponse.parseFrom((respObject as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, message: String?) {
        // For 21002 a local string replaces the server's text; every other code shows the server's
        // message as given.
        if (code == 21002) {
            BunToast.showLong(fragment.requireContext().getString(R.string.exhausted))
        } else {
            BunToast.showLong(message)
        }
        AliyunLogUtil.addEntityLog("BroadCast_Send", StatEntity("click", "Home", "fail$code:$message", radioType.toString()))
    }

    override fun onSuccess(respObject: GeneratedMessageV3?) {
        val resp  = respObject as GiftApp.GetAccostGiftsResponse? ?: return
        AliyunLogUtil.addEntityLog("BroadCast_Send", StatEntity("click", "Home", "success",
                radioType.toString()))
        // One message is sent per list entry, each to that entry's own IM account, so a list of
        // three gifts reaches three separate conversations.
        for (emt in resp.listList) {
            val message = GiftMessage()
            message.giftId = emt.giftId
            // The language code is lowercased before matching, and anything other than zh or es
            // falls back to English; for example "FR" resolves to en.
            message.giftName = when (LanguageUtils.getCurrentLanguage().lowercase(Locale.ROOT)) {
                "zh" -> emt.giftName.zh
                "es" -> emt.giftName.es
                else -> emt.giftName.en
            }
            message.giftNum = "1"
            message.msgType = "1"
            // Without a greeting, the gift's own text in the current language is sent
            message.content = if (greeting.isNotEmpty()) greeting
            else
                if (emt.content.isInitialized) {
                    val content = emt.content
                    when (LanguageUtils.getCurrentLanguage().lowercase(Locale.ROOT)) {
                        "zh" -> content.zh
                        "es" -> content.es
                        else -> content.en
                    }
                } else ""
            message.giftImage = emt.giftImg
            message.giftSvga = emt.giftSvga
            IMCore.getInstance().sendCustomMessage(emt.imAccount, message, ConversationType.P2P)
        }
        // The dialog is shown after the loop whatever the list size, including for an empty list.
        val title = fragment.getString(R.string.chatup_result_title)
        val subTitle = fragment.getString(R.string.chatup_subtitle)
        val submit = fragment.getString(R.string.chatup_submit)
        fragment.showCommonDialog(title, subTitle, submit, "", null)
    }
}
