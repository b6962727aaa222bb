/*
 * Serializable data class holding a matched user's profile data; accost is the only reassignable
 * property, and albumList and label are mutable lists.
 */
package com.solrilix.dralerel.chat.model

import common.CommonUser

import java.io.Serializable

data class MatchResultModel(
    val nickName: String,
    val albumList: MutableList<String>,
    val distance: String,
    var accost: Boolean,
    val manifestoSrc: String,
    /**
     * 用户唯一标识符
     */
    val uid: Long,
    /**
     * 云信通讯唯一标识符
     */
    val yunxinId: String,
    val soundDuration: Int,
    val label: MutableList<CommonUser.UserStateLabel>,
    val sign: String
) : Serializable
