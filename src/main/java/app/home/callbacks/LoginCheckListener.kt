/*
 * Routes the two choices of the match orders dialog to the home fragment for one tab. Before each
 * request starts, the fragment's matchRequested and loadingFinished flags are set to opposite
 * values.
 */
package app.home.callbacks

import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.HomeFragment

import app.ui.dialog.MatchOrdersDialog

class LoginCheckListener(val fragment: HomeFragment, val tabIndex: Int) : MatchOrdersDialog.MatchOrdersClickListener {
    override fun onOrdersChosen() {
        val user = User.getInstance()
        // Nothing happens when checkIdentity rejects the user.
        if (fragment.checkIdentity(user)) {
            fragment.matchRequested = true
            fragment.loadingFinished = false
            fragment.requestFemaleMatch(1, tabIndex)
        }
    }

    /**
     * Unlike onOrdersChosen, this runs with no identity check, and the tab index is the first
     * argument.
     */
    override fun onMatchChosen() {
        fragment.matchRequested = false
        fragment.loadingFinished = true
        fragment.startMatch(tabIndex, 1)
    }
}
