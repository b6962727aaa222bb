/*
 * Handles the result of a block or unblock request. It reloads the relation with the user, shows
 * the matching toast and broadcasts the new state.
 */
package im.request

import com.amigo.together.pw.R
import com.solrilix.dralerel.im.network.ConversationViewModel
import com.solrilix.dralerel.widget.BunToast
import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import org.json.JSONObject

class PullBlackCallback(
    val viewModel: ConversationViewModel,
    val uid: String?
) : ResponseCallback {

    override fun onSuccess(data: Any?) {
        // The reload runs on every success, even when data is not a Boolean and the rest is
        // skipped.
        viewModel.loadUserRelation(uid)
        (data as? Boolean)?.let {
            if (it) {
                BunToast.showLong(R.string.pbalck_success)
            } else {
                BunToast.showLong(R.string.unbalck_success)
            }

            val json = JSONObject().apply {
                put("key_uid", uid)
                put("key_is_pull_black", it)
            }
            // The event carries key_uid and key_is_pull_black, which is true after a block.
            EventBus.dispatch(viewModel, "pull_black_user", json)
        }
    }

    override fun onFail(status: Int, reason: String?) {

    }
}
