package com.solrilix.dralerel.im.bean

/**
 * Whether chatting with a user is unlocked (the server's status 2), the texts to show while it is
 * not, and the special gift that unlocks it.
 */
data class ChatCondition(
    var chatConditionStatus: Boolean = false,
    var title: String = "",
    var content: String = "",
    var gift: SpecialGift? = null,
)
