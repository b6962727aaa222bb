/*
 * Handles the gift dialog's actions on the user center screen. Selecting a gift checks the user's
 * gold, then either logs a failed send and shows a recharge prompt, or logs a successful send and
 * queues the gift's animation on the activity. Asking for a gift shows one of two balance dialogs,
 * chosen by User.isPayNewGold(). The nested callbacks open recharge tagged "userGift" or "userHi",
 * and onGiftSend does nothing.
 */
package com.solrilix.dralerel.usercenter

import app.common.lifecycle.ActivityTracker
import app.ui.dialog.CommonDialog
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog
import app.dynamic.nav.StringResources
import app.belrilin.model.Gift
import app.gift.dialog.GiftDialog
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.common.util.CommonUtils

class GiftSendListener(private val activity: UserCenterActivity) : GiftDialog.GiftActionListener {

    override fun onGiftAskFor(index: Int, gift: Gift) {
        if (User.getInstance().isPayNewGold()) {
            NewPayGoldHintDialog(activity, "userHi").show()
        } else {
            InsufficientBalanceDialog(activity, HiRechargeCallback(
                activity
            ), "userHi").show()
        }
    }

    /**
     * Confirm listener for the CommonDialog shown in onGiftSelected; cancelling does nothing.
     */
    class GiftRechargeCallback(private val activity: BaseActivity) : CommonDialog.CommonDialogListener {

        override fun onConfirm() {
            CommonUtils.openRecharge(activity, "userGift")
        }

        override fun cancel() {
        }
    }

    /**
     * Listener passed to the InsufficientBalanceDialog opened from onGiftAskFor.
     */
    class HiRechargeCallback(private val activity: UserCenterActivity) :
        InsufficientBalanceDialog.InsufficientBalanceListener {
        override fun onConfirm() {
            CommonUtils.openRecharge(activity, "userHi")
        }
    }

    override fun onGiftSelected(index: Int, gift: Gift) {
        // Any balance below 1, such as 0 or a negative value, takes the failure path and never
        // reaches the animation code.
        if (User.getInstance().goldNum < 1) {
            AliyunLogUtil.addEntityLog(
                "ProfilePage_GiftSend",
                StatEntity(
                    "click",
                    "",
                    "${activity.uid}",
                    "fail:insufficient",
                    gift.giftId ?: "",
                    "$index")
            )
            // Not enough gold: prompt the top activity to recharge
            val activity = ActivityTracker.Holder.instance.getTopActivity()
            // The local activity shadows the property, so the prompt attaches to whatever activity
            // is on top. If there is none, only the failed-send log is written.
            if (activity != null) {
                AliyunLogUtil.addEntityLog(
                    "coin_Insufficient",
                    StatEntity("show", "userGift")
                )
                // Users flagged for new pay gold get the hint dialog; everyone else gets a generic
                // recharge dialog built from string resources.
                if (User.getInstance().isPayNewGold()) {
                    NewPayGoldHintDialog(activity, "userGift").show()
                    return
                } else {
                    CommonDialog(
                        activity,
                        StringResources.getStringById(R.string.recharge_title),
                        StringResources.getStringById(R.string.gold_coin_exchange_toast),
                        StringResources.getStringById(R.string.gold_coin_recharge),
                        StringResources.getStringById(R.string.not_now),
                        GiftRechargeCallback(activity)
                    ).show()
                    return
                }
            }
            return
        }
        AliyunLogUtil.addEntityLog(
            "ProfilePage_GiftSend",
            StatEntity(
                "click",
                "",
                "${activity.uid}",
                "success",
                gift.giftId ?: "",
                "$index")
        )
        // An exception while queueing or playing the animation is printed and dropped, so the
        // success log above stands either way.
        try {
            if (gift.giftSvga != null) {
                // Appends the gift's animation source to the end of the activity's deque before
                // asking it to play the next one.
                activity.animSource.addLast(gift.giftSvga)
                activity.playNextSvga()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGiftSend(index: Int, gift: Gift) {
    }
}
