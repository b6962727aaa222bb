/*
 * Performs the same click logging as ChatMessageStatLogger, but takes a RecentChat<Any?> and keeps
 * it as a constructor property.
 */
package app.chat.list.action

import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import im.callback.UserInfoListener

class ChatMessageStatLoggerAlt(private val statTagName: String, private val chat: RecentChat<Any?>) : UserInfoListener {

    override fun onUsersLoaded(data: Any?, list: List<IMUserInfo>?) {
        // Only the first profile is used, and a null or empty list skips logging. The event is
        // recorded under IMbutton_Message with the action click.
        if (list == null || list.isEmpty()) {
            return
        }
        val userInfoBean = list[0]
        val ageInfo = userInfoBean.age.toString() + "/" + userInfoBean.gender
        val statTagEntity = StatEntity("click", ageInfo, this.statTagName, this.chat.lastMessageContent)
        AliyunLogUtil.addEntityLog("IMbutton_Message", statTagEntity)
    }
}
