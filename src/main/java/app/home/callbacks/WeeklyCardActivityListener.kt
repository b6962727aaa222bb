/*
 * When the weekly-card dialog closes, it reloads the main activity's Mine data.
 */
package app.home.callbacks

import com.solrilix.dralerel.dialog.GetWeeklyCardDialog
import com.solrilix.dralerel.main.ui.MainActivity

class WeeklyCardActivityListener(private val activity: MainActivity) : GetWeeklyCardDialog.OnDismissListener {
    override fun onDismiss() {
        MainActivity.refreshMineData(activity)
    }
}
