/*
 * Parses the sign-in status reply and sets the home fragment's sign-in icon from it: visible only
 * when the status is 2, invisible otherwise.
 */
package app.home.callbacks

import android.view.View
import com.solrilix.dralerel.main.ui.HomeFragment
import com.google.protobuf.GeneratedMessageV3

import common.Common

import prilatro.SignIn

import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils

class SignInStatusCallback2(val fragment: HomeFragment) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(respObject: Any?): SignIn.SignInStatusResp {
        return SignIn.SignInStatusResp.parseFrom((respObject as Common.Response?)?.data?.value)
    }

    override fun onSuccess(respObject: GeneratedMessageV3?) {
        val resp = respObject as SignIn.SignInStatusResp?
        if (fragment.isAdded && !CommonUtils.isActivityDestroyed(fragment.context) && resp != null) {
            if (resp.status == 2) {
                fragment.homeBinding.signInIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's layout space, so nearby views do not shift.
                fragment.homeBinding.signInIcon.visibility = View.INVISIBLE
            }
        }
    }
}
