/*
 * Logs a message-button click once the other user's profile arrives, tagging it with their age and
 * gender and the chat's last message content.
 */
package app.chat.list.action

import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import im.callback.UserInfoListener

class ChatMessageStatLogger(private val statTagName: String, item: RecentChat<Any>) : UserInfoListener {

    private val chat: RecentChat<Any>
    init {
        chat = item
    }

    override fun onUsersLoaded(data: Any?, list: List<IMUserInfo>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val userInfoBean = list[0]
        // Age and gender form one field, e.g. age 25 and gender 1 give "25/1"; a null or empty
        // list logs nothing.
        val ageInfo = userInfoBean.age.toString() + "/" + userInfoBean.gender
        val statTagEntity = StatEntity("click", ageInfo, this.statTagName, this.chat.lastMessageContent)
        AliyunLogUtil.addEntityLog("IMbutton_Message", statTagEntity)
    }
}
