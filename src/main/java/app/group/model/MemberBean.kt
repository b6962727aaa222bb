/*
 * Mutable model for one invite-list member row; @JvmField fields are plain Java fields.
 */
package app.group.model

class MemberBean {
    @JvmField var uid = 0L
    var selected = false
    @JvmField var enabled = false
    @JvmField var onlineStatus = 0
    @JvmField var account = ""
    @JvmField var name = ""
    var avatar = ""
    @JvmField var pendant = ""
}
