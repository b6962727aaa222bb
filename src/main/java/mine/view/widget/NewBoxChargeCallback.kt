/*
 * Handles the response to the new-user first-charge request for a NewBoxView. Success shows
 * NewUserGoldDialog with the parsed response; result 21006 clears new-user state and hides the
 * box; any other failure opens recharge.
 */
package mine.view.widget

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.view.NewBoxView
import com.solrilix.dralerel.widget.BunToast
import app.common.CountdownHelper
import app.common.session.LoginAwareResponse
import app.ui.dialog.NewUserGoldDialog
import app.common.util.CommonUtils
import common.Common
import syvelin.Order

class NewBoxChargeCallback(newBox: NewBoxView) : LoginAwareResponse<Order.NewMenFirstChargeResponse>() {
    private val newBox: NewBoxView

    init {
        this.newBox = newBox
    }

    /**
     * Unwraps the generic Common.Response and parses its data bytes as a
     * NewMenFirstChargeResponse.
     */
    override fun onDataReady(data: Any?): Order.NewMenFirstChargeResponse {
        return Order.NewMenFirstChargeResponse.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onFailed(result: Int, msg: String) {
        if (result == 21006) {
            // 重复领取时清除新人数据，隐藏入口并停止倒计时
            User.getInstance().setNewUserTime(0)
            User.getInstance().setPayNewGold(false)
            // The hint is shown before the timer stops; stopping happens only when the box has
            // downUtils.
            BunToast.showShort(newBox.context.getString(R.string.pay_new_gold_repeat_hint))
            newBox.visibility = View.GONE
            val countdownHelper = newBox.downUtils
            countdownHelper?.let {
                CountdownHelper.timer.cancel()
                CountdownHelper.listener = null
            }
            return
        }

        // Every other failure code sends the user to recharge, tagged with the same source string
        // the dialog uses.
        CommonUtils.openRecharge(
            newBox.context,
            "newUserGoldDialog"
        )
    }

    override fun onSuccess(message: Order.NewMenFirstChargeResponse?) {
        val response = message as Order.NewMenFirstChargeResponse?
        if (CommonUtils.isActivityDestroyed(newBox.context)) {
            return
        }
        if (response == null) return
        NewUserGoldDialog(
            newBox.context,
            "newUserGoldDialog",
            response
        ).show()
    }
}
