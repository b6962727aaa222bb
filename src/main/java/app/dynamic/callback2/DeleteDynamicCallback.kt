/*
 * Handles the reply to a delete-dynamic request. onDataReady turns codes in the deleted range, and
 * any parse error, into a null message. onSuccess reports a non-null message as success with true,
 * and a null one as a failure with code 19000 and a localized tip.
 */
package app.dynamic.callback2

import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common

class DeleteDynamicCallback(private val listener: ResponseCallback?) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val commonResponse = data as Common.Response?
        return try {
            // codes 19000..19999 mean the dynamic has been deleted
            if (commonResponse?.code in 19000..19999) {
                // Throwing sends the deleted range into the same null result as a parse failure,
                // so code 19500, for example, ends up as null.
                throw Exception()
            }
            Common.Response.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        if ((message as Common.Response?) != null) {
            listener?.onSuccess(true)
        } else {
            val latestActivity = ActivityTracker.instance.topActivity
            // The tip comes from the top activity's resources when there is one, and from the
            // application context otherwise.
            val tip = latestActivity?.resources?.getString(R.string.dynamic_deleted_toast)
                ?: DralerelApplication.instance.applicationContext.resources.getString(
                    R.string.dynamic_deleted_toast
                )
            listener?.onFail(19000, tip)
        }
    }
}
