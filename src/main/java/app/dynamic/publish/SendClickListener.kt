/*
 * Handles the send tap on the publish screen. It gathers the trimmed text, the selected media, any
 * recorded audio, the topic tags and the mentioned users, and builds a source-type label for
 * logging. A post with no media and no audio is refused with a toast. Otherwise loading starts,
 * and the files are either published directly or batch-uploaded first, with UploadCallback
 * publishing the uploaded URLs.
 */
package app.dynamic.publish

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dynamic.callback2.DynamicPublisher
import app.upload.UploadManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.dynamic.common.MediaBean
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.widget.BunToast
import kotlin.jvm.internal.Ref

class SendClickListener(private val activity: PublishDynamicActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.getCurrentFocus() != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()!!.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
        val mDataBinding = activity.binding

        val text = mDataBinding.etPublishDy.text.toString().trim()
        // Held in a Ref so that UploadCallback can later rewrite the URLs in this same list.
        var files: Ref.ObjectRef<MutableList<MediaBean>> = Ref.ObjectRef<MutableList<MediaBean>>()
        files.element = mDataBinding.pilPublishDy.selectFilePath
        val sourceType = Ref.ObjectRef<String>()
        sourceType.element = ""
        // The label builds by prefixing: text alone gives "text", pictures add "pic+" to give
        // "pic+text", and audio adds "audio+" to give "audio+pic+text". Pictures with no text give
        // "pic+".
        if (!TextUtils.isEmpty(text)) sourceType.element = "text"

        val selectSize = files.element!!.size
        if (selectSize > 0) {
            sourceType.element = "pic+" + sourceType.element
        }

        val audioPath = mDataBinding.apvPlayPublishdy.audioPath
        if (!TextUtils.isEmpty(audioPath)) {
            // The audio joins the media list as one more item, so it is uploaded with the
            // pictures.
            val bean = MediaBean(MediaBean.MEDIA_AUDIO, audioPath, 0, mDataBinding.apvPlayPublishdy.duration, 0, 0)
            sourceType.element = "audio+" + sourceType.element
            files.element!!.add(bean)
        }

        // Text alone is not enough, so at least one picture or one audio clip is required.
        if (files.element!!.size == 0) {
            BunToast.showLong(R.string.must_push_img)
            return
        }

        val urlFiles = arrayListOf<String>()
        for (file in files.element!!) {
            // There is one local path per media item, in the same order, which UploadCallback
            // relies on when it maps the results back.
            urlFiles.add(file.url)
        }
        val selectResult = mDataBinding.tvgPbDynamic.selectResult
        val atOtherUsers = mDataBinding.atvPbDy.selectResult
        // Loading starts here, and the publish and upload callbacks are responsible for hiding it.
        activity.showLoading()
        //上传文件
        if (urlFiles.isEmpty()) {
            DynamicPublisher.publish(text, files.element!!, atOtherUsers,
                    selectResult,
                    activity.isPublic,
                    PublishStatusCallback(activity, sourceType = sourceType))
            return
        }

        val uploadManager = UploadManager.getInstance()
        uploadManager.uploadBatch(3, urlFiles,
                UploadCallback(activity, fileRef = files, text = text, atSelectResult = atOtherUsers, selectResult = selectResult,
                        sourceTypeRef = sourceType))
    }
}
