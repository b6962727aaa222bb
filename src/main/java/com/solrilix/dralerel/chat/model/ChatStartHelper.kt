/*
 * Stores the invitation and unit price in shared top-level properties, then starts
 * MediaChatActivity; the assignments precede startActivity.
 */
package com.solrilix.dralerel.chat.model

import android.content.Context
import android.content.Intent

import com.solrilix.dralerel.UNIT_PRICE
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.ui.MediaChatActivity

object ChatStartHelper {

    fun startChatActivity(invitationModel: CallInvitationModel,context: Context,toPrice:Int) {
        callInvitationModel = invitationModel
        UNIT_PRICE = toPrice
        context.startActivity(Intent(context, MediaChatActivity::class.java))
    }
}
