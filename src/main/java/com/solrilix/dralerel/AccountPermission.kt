/*
 * Holds one Long per restricted feature, plus timeStamp and its offset from the device clock,
 * which checkAccountPermission adds to the current time.
 */
package com.solrilix.dralerel

object AccountPermission {

    var imChat: Long = 0L
    var videoMatch: Long = 0L
    var voiceMatch: Long = 0L
    var dyanmic: Long = 0L
    var cityRadio: Long = 0L
    var mute: Long = 0L
    var accountBlocked: Long = 0L
    var timeStamp: Long = 0L
    var timeDifference: Long = 0L
    fun checkTimeDifference(){
         timeDifference = (timeStamp-System.currentTimeMillis())
    }
}
