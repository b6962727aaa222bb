/*
 * Handles the server reply to giving an avatar frame (pendant) to a user. On status 1 it builds a
 * PendantMsg with guard times, image and three-language names, then shows it in a dialog. It also
 * sends the message as a P2P chat message and broadcasts a frame event. Status 21007 and request
 * failures are logged as failed sends and shown as toasts.
 */
package app.im.input

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util2.LanguageUtils
import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus
import app.belrilin.model.AvatarFrame
import app.im.convert.IMCore
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.custom.PendantMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImPendantDialog
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.GiftApp
import org.json.JSONObject

class PendantSendCallback(private val avatar: String, private val name: String, private val context: Context,
                          private val targetId: Long, private val account: String, private val frame: AvatarFrame) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(o: Any?): GeneratedMessageV3 {
        // The payload bytes are taken from the data field of the common Response wrapper.
        return GiftApp.GivePortraitPendantResponse.parseFrom((o as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        // Every request failure is logged with the frame id and target id before the generic toast
        // is shown.
        AliyunLogUtil.addEntityLog("pendant_send", StatEntity("click", null, "fail", frame.avatarFrameId, targetId.toString(), null))
        BunToast.showShort(R.string.no_open)
    }

    override fun onSuccess(v: GeneratedMessageV3?) {
        val resp = v as GiftApp.GivePortraitPendantResponse?
        if (resp == null) return
        // Status values other than 1 and 21007 fall through with no log and no toast.
        if (resp.status == 1L) {
            val msg = PendantMsg()
            msg.endGuardTime = resp.endTime
            msg.startGuardTime = resp.startTime
            msg.pendantUrl = resp.giftWebp
            // Each name is stored under its language code; a failed put is swallowed and keeps the
            // codes added before it.
            val nameJson = JSONObject()
            try {
                nameJson.put("zh", resp.giftName.zh)
                nameJson.put("en", resp.giftName.en)
                nameJson.put("es", resp.giftName.es)
            } catch (e: Exception) {
            }
            // The card text is fixed here rather than taken from the reply.
            val contentJson = JSONObject()
            try {
                contentJson.put("zh", "我愿成为你的守护，我的甜心")
                contentJson.put("en", "I want to be your guardian angel.")
                contentJson.put("es", "Quiero ser tu ángel guardian.")
            } catch (e: Exception) {
            }
            msg.setPendantName(nameJson)
            msg.setContent(contentJson)
            msg.senderName = User.getInstance().name
            msg.receiverAvatar = avatar
            msg.receiverName = name
            // The preview dialog needs a fragment manager, so it appears only when the context is
            // a FragmentActivity.
            if (context is FragmentActivity) {
                val dialog = ImPendantDialog()
                dialog.showPendantDialog(context.getSupportFragmentManager(), msg)
            }
            // Giving a frame to oneself skips the chat message but still fires the event and the
            // success log.
            if (targetId != User.getInstance().uid) {
                IMCore.getInstance().sendCustomMessage(account, msg, ConversationType.P2P)
            }
            EventBus.dispatch(this, "event_avatar_frame", null)
            AliyunLogUtil.addEntityLog("pendant_send", StatEntity("click", null, "success", frame.avatarFrameId, targetId.toString(), null))
        } else if (resp.status == 21007L) {
            // Status 21007 is logged as a failed send, and the toast names the gift in the user's
            // language.
            AliyunLogUtil.addEntityLog("pendant_send", StatEntity("click", null, "fail", frame.avatarFrameId, targetId.toString(), null))
            val language = LanguageUtils.getCurrentLanguage()
            // English and Chinese pick their own names; every other language shows the Spanish
            // name.
            val giftName = when (language) {
                "en" -> resp.giftName.en
                "zh" -> resp.giftName.zh
                else -> resp.giftName.es
            }
            BunToast.showShort(context.getString(R.string.avatar_low_value_hint, giftName))
        }
    }
}
