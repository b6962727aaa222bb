/*
 * Holds one gift's id, name, count, image, coin value and svga string.
 */
package com.solrilix.dralerel.gift.model

data class DralerelGiftQueue(
    val giftId:String,
    val giftName:String,
    val giftNum:Int,
    val giftImg:String,
    val giftCoin: Float,
    val giftSvga:String
)
