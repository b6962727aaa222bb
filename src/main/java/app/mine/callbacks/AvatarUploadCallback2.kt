/*
 * Second step of the avatar flow: after the image upload finishes, sends the returned key with the
 * local image's size to saveDetails, whose reply AvatarSaveCallback handles.
 */
package app.mine.callbacks

import android.graphics.Point
import app.common.util.CommonUtils
import app.network.ApiClient
import app.upload.UploadProgressAdapter
import com.amigo.together.pw.R
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.AvatarFailedActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any
import dralerel_user.User

class AvatarUploadCallback2(private val activity: AvatarFailedActivity): UploadProgressAdapter() {

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        // 上传失败
        activity.hideLoading()
        BunToast.showShort(activity.getString(R.string.upload_fail))
    }

    override fun onSuccess(resultUrl: String?) {
        val avatarPath = activity.avatarPath
        // 调用SaveDetails
        val size = Point()
        CommonUtils.readImageSize(avatarPath, size)
        val request = MineRequest.getInstance()
        val detailsRequest = User.DetailsSaveReq.newBuilder()
            .setAvatarKey(resultUrl)
            .setAvatarWidth(size.x)
            .setAvatarHeight(size.y)
            .build()
        // Wraps the details request in a protobuf Any inside the common request envelope.
        val commonRequest = request.getCommonRequest(Any.pack(detailsRequest))
        val call =
            ApiClient.getInstance().service.saveDetails(
                commonRequest.build()
            )
        // Loading is not hidden here; AvatarSaveCallback hides it when the save call ends, on
        // success or failure.
        request.doRequest(call, AvatarSaveCallback(activity))
    }

}
