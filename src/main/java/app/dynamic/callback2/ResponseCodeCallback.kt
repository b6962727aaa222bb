/*
 * Handles replies that carry only a status code, without parsing their payload. onDataReady passes
 * the Common.Response through unchanged, except that codes 19000..19999 become null. onSuccess
 * chooses the listener call from the code.
 */
package app.dynamic.callback2

import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common

class ResponseCodeCallback(private val listener: ResponseCallback?) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val response: Common.Response? = data as Common.Response?
        return try {
            if (response?.code in 19000..19999) {
                null
            } else {
                response
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val commonResponse = message as Common.Response?
        if (commonResponse?.code == 200) {
            listener?.onSuccess(null)
        } else if (commonResponse?.code in 19000..19999) {
            val latestActivity = ActivityTracker.instance.topActivity
            val tip = latestActivity?.resources?.getString(R.string.dynamic_deleted_toast)
                ?: DralerelApplication.instance.applicationContext.resources.getString(
                    R.string.dynamic_deleted_toast
                )
            // Every code in the range becomes 19000, so the listener cannot tell the exact code.
            listener?.onFail(19000, tip)

        } else {
            listener?.onFail(commonResponse?.code ?: -1, commonResponse?.msg)
        }
    }
}
