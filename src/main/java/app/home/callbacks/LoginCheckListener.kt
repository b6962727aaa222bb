package app.home.callbacks

import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.HomeFragment

import app.ui.dialog.MatchOrdersDialog

class LoginCheckListener(val fragment: HomeFragment, val tabIndex: Int) : MatchOrdersDialog.MatchOrdersClickListener {
    override fun onOrdersChosen() {
        val user = User.getInstance()
        // Nothing happens when canLogin rejects the user.
        if (fragment.canLogin(user)) {
            fragment.awaitingLogin = true
            fragment.loginRejected = false
            fragment.requestAction(1, tabIndex)
        }
    }

    /**
     * Clears the waiting flag and marks login as rejected before handling the tab action.
     */
    override fun onMatchChosen() {
        fragment.awaitingLogin = false
        fragment.loginRejected = true
        fragment.handleAction(tabIndex, 1)
    }
}
