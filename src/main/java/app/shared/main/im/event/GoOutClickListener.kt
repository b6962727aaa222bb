package app.shared.main.im.event

import android.app.Dialog
import android.view.View

/** "Go out" on the recommendation dialog: closes it, then runs the exit action. */
class GoOutClickListener(private val dialog: Dialog, private val exitAction: Runnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        exitAction.run()
    }
}
