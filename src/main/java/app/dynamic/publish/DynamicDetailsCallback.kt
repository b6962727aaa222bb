/*
 * Handles the response to a dynamic-details request. The raw protocol payload is parsed into a
 * dynamic list, converted to wrapper beans, and the first item is stored in a static field of the
 * details activity before that activity builds its views. An empty list opens a confirm dialog
 * with the deleted text. Both success and failure hide the loading indicator first.
 */
package app.dynamic.publish

import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic

class DynamicDetailsCallback(private val activity: DynamicDetailsActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(protocolData: Any?): GeneratedMessageV3 {
        // Unwraps the common response envelope and parses its inner bytes as a dynamic list.
        return Dynamic.DynamicListRes.parseFrom((protocolData as Common.Response?)?.data?.value)
    }

    override fun onFailed(errCode: Int, desc: String?) {
        activity.hideLoading()
    }

    override fun onSuccess(proto: GeneratedMessageV3?) {
        activity.hideLoading()
        (proto as Dynamic.DynamicListRes?)?.let {
            try {
                val list = PbConvertUtil.convertToList(it.listList.iterator())
                if (list.isEmpty()) {
                    val showValue = activity.getString(R.string.dynamic_deleted_toast)
                    val builder = DraleRelDialog.Builder()
                    // Button labels come from the top tracked activity when there is one, and from
                    // the application context otherwise.
                    builder.cancelText = (ActivityTracker.instance.topActivity?.resources?.getString(R.string.cancel)
                            ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.cancel))
                    builder.confirmText = (ActivityTracker.instance.topActivity?.resources?.getString(R.string.confirm)
                            ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.confirm))
                    builder.cancelable = true
                    builder.title = showValue
                    builder.style = DraleRelDialog.DialogStyle.CONFIRM
                    // The dismiss event goes to a forwarder that is given the details activity.
                    builder.dismissListener = DetailsEventForwarder(activity)
                    builder.build(activity).show()

                }
                // The original proto is kept in a static field, so it stays shared across
                // instances of the details activity.
                DynamicDetailsActivity.currentDynamic = ((list[0]) as CommonWrapBean).oriBean as Dynamic.DynamicInfo
                activity.initView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
