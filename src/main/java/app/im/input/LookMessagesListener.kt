/*
 * Once a look conversation's messages load, takes the first message. If it carries a LookMeMsg
 * attachment, it zeroes that attachment's count and writes the change back to NIM, both as the
 * recent-contact entry and as the message status.
 */
package app.im.input

import app.im.convert.IMCore
import app.im.convert.MessageConverter
import im.callback.ConversationMapper
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.LookMeMsg
import com.solrilix.dralerel.im.ui.LookActivity
import com.netease.nimlib.sdk.NIMSDK
import java.util.Objects

class LookMessagesListener(val activity: LookActivity) : ConversationMapper {
    override fun onMessagesLoaded(messages: List<IMMsg<Any>>?) {
        if (messages.isNullOrEmpty()) return
        val lastMessage = messages[0]
        val lookMessage = lastMessage.msgAttachment
        if (lookMessage != null && lookMessage is LookMeMsg) {
            lookMessage.count = 0

            val core = IMCore.getInstance()
            // Each of the two updates runs the IMCore init and login checks and requires its
            // repository to be non-null, which throws NullPointerException otherwise, before the
            // message is converted.
            core.checkInit()
            core.checkLogin()
            Objects.requireNonNull(core.sessionRepo)
            val recentMessage = MessageConverter.toNimMessage(lastMessage)
            // A conversion that yields null skips only that one update.
            if (recentMessage != null) {
                NIMSDK.getMsgService().updateRecentByMessage(recentMessage, false)
            }

            val statusCore = IMCore.getInstance()
            statusCore.checkInit()
            statusCore.checkLogin()
            Objects.requireNonNull(statusCore.msgRepo)
            val statusMessage = MessageConverter.toNimMessage(lastMessage)
            if (statusMessage != null) {
                NIMSDK.getMsgService().updateIMMessageStatus(statusMessage)
            }
        }
    }
}
