/*
 * Handles confirmation of the daily recommendation dialog by sending a gift message to each
 * checked person, if the user has enough coins. It first counts the checked, non-null entries and
 * compares that count with the user's gold balance. On success, it sends one P2P GiftMessage per
 * checked entry, logs the count and dismisses the dialog. Otherwise, it logs the failure and
 * offers a recharge, either through NewPayGoldHintDialog or through a CommonDialog whose confirm
 * opens recharge with the "recommend" source.
 */
package app.home.callbacks

import android.content.DialogInterface
import com.amigo.together.pw.R
import com.solrilix.dralerel.gift.GiftProviders
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.RecommendPerson
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.dynamic.nav.StringResources
import app.im.convert.IMCore
import app.ui.dialog.CommonDialog
import app.ui.dialog.NewPayGoldHintDialog
import app.ui.dialog.RecommendDialog

class GiftSendListener(private val activity: MainActivity) : RecommendDialog.OnConfirmListener {
    class RechargeDialogListener(private val activity: MainActivity) : CommonDialog.CommonDialogListener {
        override fun cancel() {}
        override fun onConfirm() {
            app.common.util.CommonUtils.openRecharge(activity, "recommend")
        }
    }

    override fun onConfirm(data: List<RecommendPerson?>, listener: DialogInterface?) {
        var communicatedNum = 0
        // Null entries are skipped in both passes, so they are neither counted nor sent.
        for (datum in data.filterNotNull()) {
            if (datum.isCheck) {
                communicatedNum++
            }
        }
        // every checked person costs one coin
        if (User.getInstance().goldNum >= communicatedNum) {
            for (datum in data.filterNotNull()) {
                if (datum.isCheck) {
                    val message = GiftMessage()
                    message.giftId = datum.giftId
                    message.giftName = GiftProviders.getLocalizedName(datum.giftName)
                    // Each message carries exactly one gift, which matches the one-per-person
                    // count checked above.
                    message.giftNum = "1"
                    message.msgType = "1"
                    message.content = datum.content
                    message.giftImage = datum.giftImage
                    message.giftSvga = datum.gitSvga
                    IMCore.getInstance().sendCustomMessage(datum.ImAccountId, message, ConversationType.P2P)
                }
            }
            AliyunLogUtil.addEntityLog("Daily_Hot_Send", StatEntity("click", "Home", "success", communicatedNum.toString()))
            // With a null listener the dialog stays open, even though the messages were sent.
            listener?.dismiss()
        } else {
            AliyunLogUtil.addEntityLog("Daily_Hot_Send", StatEntity("click", "Home", "fail:insufficient", communicatedNum.toString()))
            AliyunLogUtil.addEntityLog("coin_Insufficient", StatEntity("click", "recommend"))
            // The isPayNewGold flag decides which recharge prompt appears. Both branches pass the
            // "recommend" source.
            if (User.getInstance().isPayNewGold) {
                NewPayGoldHintDialog(activity, "recommend").show()
            } else {
                val dialog = CommonDialog(activity, StringResources.getStringById(R.string.recharge_title), "", StringResources.getStringById(R.string.gold_coin_recharge), StringResources.getStringById(R.string.not_now), RechargeDialogListener(activity))
                dialog.setExtraVisible(true)
                dialog.show()
            }
        }
    }
}
