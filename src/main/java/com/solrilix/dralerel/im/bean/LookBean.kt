/*
 * Data class for one entry keyed by uid; all fields but age are mutable, visitCount defaults to 0,
 * audioPath may be null.
 */
package com.solrilix.dralerel.im.bean

data class LookBean(
    var uid: Long,
    var name: String,
    var avatar: String,
    var avatarFrame: String,
    val age: Int, // 年龄
    var gender: Int,
    var timestamp: Long,
    var manifestoDuration: Long,
    var identStatus: Int,
    var alreadyAccost: Boolean,
    var yxAccount: String,
    var visitCount: Int = 0,
    var audioPath: String?,
)
