/*
 * Handles the reply to the identity-verification save: it marks the user's ident status as 1, logs
 * the outcome, and posts CertFinishRunnable on the main thread after 300 ms.
 */
package app.mine.callbacks

import android.os.Handler
import android.os.Looper
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.mine.ui.NewCertificationActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class IdentSaveCallback(private val activity: NewCertificationActivity) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onSuccess(v: GeneratedMessageV3?) {
        activity.hideLoading()
        // Set before the destroyed check, so the status changes even if the screen is already
        // gone.
        com.solrilix.dralerel.login.user.User.getInstance().setIdentStatus(1)
        NewCertificationActivity.logSubmitClick(activity, "success")
        if (!CommonUtils.isActivityDestroyed(activity)) {
            BunToast.showShort(activity.getString(R.string.verify_success))
            Handler(Looper.getMainLooper()).postDelayed(
                CertFinishRunnable(activity), 300)
        }
    }

    override fun onFailed(errorCode: Int, errorMessage: String) {
        activity.hideLoading()
        BunToast.showShort(activity.getString(R.string.upload_fail))
        // The label joins the code, so errorCode 5 gives "fail5".
        NewCertificationActivity.logSubmitClick(activity, "fail$errorCode")
    }

    override fun onDataReady(data: Any): GeneratedMessageV3 {
        val response = data as Common.Response
        // Reads the IdentSaveResp from the value bytes of the response's Any payload.
        return User.IdentSaveResp.parseFrom(response.data.value)
    }

}
