/*
 * Starts the first-recharge offer on every registered activity box when the server reports it
 * enabled with time left. It acts only when enabled == 1 and countdown is positive. The countdown
 * is stored on the user in milliseconds, so 90 becomes 90000. For each box it logs a show event,
 * makes the view visible, points the shared CountdownHelper at that view and restarts the shared
 * timer.
 */
package app.home.callbacks

import android.view.View
import app.common.CountdownHelper
import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import common.Common
import dralerel_user.User
import mine.view.widget.ActivityBoxRegistry
import mine.view.widget.BoxVisibilityTask

/**
 * Callback for first recharge check.
 */
class FirstRechargeCallback : LoginAwareResponse<User.FirstRechargeResp>() {

    override fun onDataReady(data: Any?): User.FirstRechargeResp {
        val resp = data as Common.Response?
        return User.FirstRechargeResp.parseFrom(resp?.data?.value!!)
    }

    override fun onSuccess(body: User.FirstRechargeResp?) {
        if (body != null && body.enabled == 1 && body.countdown > 0) {
            com.solrilix.dralerel.login.user.User.getInstance().isPayNewGold = true
            // The Long literal keeps the product in Long.
            com.solrilix.dralerel.login.user.User.getInstance().newUserTime = body.countdown * 1000L
            val registry = ActivityBoxRegistry.getInstance()
            // Show each registered box view and restart the shared countdown for it
            registry.activityBoxes.forEach { (_, view) ->
                AliyunLogUtil.addEntityLog("New_lucy", StatEntity("show"))
                view.visibility = View.VISIBLE
                CountdownHelper.getInstance().countdownTime =
                    com.solrilix.dralerel.login.user.User.getInstance().newUserTime
                CountdownHelper.listener = BoxVisibilityTask(view)
                // downUtils is set only when createTimer returns non-null. Otherwise the box stays
                // visible but the timer is not restarted for it.
                view.downUtils = CountdownHelper.current.takeIf { it.createTimer() != null }
                if (view.downUtils == null) return@forEach
                CountdownHelper.timer.cancel()
                CountdownHelper.timer.start()
            }
        }
    }
}
