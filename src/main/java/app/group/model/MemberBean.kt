package app.group.model

/**
 * Row model for member selection; everything defaults to empty, zero or false.
 */
class MemberBean {
    var uid = 0L
    var selected = false
    var enabled = false
    var onlineStatus = 0
    var account = ""
    var name = ""
    var avatar = ""
    var pendant = ""
}
