/*
 * Turns a server answer about a pending call invitation into the call screen. onDataReady parses
 * the Common.Response payload into UserIsInvitingResp. onSuccess acts only when isInviting is true
 * and fromUserInfo is present. It then builds a CallInvitationModel from the inviter's profile and
 * call fields, stores it in the shared callInvitationModel property, appends the inviter's state
 * labels and starts MediaChatActivity. The Intent carries no extras, so the call data is passed
 * only through the shared model set just before.
 */
package app.home.callbacks

import android.content.Intent
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.main.ui.MainActivity
import common.Common
import app.common.session.LoginAwareResponse
import dralerel_live.Call

/**
 * Callback for user is inviting check.
 * If inviting, open call chat activity.
 */
class CallInvitationCallback(val activity: MainActivity) : LoginAwareResponse<Call.UserIsInvitingResp>() {

    override fun onDataReady(data: Any?): Call.UserIsInvitingResp {
        val resp = data as Common.Response?
        return Call.UserIsInvitingResp.parseFrom(resp?.data?.value)
    }

    override fun onSuccess(body: Call.UserIsInvitingResp?) {
        if (body != null && body.isInviting && body.fromUserInfo != null) {
            val avatarUrl = body.fromUserInfo.avatar
            val nickname = body.fromUserInfo.name
            val age = body.fromUserInfo.age.toString()
            val gender = body.fromUserInfo.gender
            val callWaysValue = body.callTypeValue
            val callSourceValue = body.callSourceValue
            val userId = body.fromUserInfo.uid
            val callChannel = body.getCallChannel()
            val imAccount = body.fromUserInfo.imAccount
            val callToken = body.getCallToken()
            // isCaller is false because the other user, fromUserInfo, sent the invitation. Age is
            // passed as text.
            callInvitationModel = CallInvitationModel(
                userId, avatarUrl, nickname, age, gender, callToken, callChannel, imAccount, 2, callWaysValue, callSourceValue,
                isCaller = false
            )

            val userStateLabelList = body.fromUserInfo.stateLabelList
            // A null or empty label list adds nothing. Labels are added through the shared
            // property after it is assigned, and are skipped if callLabelList is null.
            if (!userStateLabelList.isNullOrEmpty()) {
                for (stateLabel in userStateLabelList) {
                    callInvitationModel?.callLabelList?.add(CallLabel(stateLabel.id, stateLabel.text, stateLabel.color, stateLabel.bgcolor))
                }
            }

            activity.startActivity(Intent(activity, MediaChatActivity::class.java))
        }
    }
}
