/*
 * Handles AvatarFrameDialog callbacks on the user center screen. onCancel sends a user to a
 * recharge prompt. onSendFrame asks the server to give an avatar frame to targetUid. On success,
 * it reloads the user home, shows a pendant dialog, messages the receiver over IM and logs the
 * result. Status 1, status 21007 and a failed request each write a pendant_send log entry with the
 * frame id and target uid; any other status is ignored.
 */
package app.ui.usercenter

import app.common.session.PbRequest
import app.dialog.AvatarFrameDialog
import app.belrilin.model.AvatarFrame
import app.im.convert.IMCore
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog
import app.util2.LanguageUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.custom.PendantMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImPendantDialog
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.GiftApp
import org.json.JSONObject

class AvatarFrameController(private val activity: UserCenterActivity) : AvatarFrameDialog.AvatarFrameCallback {

    /**
     * Which dialog appears depends on User.isPayNewGold. Both are tagged with the userAvatarFrame
     * source, and the InsufficientBalanceDialog opens recharge only when its confirm is pressed.
     */
    override fun onCancel() {
        if (User.getInstance().isPayNewGold) {
            NewPayGoldHintDialog(activity, "userAvatarFrame").show()
        } else {
            InsufficientBalanceDialog(
                activity,
                object : InsufficientBalanceDialog.InsufficientBalanceListener {
                    override fun onConfirm() {
                        app.common.util.CommonUtils.openRecharge(activity, "userAvatarFrame")
                    }
                }, "userAvatarFrame"
            ).show()
        }
    }

    override fun onSendFrame(targetUid: Long, name: String, avatar: String, account: String, frame: AvatarFrame) {
        MineRequest.getInstance().requestGivePortraitPendant(targetUid, frame.avatarFrameId, object : PbRequest() {
            override fun onDataReady(data: Any?): GeneratedMessageV3? {
                return GiftApp.GivePortraitPendantResponse.parseFrom((data as Common.Response?)?.data?.value)
            }

            override fun onSuccess(message: GeneratedMessageV3?) {
                val response = message as GiftApp.GivePortraitPendantResponse?
                if (response == null || app.common.util.CommonUtils.isActivityDestroyed(activity)) {
                    return
                }
                if (response.status == 1L) {
                    val uid = activity.uid
                    // Reloads the user home for activity.uid rather than targetUid, passing true
                    // to UserHomeCallback.
                    MineRequest.getInstance().requestUserHomeInActivity(activity, uid, "home", UserHomeCallback(activity, true))
                    val pendantMsg = PendantMsg()
                    pendantMsg.endGuardTime = response.endTime
                    pendantMsg.startGuardTime = response.startTime
                    pendantMsg.pendantUrl = response.giftWebp
                    // The frame name and a fixed guardian line are each built as a JSON object
                    // keyed zh, en and es; a failed put leaves that object with fewer keys.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("zh", response.giftName.zh)
                        jsonObject.put("en", response.giftName.en)
                        jsonObject.put("es", response.giftName.es)
                    } catch (e: Exception) {
                    }
                    val textObject = JSONObject()
                    try {
                        textObject.put("zh", "我愿成为你的守护，我的甜心")
                        textObject.put("en", "I want to be your guardian angel.")
                        textObject.put("es", "Quiero ser tu ángel guardian.")
                    } catch (e: Exception) {
                    }
                    pendantMsg.setPendantName(jsonObject)
                    pendantMsg.setContent(textObject)
                    pendantMsg.senderName = User.getInstance().name
                    pendantMsg.receiverAvatar = avatar
                    pendantMsg.receiverName = name
                    ImPendantDialog().showPendantDialog(activity.supportFragmentManager, pendantMsg)
                    // No IM message is sent when the target is the current user, though the dialog
                    // and the log still happen.
                    if (targetUid != User.getInstance().uid) {
                        IMCore.getInstance().sendCustomMessage(
                            account,
                            pendantMsg,
                            ConversationType.P2P
                        )
                    }
                    AliyunLogUtil.addEntityLog(
                        "pendant_send",
                        StatEntity("click", "", "success", frame.avatarFrameId, targetUid.toString())
                    )
                } else if (response.status == 21007L) {
                    AliyunLogUtil.addEntityLog(
                        "pendant_send",
                        StatEntity("click", "", "fail", frame.avatarFrameId, targetUid.toString())
                    )
                    val lang = LanguageUtils.getCurrentLanguage()
                    // Any language other than en or zh falls to the Spanish name.
                    val enName = if (lang == "en") {
                        response.giftName.en
                    } else if (lang == "zh") {
                        response.giftName.zh
                    } else {
                        response.giftName.es
                    }
                    BunToast.showShort(activity.getString(R.string.avatar_low_value_hint, enName))
                }
            }

            // After the base handling, a failed request logs a failure and shows the no_open
            // toast.
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                AliyunLogUtil.addEntityLog(
                    "pendant_send",
                    StatEntity("click", "", "fail", frame.avatarFrameId, targetUid.toString())
                )
                BunToast.showShort(R.string.no_open)
            }
        })
    }
}
