package app.shared.main.profile

import app.gift.dialog.GiftDialog
import com.solrilix.dralerel.usercenter.GiftSendListener
import com.solrilix.dralerel.usercenter.UserCenterActivity

/**
 * Gift actions of the gift board opened from the profile's "add defender" entry: the same as the
 * bottom bar's gift button, whose listener does the balance checks and plays the animation.
 */
class UserHiCallback(activity: UserCenterActivity) : GiftDialog.GiftActionListener by GiftSendListener(activity)
