/*
 * Continues a publish after the batch upload of its media. When the upload succeeds, each
 * MediaBean in the shared list gets its uploaded URL by position, and the dynamic is published
 * with the text, tags, mentions and visibility. PublishResultWrapper then reports the outcome the
 * same way PublishStatusCallback does. The onResult path only reports failure.
 */
package app.dynamic.publish

import app.dynamic.callback.ResponseCallback
import app.dynamic.callback2.DynamicPublisher
import app.core.feature.upload.listener.UploadResultListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.dynamic.common.MediaBean
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.AtOtherTagViewGroup
import com.solrilix.dralerel.widget.BunToast
import com.solrilix.dralerel.widget.TopicTagViewGroup
import kotlin.jvm.internal.Ref

class UploadCallback(private val activity: PublishDynamicActivity,
                     private val fileRef: Ref.ObjectRef<MutableList<MediaBean>>,
                     private val text: String,
                     private val atSelectResult: ArrayList<AtOtherTagViewGroup.AtOtherBean>,
                     private val selectResult: List<TopicTagViewGroup.TagsBean>,
                     private val sourceTypeRef: Ref.ObjectRef<String>) : UploadResultListener {
    override fun onResult(successUrls: MutableList<String>?, failedUrls: MutableList<String>?) {
        // Every call to onResult shows the failure toast and ends loading, whatever lists it
        // receives.
        BunToast.showLong(activity.resources.getString(R.string.publish_dy_fail))
        activity.hideLoading()
    }

    override fun uploadSuccess(successUrls: MutableList<String>) {
        // The count must match the media count, for example 2 pictures and 1 audio clip need 3
        // URLs; otherwise the publish stops.
        if (successUrls.size != fileRef.element!!.size) {
            BunToast.showLong(activity.resources.getString(R.string.publish_dy_fail))
            return
        }
        var index = 0
        for (url in successUrls) {
            // Positional mapping: the i-th returned URL replaces the local path of the i-th media
            // item, so the order must match the order of the upload list.
            fileRef.element!![index].url = url
            index++
        }
        DynamicPublisher.publish(text, fileRef.element!!, atSelectResult,
                selectResult,
                activity.isPublic,
                PublishResultWrapper(activity, sourceTypeRef))
    }

    /**
     * Does the same as PublishStatusCallback, using the source-type label carried in from the send
     * click.
     */
    private class PublishResultWrapper(private val activity: PublishDynamicActivity, private val sourceTypeRef: Ref.ObjectRef<String>) : ResponseCallback {
        override fun onSuccess(data: Any?) {
            activity.hideLoading()
            BunToast.showLong(activity.resources.getString(R.string.publish_dy_success))
            AliyunLogUtil.addEntityLog("Moment_Publish_Send", StatEntity("click", "Moment", "success", sourceTypeRef.element))
            activity.published = true
            activity.finish()
        }

        override fun onFail(code: Int, msg: String?) {
            BunToast.showLong(R.string.publish_dy_fail)
            AliyunLogUtil.addEntityLog("Moment_Publish_Send", StatEntity("click", "Moment", "fail$code", sourceTypeRef.element))
            activity.hideLoading()
        }

    }
}
