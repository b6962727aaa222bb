/*
 * Runnable that hides a NewGoldView's top tips, printing any exception instead of throwing it.
 */
package app.task.gold

import android.view.View
import com.solrilix.dralerel.task.view.NewGoldView

class GoldViewHideTask(val view: NewGoldView):Runnable{

    override fun run() {
        try {
            view.binding.clTopTips.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
