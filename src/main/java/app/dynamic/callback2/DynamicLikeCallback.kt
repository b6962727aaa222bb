/*
 * Handles the reply to a like request. Codes 19000..19999 and parse errors become a null message,
 * which is reported as a failure with code 19000 and the deleted-dynamic tip. A parsed
 * DynamicLikeRes is reported as success with null.
 */
package app.dynamic.callback2

import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic

class DynamicLikeCallback(private val listener: ResponseCallback?) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val commonResponse = data as Common.Response?
        return try {
            // Any code in this range, such as 19003, counts as a deleted dynamic and skips
            // parsing.
            if (commonResponse?.code in 19000..19999) {
                throw Exception()
            }
            Dynamic.DynamicLikeRes.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // A missing message is replaced with "error", so the listener never gets null text from
        // this path.
        listener?.onFail(code, msg ?: "error")
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        if ((message as Dynamic.DynamicLikeRes?) != null) {
            listener?.onSuccess(null)
        } else {
            val latestActivity = ActivityTracker.instance.topActivity
            val tip = latestActivity?.resources?.getString(R.string.dynamic_deleted_toast)
                ?: DralerelApplication.instance.applicationContext.resources.getString(
                    R.string.dynamic_deleted_toast
                )
            // Every null message, whether from the deleted range or a failed parse, is reported
            // with the fixed code 19000.
            listener?.onFail(19000, tip)
        }
    }
}
