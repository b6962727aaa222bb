/*
 * Holds one call invitation's peer profile, token, channelId and labels; chatCallStatus is its
 * only var and defaults to -1.
 */
package com.solrilix.dralerel.chat.model

import java.io.Serializable

data class CallInvitationModel(
    val uid: Long,
    val avatarUrl: String,
    val nickName: String,
    val age: String,
    val sex : Int=0,
    val token: String,
    val channelId: String,
    val imAccountId: String,
    var chatCallStatus: Int = -1,
    val invitationModel: Int,
    val source: Int,
    val callLabelList: MutableList<CallLabel> = mutableListOf(),
    val isCaller: Boolean = false
) : Serializable
