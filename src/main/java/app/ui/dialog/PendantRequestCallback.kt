/*
 * Handles the reply to giving a portrait pendant. The raw reply is unwrapped into a
 * GivePortraitPendantResponse, and a failure shows a toast. Status 1 builds a PendantMsg, sends it
 * to the receiver, broadcasts "event_avatar_frame" and shows the pendant dialog. Status 21007
 * shows a low-value hint, and any other status does nothing.
 */
package app.ui.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus
import app.im.convert.IMCore
import app.util2.LanguageUtils
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.custom.PendantMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImPendantDialog
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.GiftApp
import org.json.JSONObject

class PendantRequestCallback(private val receiverAvatar: String?,
                             private val receiverName: String?,
                             private val receiverId: Long,
                             private val conversationId: String,
                             private val activity: Activity) : LoginAwareResponse<GiftApp.GivePortraitPendantResponse>() {

    /**
     * The payload bytes of the Common.Response wrapper are parsed; a non-null raw of any other
     * type makes the cast throw ClassCastException.
     */
    override fun onDataReady(raw: Any?): GiftApp.GivePortraitPendantResponse { val response = raw as Common.Response?
        return GiftApp.GivePortraitPendantResponse.parseFrom(response?.data?.value)
    }

    override fun onFailed(code: Int, errorTip: String?) {
        super.onFailed(code, errorTip)
        BunToast.showShort(R.string.no_open)
    }

    override fun onSuccess(rsp: GiftApp.GivePortraitPendantResponse?) {
        rsp?.apply {
            if (status == 1L) {
                // Guard times and the webp URL come from the response; gift name and guard message
                // are stored as zh/en/es JSON objects.
                val pendantMsg = PendantMsg()
                pendantMsg.endGuardTime = endTime
                pendantMsg.startGuardTime = startTime
                pendantMsg.pendantUrl = giftWebp
                val giftObj = JSONObject()
                try {
                    giftObj.put("zh", giftName.zh)
                    giftObj.put("en", giftName.en)
                    giftObj.put("es", giftName.es)
                } catch (e: Exception) {
                }
                val contentObj = JSONObject()
                try {
                    // The guard message is fixed text, identical for every gift.
                    contentObj.put("zh", "我愿成为你的守护，我的甜心")
                    contentObj.put("en", "I want to be your guardian angel.")
                    contentObj.put("es", "Quiero ser tu ángel guardian.")
                } catch (e: Exception) {
                }
                pendantMsg.setPendantName(giftObj)
                pendantMsg.setContent(contentObj)
                pendantMsg.senderName = User.getInstance().name
                pendantMsg.receiverAvatar = receiverAvatar
                pendantMsg.receiverName = receiverName
                //接收人不是自己时，才发送消息
                if (receiverId != User.getInstance().uid) {
                    IMCore.getInstance().sendCustomMessage(conversationId, pendantMsg, ConversationType.P2P)
                }
                // this@PendantRequestCallback is needed because inside apply, this is the
                // response; the event goes out even when the receiver is the current user.
                EventBus.dispatch(this@PendantRequestCallback, "event_avatar_frame", null)
                // The dialog needs a FragmentManager, so it appears only for a live
                // FragmentActivity; the message has already been sent either way.
                if (!CommonUtils.isActivityDestroyed(activity) && activity is FragmentActivity) {
                    val dialog = ImPendantDialog()
                    dialog.showPendantDialog(activity.supportFragmentManager, pendantMsg)
                }
            } else if (status == 21007L) {
                // "zh" and "en" use their own names; any other language uses the "es" name.
                var giftName: String? = when (LanguageUtils.getCurrentLanguage()) {
                    "en" -> {
                        // this. picks the response's giftName rather than the local being
                        // declared.
                        this.giftName.en
                    }
                    "es" -> {
                        this.giftName.es
                    }
                    "zh" -> {
                        this.giftName.zh
                    }
                    else -> {
                        this.giftName.es
                    }
                }
                // The chosen name fills the hint's format argument.
                BunToast.showShort(activity.getString(R.string.avatar_low_value_hint,giftName))
            }
        }
    }
}
