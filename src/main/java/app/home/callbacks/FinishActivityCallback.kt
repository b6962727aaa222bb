package app.home.callbacks

import app.common.util.CommonUtils
import app.ui.dialog.BannedDialog
import com.solrilix.dralerel.main.ui.MainActivity

/**
 * ConfirmListener that calls [CommonUtils.openLogin] and finishes the activity.
 */
class FinishActivityCallback(val activity: MainActivity) : BannedDialog.ConfirmListener {
    /**
     * Login is opened before this activity finishes, so the user does not fall out of the app with
     * no screen.
     */
    override fun onConfirm() {
        CommonUtils.openLogin(activity)
        activity.finish()
    }
}
