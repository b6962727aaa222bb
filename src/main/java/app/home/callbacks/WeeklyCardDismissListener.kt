/*
 * Decides what happens when the first weekly-card dialog closes. If weekCard.receiveReward is 1, a
 * second weekly-card dialog is shown with the extra coin amount, and its MainDismissListener
 * reloads the Mine data when it closes. Any other value reloads the data immediately. Either way,
 * the data is refreshed once, after the last dialog has closed.
 */
package app.home.callbacks

import com.solrilix.dralerel.dialog.GetWeeklyCardDialog
import com.solrilix.dralerel.main.ui.MainActivity
import prilatro.FreeCoin

class WeeklyCardDismissListener(private val response: FreeCoin.GetFreeCoinResponse, private val activity: MainActivity) :
    GetWeeklyCardDialog.OnDismissListener {
    class MainDismissListener(private val activity: MainActivity) : GetWeeklyCardDialog.OnDismissListener {
        override fun onDismiss() {
            MainActivity.refreshMineData(activity)
        }
    }

    override fun onDismiss() {
        if (response.weekCard.receiveReward == 1) {
            val getWeeklyCardDialog = GetWeeklyCardDialog()
            getWeeklyCardDialog.dismissListener = MainDismissListener(activity)
            val manager = activity.supportFragmentManager
            // extraCoin is converted with toInt before it is passed to the dialog.
            getWeeklyCardDialog.showWeeklyCard(manager, 1, response.weekCard.extraCoin.toInt())
        } else {
            MainActivity.refreshMineData(activity)
        }
    }
}
