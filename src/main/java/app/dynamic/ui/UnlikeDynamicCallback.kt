/*
 * Handles the reply to marking a dynamic as unliked. On a Boolean result of either value, it
 * toasts and broadcasts "unlike_one_dynamic" with the dynamic's id.
 */
package app.dynamic.ui

import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast

class UnlikeDynamicCallback(private val dynamicId: String) : ResponseCallback {

    override fun onFail(code: Int, message: String?) {
        // Code 19000 shows the server's message, and any other code shows the generic error
        // string.
        if (code == 19000) {
            BunToast.showLong(message)
        } else {
            BunToast.showLong(R.string.error)
        }
    }

    override fun onSuccess(data: Any?) {
        if (data is Boolean) {
            BunToast.showLong(R.string.operate_success)
            // The payload here is the plain id string, not a JSON object as in the other
            // callbacks.
            EventBus.dispatch(MomentActions.instance,"unlike_one_dynamic",dynamicId)
        }
    }

}
