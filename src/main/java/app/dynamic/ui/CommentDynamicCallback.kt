/*
 * Handles the server's reply to posting a comment on a dynamic. Either way, it shows a toast and
 * writes a "Moment_Reply_send" entity log. On success it also broadcasts the new comment count so
 * listeners can update the dynamic.
 */
package app.dynamic.ui

import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import org.json.JSONObject

class CommentDynamicCallback(private val dynamicId: String,private val commentNum: Int,private val source: String,private val extra: String) :
    ResponseCallback {

    override fun onFail(code: Int, message: String?) {
        // Only for code 19000 is the server's own message shown. Every other code gets the generic
        // error string.
        if (code == 19000) {
            BunToast.showLong(message)
        } else {
            BunToast.showLong(R.string.error)
        }
        AliyunLogUtil.addEntityLog(
            "Moment_Reply_send",
            StatEntity("click","",dynamicId,source,"fail$code",extra)
        )

    }

    override fun onSuccess(data: Any?) {
        BunToast.showLong(R.string.comment_success)

        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        // Sends the count after this comment, so a dynamic that had 4 comments is reported with 5.
        json.put("key_comment_num", commentNum + 1)

        EventBus.dispatch( MomentActions.instance,"comment_dynamic",json)
        AliyunLogUtil.addEntityLog(
            "Moment_Reply_send",
            StatEntity("click","",dynamicId,source,"success",extra)
        )
    }

}
