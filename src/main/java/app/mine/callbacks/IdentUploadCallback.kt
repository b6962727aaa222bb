/*
 * First step of identity verification: after the file upload, it hands the resulting URL to
 * requestIdentSave, whose reply IdentSaveCallback handles.
 */
package app.mine.callbacks

import app.upload.UploadProgressAdapter
import com.amigo.together.pw.R
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.NewCertificationActivity
import com.solrilix.dralerel.widget.BunToast

class IdentUploadCallback(private val activity: NewCertificationActivity): UploadProgressAdapter() {
    /**
     * Progress is ignored.
     */
    override fun onProgress(progress: Double) {

    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        // 上传失败
        activity.hideLoading()
        BunToast.showShort(activity.getString(R.string.upload_fail))
        // Uses the same "fail<code>" label as IdentSaveCallback, so upload and save failures are
        // logged alike.
        NewCertificationActivity.logSubmitClick(activity, "fail$errorCode")
    }

    override fun onSuccess(resultUrl: String?) {
        // 调用IdentSave
        val request = MineRequest.getInstance()
        request.requestIdentSave(resultUrl, IdentSaveCallback(activity))
    }

}
