/*
 * Data holder that pairs a user's avatar, nickname and account id with gift details and content
 * text; only isCheck, which defaults to true, and uid can be reassigned.
 */
package com.solrilix.dralerel.main.model

import common.CommonEconomict

data class RecommendPerson(
    val avatar: String,
    val nickName: String,
    val ImAccountId: String,
    val giftId: String,
    val giftName: CommonEconomict.MultiLanguageName,
    val giftImage: String,
    val gitSvga: String,
    val content: String,
    val giftNum: Int,
    var isCheck: Boolean = true,
    var uid: Long
)
