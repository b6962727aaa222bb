package app.group.model

/**
 * Defaults: identity 3, mute 1, all numbers and strings empty or zero.
 */
data class TeamInfo(
    var tid: String = "",
    var tname: String = "",
    var icon: String = "",
    var expires: Long = 0,
    var member_count: Int = 0,
    var deadline: Long = 0,
    var time_limit: Long = 0,
    var identity: Int = 3,
    var mute: Int = 1,
    var create_time: Long = 0
)
