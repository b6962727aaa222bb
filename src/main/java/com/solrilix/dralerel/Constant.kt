/*
 * Holds app-wide constants and mutable top-level state: string and integer codes for chat sources,
 * call types and statuses, ban sources, guide-tip positions and heartbeat events, plus shared
 * flags such as isPush and the pending call invitation. checkAccountPermission reads
 * AccountPermission's clock offset to decide whether a restriction end time is still ahead.
 */
package com.solrilix.dralerel

import android.view.SurfaceView
import com.solrilix.dralerel.chat.model.CallInvitationModel

var isPush = false
var isMatch = false
var callInvitationModel: CallInvitationModel? = null
var chatIsConnection = false
var lastChatChannel = ""
const val IM_SOURCE_IM = "1"

const val IM_SOURCE_DYNAMIC = "2"

const val IM_SOURCE_PUSH = "3"

const val IM_SOURCE_SITE = "4"

const val IM_LETSURE_POPU = "5"

const val IM_SOURCE_PERSON = "0"

const val IM_TEAM_MEMBER = "6"


const val TYPE_VIDEO = 1
const val TYPE_VOICE = 2
const val TYPE_NONLL = 0
const val TYPE_LIVE = 3

const val NET_DATA_FIRST_INDEX = 1

const val SEARCH_MATCH = 1

const val SEARCH_CALL = 2

const val SEARCH_REFUSE = 3

const val SEARCH_NONE = 0

const val SEARCH_BUSY = 4

const val SOURCE_NONE = -1

const val SOURCE_MATCH = 1

const val SOURCE_CALL = 2

const val SOURCE_BATCH_MATCH = 3

const val CALL_TYPE_NONE = -1

const val CALL_TYPE_ASK = 1

const val CALL_TYPE_ANSWER = 2

const val CALL_TYPE_CONNECT = 3

const val CALL_STATUS_NONE = -1

const val CALL_STATUS_ME_CANCEL = 1

const val CALL_STATUS_OTHER_REFUSED = 2

const val CALL_STATUS_ME_BUSY = 3

const val CALL_STATUS_OTHER_BUSY = 4

const val CALL_STATUS_END = 5

const val CALL_STATUS_FAILED = 6

var SCALE_VIDEOVIEW: SurfaceView? = null

const val ERROR_CODE = 10000

const val ADMIRER_TO_CHAT = 3
const val ADMIRER_SKIP = 2

const val NOTIFICATION_STATUS_KEY = "notification_status"

const val HEART_EVENT_HEARTBEAT = 1
const val HEART_EVENT_FRONT = 2
const val HEART_EVENT_BACK = 3
const val HEART_EVENT_KILL = 4
const val HEART_EVENT_INIT = 0
const val GIFT_TYPE_STRIKEUP = 1
const val GIFT_TYPE_CHAT = 2

var isShowFloatWindow = false

const val ADJUST_IN_APP_PURCHASE_TOKEN = "YOUR_ADJUST_EVENT_TOKEN"

const val URL_TASK = "http://webapp.example:8899/#/app/task"

const val URL_EXCHANGE = "http://webapp.example:8899/#/app/exchange"

const val BLACK_MODEL = 2
const val WHITE_MODEL = 1

const val BAN_SOURCE_DYANMIC = 1
const val BAN_SOURCE_IMCHAT = 2
const val BAN_SOURCE_CITYRADIO = 3
const val BAN_SOURCE_VIDEOMATCH = 4
const val BAN_SOURCE_VOICEMATCH = 5
const val BAN_SOURCE_MUTE = 6
const val BAN_SOURCE_BLOCKED = 7

const val BAN_TYPE_BAN = 1
const val BAN_TYPE_FREEZE = 2

const val GUIDE_TIPS_TYPE = "guide_tips_type"
const val GUIDE_TIPS_TOP_LEFT = 1
const val GUIDE_TIPS_TOP_RIGHT = 2
const val GUIDE_TIPS_BOTTOM_LEFT = 3
const val GUIDE_TIPS_BOTTOM_RIGHT = 4

const val GUIDE_TIPS_TOP_CENTER = 12

const val GUIDE_TIPS_BOTTOM_CENTER = 34

var IP = ""
var UNIT_PRICE = -1
var COUNTRYCODE = ""

const val DEDUCTION_VOICE = 5
const val DEDUCTION_VIDEO = 15

/**
 * True while time lies ahead of the device clock shifted by AccountPermission.timeDifference.
 * Example: a timeDifference of 5,000 and a device time of 1,000,000 give an adjusted now of
 * 1,005,000, so time 1,010,000 gives 5,000 > 0 (true) and time 1,004,000 gives false. Until
 * checkTimeDifference has run, timeDifference is 0 and the raw device clock is used.
 */
fun checkAccountPermission(time: Long): Boolean{
    // Zero is the default of every AccountPermission field, so an unset value counts as no
    // restriction and returns false without reading the clock.
    if(time == 0L) return false
    val currentTimeMillis = System.currentTimeMillis()
    // An end time equal to the adjusted now already returns false, because the test is strictly
    // greater than zero.
    val timeDifference: Long = time - (AccountPermission.timeDifference+currentTimeMillis)
    return timeDifference > 0
}
