/*
 * Decides, from the sign-in status, whether the sign-in reward dialog is shown before the daily
 * recommendation is requested. The dialog is shown only for status 2, and only while the fragment
 * manager state is not saved. GetSignInDialog gets rewardType and rewardNum as the "type" and
 * "num" arguments, and its SignInDismissCallback requests the recommendation on dismiss. Every
 * other path calls requestDailyRecommend directly, including a null body, any other status and a
 * failed request.
 */
package app.home.callbacks

import android.os.Bundle
import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.dialog.GetSignInDialog
import com.solrilix.dralerel.main.ui.MainActivity
import common.Common
import prilatro.SignIn

/**
 * Callback that handles sign-in status response.
 */
class SignInStatusCallback(val activity: MainActivity) : LoginAwareResponse<SignIn.SignInStatusResp>() {

    override fun onDataReady(data: Any?): SignIn.SignInStatusResp {
        val resp = data as Common.Response?
        return SignIn.SignInStatusResp.parseFrom(resp?.data?.value)
    }

    override fun onSuccess(body: SignIn.SignInStatusResp?) {
        if (body != null) {
            if (body.status == 2) {
                val getSignInDialog = GetSignInDialog().apply {
                    // The qualified this picks the callback's activity, not a member of the dialog
                    // inside apply.
                    dismissListener = SignInDismissCallback(this@SignInStatusCallback.activity)
                }

                val fm = activity.supportFragmentManager
                val rewardType: Int = body.rewardType
                val rewardNum: Int = body.rewardNum
                // If the fragment state is already saved, the dialog is skipped and the daily
                // recommendation is requested directly.
                if (!fm.isStateSaved) {
                    val bundle = Bundle()
                    bundle.putInt("type", rewardType)
                    bundle.putInt("num", rewardNum)
                    getSignInDialog.arguments = bundle
                    // If showing the dialog fails, the daily recommendation is requested directly.
                    try {
                        getSignInDialog.show(fm, getSignInDialog.TAG)
                    } catch (e: Exception) {
                        MainActivity.requestDailyRecommend(activity)
                    }
                } else {
                    MainActivity.requestDailyRecommend(activity)
                }
            } else {
                MainActivity.requestDailyRecommend(activity)
            }
        } else {
            MainActivity.requestDailyRecommend(activity)
        }
    }

    /**
     * The base onFailed runs first, then the recommendation is requested so that a network error
     * does not stop the flow.
     */
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        MainActivity.requestDailyRecommend(activity)
    }
}
