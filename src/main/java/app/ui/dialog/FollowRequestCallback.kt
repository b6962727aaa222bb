/*
 * Handles the result of the follow request sent from GroupMemberDialog. onDataReady unpacks the
 * response payload into a FollowRes, and on success the dialog's follow button is hidden, but only
 * if the dialog is still showing.
 */
package app.ui.dialog

import android.view.View
import app.common.session.LoginAwareResponse
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.FriendsApp

/** 关注请求. */
class FollowRequestCallback(private val dialog: GroupMemberDialog) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val response = data as Common.Response?
        return try {
            // Any exception while parsing, including one caused by a missing response or payload,
            // yields null instead of propagating.
            FriendsApp.FollowRes.parseFrom(response?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onSuccess(data: GeneratedMessageV3?) {
        if (dialog.isShowing) {
            dialog.binding.llDialogMemberAdmire.visibility = View.GONE
        }
    }

    /**
     * Failures change nothing, so the follow button stays visible for another attempt.
     */
    override fun onFailed(code: Int, msg: String) {

    }
}
