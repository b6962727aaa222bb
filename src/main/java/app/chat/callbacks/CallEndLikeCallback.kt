/*
 * Handles the server reply to a like sent from the call-end screen. onDataReady unwraps the reply,
 * and onSuccess, when a reply came through, switches the like icon and two ring backgrounds to the
 * liked look and logs a reply event. A failure only shows a generic error toast.
 */
package app.chat.callbacks

import android.view.View
import android.widget.ImageView
import app.common.session.LoginAwareResponse
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.chat.ui.CallEndActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common

class CallEndLikeCallback(
    private val likeIcon: ImageView,
    private val ringLayout12: View,
    private val ringLayout4: View,
    private val callId: String,
    private val activity: CallEndActivity
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onSuccess(response: GeneratedMessageV3?) {
        if ((response as Common.Response?) != null) {
            likeIcon.tag = true
            likeIcon.setImageResource(R.drawable.ic_call_liked_dialog)
            ringLayout12.setBackgroundResource(R.drawable.bg_shape_cricle_red15)
            ringLayout4.setBackgroundResource(R.drawable.bg_shape_cricle_red4)
            AliyunLogUtil.addEntityLog(
                "CallEnd_ServiceReply",
                StatEntity("show", callId, AppHelper.getCurrentUserId(), activity.otherId)
            )
        }
    }

    override fun onFailed(code: Int, message: String?) {
        BunToast.showLong(R.string.error)
    }

    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        var response: Common.Response? = null
        try {
            // Parses the bytes of the envelope's data field as a second Common.Response; a null or
            // malformed payload leaves null, so onSuccess changes nothing.
            response = Common.Response.parseFrom((data as Common.Response?)?.getData()?.getValue())
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
        return response
    }
}
