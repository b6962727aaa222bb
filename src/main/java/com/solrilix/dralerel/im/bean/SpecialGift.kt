/*
 * Gift fields as a data class; every field has a default, so a no-argument constructor exists.
 */
package com.solrilix.dralerel.im.bean

data class SpecialGift(
    var gift_id: String = "",
    var gift_type: Int = 3,
    var gift_name: String = "",
    var gift_img: String = "",
    var gift_resources: String = "",
    var gift_svga: String = "",
    var gift_coin: Int = 0,
)
