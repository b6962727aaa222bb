package com.solrilix.dralerel.dialog

import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus

import prilatro.SignIn

/** Parses the sign-in commit response and shows the result toast. */
class SignInCommitCallback : LoginAwareResponse<GeneratedMessageV3>() {
    /**
     * A null response or missing data passes null to parseFrom.
     */
    override fun onDataReady(any: Any?): GeneratedMessageV3 = SignIn.SignInCommitResp.parseFrom(
        (any as Common.Response?)?.data?.value
    )

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        // Runs after the base class's own failure handling.
        BunToast.showShort(R.string.get_sign_in_f)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        BunToast.showShort(R.string.get_sign_in_s)
        // Today's check-in is claimed: Home hides its sign-in dot on this event.
        EventBus.dispatch(this, "event_signin_status", null)
    }
}
