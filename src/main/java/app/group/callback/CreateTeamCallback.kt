/*
 * Handles the server reply to a create-team request from PublishGroupChatActivity. onDataReady
 * parses the reply into a TeamCreateRes. onSuccess and onFailed both hide the loading state and
 * log a TextGroup_create_send event with the group name and public flag. Each then shows a toast,
 * and success also closes the screen.
 */
package app.group.callback

import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import app.common.session.LoginAwareResponse
import common.Common
import dralerel_im.TeamApp

class CreateTeamCallback(
    private val activity: PublishGroupChatActivity,
    private val name: String,
    private val isPublic: Boolean
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(msg: Any?): GeneratedMessageV3? {
        val response = msg as Common.Response?
        var resp: TeamApp.TeamCreateRes? = null
        try {
            // A parse error is caught and printed, so the method returns null instead of throwing.
            resp = TeamApp.TeamCreateRes.parseFrom(response?.data?.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resp
    }

    override fun onSuccess(message: GeneratedMessageV3) {
        val resp = message as TeamApp.TeamCreateRes?
        activity.hideLoading()
        // The success entry carries the current time in milliseconds as text and the public flag
        // as "1" or "0".
        AliyunLogUtil.addEntityLog(
            "TextGroup_create_send",
            StatEntity(
                "click",
                activity.fromSource, "success",
                name,
                System.currentTimeMillis().toString(),
                if (isPublic) "1" else "0"
            )
        )
        // The screen closes either way; only a parsed reply gets the success toast.
        if (resp != null) {
            BunToast.showLong(R.string.create_group_chat_success)
            activity.finish()
        } else {
            activity.finish()
        }
    }

    override fun onFailed(code: Int, msg: String) {
        super.onFailed(code, msg)
        activity.hideLoading()
        // Unlike the success entry, the failure entry has a null timestamp.
        AliyunLogUtil.addEntityLog(
            "TextGroup_create_send",
            StatEntity(
                "click",
                activity.fromSource,
                "fail",
                name, null,
                if (isPublic) "1" else "0"
            )
        )
        if (code == 29004) {
            // 自创群聊超过限制
            BunToast.showLong(R.string.create_group_chat_limit)
        } else {
            BunToast.showLong(R.string.try_again)
        }
    }
}
