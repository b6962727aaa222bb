/*
 * Team details where every field has a default, so TeamInfo() works; identity starts at 3, mute at
 * 1.
 */
package app.group.model

data class TeamInfo(
    @JvmField var tid: String = "",
    var tname: String = "",
    var icon: String = "",
    var expires: Long = 0,
    var memberCount: Int = 0,
    var deadline: Long = 0,
    var timeLimit: Int = 0,
    var identity: Int = 3,
    @JvmField var mute: Int = 1,
    var createTime: Long = 0
)
