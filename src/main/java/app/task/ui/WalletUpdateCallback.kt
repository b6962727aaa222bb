/*
 * Handles the gold-claim response and refreshes the user's wallet only when the dialog's progress
 * is exactly 100; failures are ignored.
 */
package app.task.ui

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.UserConfig
import com.solrilix.dralerel.task.TaskOkHintDialog
import common.Common

class WalletUpdateCallback(private val dialog: TaskOkHintDialog) :
    LoginAwareResponse<Common.Response>() {
    /**
     * A null input stays null; an input of any other type makes the cast throw.
     */
    override fun onDataReady(`in`: Any?): Common.Response? {
        return `in` as Common.Response?
    }

    override fun onFailed(code: Int, msg: String?) {
    }

    override fun onSuccess(out: Common.Response) {
        // The progress is read when the response arrives, not when the request was sent.
        val  g: Float? = dialog.rateProgress
        if (g != null && g == 100f) {
            UserConfig.updatWallet(User.getInstance().getUid())
        }
    }
}
