/*
 * Sends a strike invite chat message once the chat condition is known, limited to one invite per
 * target uid in each period. When chat is not allowed, or no condition came back, it opens the
 * special gift dialog instead. Otherwise it checks a per-user record in MmkvStore. The record is a
 * list of invited uids, each ending in "=", plus the time the list was started. If the send goes
 * ahead, it shows a toast, pulses the view and sends a P2P custom message. It also tracks the
 * Firebase event and broadcasts "is_strike_user".
 */
package app.dynamic.ui

import android.view.View
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import app.dynamic.nav.EventBus
import app.im.convert.IMCore
import app.util2.MmkvStore
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.custom.FemInviteChatMessage
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import com.solrilix.dralerel.widget.BunToast
import dralerel_user.User
import org.json.JSONObject

class StrikeInviteCallback(private val targetUserId: String, private val v: View, private val uid: String, private val invitationCorpus: User.GetInvitationCorpusResp?): ImRequest.ChatConditionCallback {

    override fun onConditionLoaded(condition: ChatCondition?) {
        // A null condition is treated the same as chat not being allowed and is passed to the
        // dialog as null.
        if (condition == null || !condition.chatConditionStatus) {
            val activity = ActivityTracker.Holder.instance.topActivity
            ImSpecialGiftDialog(activity, targetUserId, condition).show()
        } else {
            var send = false
            // Both store keys end with the logged-in user's own uid, so every account on the
            // device keeps its own list.
            val data = MmkvStore.getString("inviteUserMap" + com.solrilix.dralerel.login.user.User.getInstance().uid)
            val timestamp = MmkvStore.getLong("inviteUserMapTime" + com.solrilix.dralerel.login.user.User.getInstance().uid)
            val currentTimestamp = System.currentTimeMillis()
            // The time is written only when the list is reset. The window therefore runs from the
            // first invite, and its check is whether that time falls on today.
            if (CommonUtils.isToday(timestamp)) {
                // Entries are stored as "uid=" pieces, so the list is split on "=" and each uid is
                // compared whole.
                if (data != null && data.split("=").contains(uid)) {
                    // For example, with "12=34=" stored today, uid "34" lands here and nothing is
                    // sent.
                    BunToast.showLong(v.context.resources.getString(R.string.strike_invite_chat_limit))
                } else {
                    send = true
                    // With "12=34=" stored and uid "5", the list becomes "12=34=5=".
                    val result = data + "$uid="
                    result?.let {
                        MmkvStore.put("inviteUserMap" + com.solrilix.dralerel.login.user.User.getInstance().uid, result)
                    }
                }
            } else {
                // A new period starts the list over with this uid alone and stamps it with the
                // current time.
                send = true
                MmkvStore.put("inviteUserMap" + com.solrilix.dralerel.login.user.User.getInstance().uid, "$uid=")
                MmkvStore.put("inviteUserMapTime" + com.solrilix.dralerel.login.user.User.getInstance().uid, currentTimestamp)
            }
            if (!send) {
                return
            }
            BunToast.showLong(R.string.femail_strike_toast)
           DynamicViewHelper.pulseScale(v)
            val chatMessage= FemInviteChatMessage()
            chatMessage.fromId = com.solrilix.dralerel.login.user.User.getInstance().yunxinAccount
            // The message goes to targetUserId, while uid is used only for the limit list and the
            // broadcast event.
            chatMessage.toId = targetUserId
            // If no corpus was given, the content is null.
            chatMessage.content = invitationCorpus?.text
            IMCore.getInstance()
                .sendCustomMessage(targetUserId, chatMessage, ConversationType.P2P)

             val json = JSONObject()
             json.put("key_uid", uid)
             json.put("key_is_strike", true)
            // Firebase统计
            FireBaseTraceUtil.track(CustomFireBaseEvent.strike_click_success)

            EventBus.dispatch(MomentActions.instance,"is_strike_user",json)



        }
    }
    }
