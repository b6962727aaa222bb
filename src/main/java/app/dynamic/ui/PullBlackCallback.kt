/*
 * Reports the result of blocking or unblocking a user. It shows a toast and, on a Boolean result,
 * broadcasts "pull_black_user" with the target uid and that Boolean.
 */
package app.dynamic.ui

import app.common.lifecycle.ActivityTracker
import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.widget.BunToast
import org.json.JSONObject

class PullBlackCallback(private val targetUid: Long) : ResponseCallback {

    override fun onFail(code: Int, message: String?) {
        val latestActivity = ActivityTracker.Holder.instance.topActivity
        // When no activity is on top, the error string is read from the application context
        // instead.
        BunToast.showLong(latestActivity?.resources?.getString(R.string.error) ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.error))
    }

    override fun onSuccess(result: Any?) {
        // Any result that is not a Boolean, null included, is ignored and produces no toast and no
        // event.
        if (result is Boolean) {
            // True means the user is now blocked, and false means unblocked.
            if (result) {
                BunToast.showLong(R.string.pbalck_success)
            } else {
                BunToast.showLong(R.string.unbalck_success)
            }
            val json = JSONObject()
            json.put("key_uid", targetUid)
            json.put("key_is_pull_black", result)
            EventBus.dispatch(MomentActions.instance,"pull_black_user",json)
        }
    }

}
