/*
 * Dismiss listener for the sign-in dialog that continues the home flow by requesting the daily
 * recommendation for the given MainActivity.
 */
package app.home.callbacks

import com.solrilix.dralerel.dialog.GetSignInDialog
import com.solrilix.dralerel.main.ui.MainActivity

/**
 * OnDismissListener that requests daily recommendation on dismiss.
 */
class SignInDismissCallback(val activity: MainActivity) : GetSignInDialog.OnDismissListener {

    override fun onDismiss() {
        MainActivity.requestDailyRecommend(activity)
    }
}
