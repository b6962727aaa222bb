/*
 * Handles the reply to a random accost-gift request for one chat target. onDataReady unpacks a
 * GetRandAccostGiftResponse from the Common.Response payload. onSuccess first checks the chat
 * condition in that response, and while chatting is locked it opens the special-gift dialog and
 * stops. Once chatting is allowed, it builds a one-gift GiftMessage with names and text in the
 * current language, can play a gift animation over the top activity, reports the gift id to the
 * listener and sends the message to targetId as a P2P conversation.
 */
package app.dynamic.callback2

import android.view.ViewGroup
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import app.dynamic.ui.DynamicViewHelper
import app.im.convert.IMCore
import app.util2.LanguageUtils
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.bean.SpecialGift
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.GiftApp

class AccostGiftCallback(private val targetId: String,
                         private val showAnimation: Boolean,
                         private val listener: ResponseCallback?
) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        val commonResponse: Common.Response? = data as Common.Response?
        return GiftApp.GetRandAccostGiftResponse.parseFrom(commonResponse?.data?.value)
    }

    override fun onFailed(code: Int, msg: String?) {
        // The listener is told of a failure here.
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val response: GiftApp.GetRandAccostGiftResponse? = message as GiftApp.GetRandAccostGiftResponse?
        val language = LanguageUtils.getCurrentLanguage().lowercase()
        response?.let { res ->
            val condition = ChatCondition()
            // Only status 2 counts as unlocked, so every other value, including 0, leads to the
            // dialog below.
            condition.chatConditionStatus = res.chatCondition.status == 2
            condition.title = res.chatCondition.title
            condition.content = res.chatCondition.content

            val giftInfo = res.chatCondition.giftInfo
            val gift = SpecialGift()
            gift.gift_coin = giftInfo.giftCoin
            gift.gift_id = giftInfo.giftId
            gift.gift_type = giftInfo.giftType
            gift.gift_img = giftInfo.giftImg
            gift.gift_svga = giftInfo.giftSvga
            gift.gift_name = when (language) {
                "zh" -> giftInfo.giftName.zh
                "es" -> giftInfo.giftName.es
                else -> giftInfo.giftName.en
            }
            condition.gift = gift

            // chatting is not unlocked yet: offer the special gift instead of sending
            if (!condition.chatConditionStatus) {
                // Because of the early return, neither the listener nor IMCore hears of this reply
                // when the dialog is shown.
                ImSpecialGiftDialog(ActivityTracker.instance.topActivity, targetId, condition).show()
                return
            }
        }

        val giftMessage = GiftMessage()
        // The type and the count are fixed strings, so this callback sends exactly one gift per
        // reply.
        giftMessage.msgType = "1"
        giftMessage.giftId = response?.giftId
        giftMessage.giftNum = "1"
        giftMessage.giftImage = response?.giftImg
        giftMessage.giftSvga = response?.giftSvga
        giftMessage.giftName = when (language) {
            "zh" -> response?.giftName?.zh
            "es" -> response?.giftName?.es
            else -> response?.giftName?.en
        }
        giftMessage.content = when (language) {
            "zh" -> response?.content?.zh
            "es" -> response?.content?.es
            else -> response?.content?.en
        }
        if(showAnimation) {
            val latestActivity = ActivityTracker.instance.topActivity
            val giftSvgUrl: String = giftMessage.giftImage
            // When no activity is on top, or the top one is not active, the animation is skipped,
            // but the message below is still sent.
            if (latestActivity != null && latestActivity.isActive) {
                DynamicViewHelper.showGiftStrike(
                    null,
                    latestActivity.findViewById<ViewGroup>(android.R.id.content),
                    giftSvgUrl,
                    0
                )
            }
        }
        // The listener gets the gift id before the custom message is handed to IMCore.
        listener?.onSuccess(giftMessage.giftId)
        IMCore.getInstance().sendCustomMessage(targetId, giftMessage, ConversationType.P2P)
    }
}
