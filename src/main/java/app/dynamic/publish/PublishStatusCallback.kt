/*
 * Reports the outcome of publishing a dynamic that had no files to upload. Each outcome shows a
 * toast, ends loading and logs a send event labelled with the shared source type.
 */
package app.dynamic.publish

import app.dynamic.callback.ResponseCallback
import com.amigo.together.pw.R
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import kotlin.jvm.internal.Ref

class PublishStatusCallback(val activity: PublishDynamicActivity, val sourceType: Ref.ObjectRef<String>) : ResponseCallback {

    override fun onFail(code: Int, msg: String?) {
        BunToast.showLong(R.string.publish_dy_fail)
        // Failure status joins "fail" and the code, so code 3 logs "fail3".
        AliyunLogUtil.addEntityLog("Moment_Publish_Send", StatEntity("click", "Moment", "fail$code", sourceType.element))
        activity.hideLoading()
    }

    override fun onSuccess(data: Any?) {
        BunToast.showLong(activity.resources.getString(R.string.publish_dy_success))
        activity.hideLoading()
        AliyunLogUtil.addEntityLog("Moment_Publish_Send", StatEntity("click", "Moment", "success", sourceType.element))
        // Marked as published before finish, as the confirm dialog does.
        activity.published = true
        activity.finish()
    }
}
