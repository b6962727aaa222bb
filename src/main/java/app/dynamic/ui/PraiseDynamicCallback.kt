/*
 * Broadcasts the outcome of a praise request as "is_praise_dynamic" with the dynamic's id. Failure
 * sends false and success sends true, so listeners always receive the final praise state.
 */
package app.dynamic.ui

import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast
import org.json.JSONObject

class PraiseDynamicCallback(private val dynamicId: String) : ResponseCallback {
    override fun onFail(code: Int, message: String?) {
        if (code == 19000) {
            // Code 19000 shows the server's message, and any other code shows the generic error.
            BunToast.showLong(message)
        } else {
            BunToast.showLong(R.string.error)
        }

        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        json.put("key_is_praise", false)
        EventBus.dispatch(MomentActions.instance,
            "is_praise_dynamic",json)
    }

    override fun onSuccess(data: Any?) {

        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        json.put("key_is_praise", true)

        EventBus.dispatch(MomentActions.instance,
            "is_praise_dynamic",json)
    }

}
