/*
 * Handles the reply to an unlike request. Codes 19000..19999 and parse errors become a null
 * message, which onSuccess reports as a failure with code 19000 and the localized deleted-dynamic
 * tip. A parsed DynamicUnlikeRes is reported as success with true.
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

class DynamicUnlikeCallback(private val listener: ResponseCallback?) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val commonResponse = data as Common.Response?
        return try {
            // Code 19010, for example, skips parsing entirely. A code outside the range still
            // yields null if its payload cannot be parsed.
            if (commonResponse?.code in 19000..19999) {
                throw Exception()
            }
            Dynamic.DynamicUnlikeRes.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        if ((message as Dynamic.DynamicUnlikeRes?) != null) {
            listener?.onSuccess(true)
        } else {
            val latestActivity = ActivityTracker.instance.topActivity
            // Falls back to the application context when no activity is on top.
            val tip = latestActivity?.resources?.getString(R.string.dynamic_deleted_toast)
                ?: DralerelApplication.instance.applicationContext.resources.getString(
                    R.string.dynamic_deleted_toast
                )
            listener?.onFail(19000, tip)
        }
    }
}
