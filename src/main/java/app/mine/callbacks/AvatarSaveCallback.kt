/*
 * Handles the server reply to saving the profile after an avatar upload: it parses the raw
 * response into a ProfileSaveResp, on success swaps the screen to the submit layout, and on
 * failure shows a toast and logs the user out.
 */
package app.mine.callbacks

import android.view.ViewGroup
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.login.LoginManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.mine.ui.AvatarFailedActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class AvatarSaveCallback(private val activity: AvatarFailedActivity): LoginAwareResponse<GeneratedMessageV3>() {
    override fun onSuccess(v: GeneratedMessageV3?) {
        activity.hideLoading()
        activity.rootBinding.rootLayout.removeAllViews()
        activity.rootBinding.rootLayout.addView(activity.submitBinding.rootLayout,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFailed(errorCode: Int, errorMessage: String) {
        activity.hideLoading()
        // Loading is hidden first, but the toast and the logout happen only while the activity is
        // still alive.
        if (CommonUtils.isActivityDestroyed(activity)) {
            return
        }
        BunToast.showShort(activity.getString(R.string.modified_f))
        LoginManager.getInstance().logout()
    }

    override fun onDataReady(data: Any): GeneratedMessageV3 {
        val response = data as Common.Response
        return User.ProfileSaveResp.parseFrom(response.data.value)
    }

}
