/*
 * Keeps one MakeMoneyView per started activity, attached to its window's decor view, and drives
 * one shared free-gold countdown that is shown on all of them. Construction registers the manager
 * with ActivityTracker, which calls onActivityStarted and removeToast; onActivityStarted adds or
 * refreshes a view, and removeToast drops the map entry. Female users see their diamond balance,
 * and others see their free-gold balance. For the free-gold balance, scheduleGoldRefresh starts
 * CountdownTask, which lowers freeGoldTime once a second on the main handler and writes it to
 * every registered view.
 */
package app.task.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import app.common.lifecycle.ActivityTracker
import app.notify.toast.ToastActivityCallback
import app.util2.DisplayUtils
import app.thread.MainHandler
import app.common.util.CommonUtils
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity
import com.solrilix.dralerel.mine.ui.MeetFriendActivity
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity
import com.solrilix.dralerel.task.MakeMoneyView
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.AppRemoteConfig

class GoldDiamondManager private constructor() : ToastActivityCallback {
    /**
     * Seconds left on the shared countdown; set here, from User, and lowered by CountdownTask.
     */
    var freeGoldTime: Long = 0

    //各Activity上显示的MakeMoneyView
     val makeMoneyViews: ArrayMap<Activity, MakeMoneyView> = ArrayMap<Activity, MakeMoneyView>()

    /**
     * Kept as a single instance so that removeCallbacks in scheduleGoldRefresh can cancel the loop
     * it posted earlier.
     */
    var countdownTask = CountdownTask()

    init {
        ActivityTracker.instance.updateListener(this, true)
    }

    override fun removeToast(activity: Activity) {
        makeMoneyViews.remove(activity)
    }

    override fun hideToast(activity: Activity, hide: Boolean) {}

    fun getViewPosition(activity: Activity?): IntArray {
        val position = intArrayOf(0, 0)
        val view = makeMoneyViews.get(activity)
        if (view != null) {
            view.binding.purseImg.getLocationInWindow(position)
            // Moves the y up by the purse image height, so the point sits one image height above
            // the purse top: a top of 400 px with a 60 px image gives 340. With no view for the
            // activity, (0, 0) is returned.
            position[1] -= view.binding.purseImg.getHeight()
        }
        return position
    }

    fun startCountdown(data: String, firstFreeGoldTime: Long) {
        // The field is set before posting, so a running CountdownTask continues from the new time
        // even before the posted task runs.
        freeGoldTime = firstFreeGoldTime
        MainHandler.handler.post(NotifyDataTask(this, data, firstFreeGoldTime))
    }

    fun scheduleGoldRefresh(freeGoldNum: String) {
        // Cancelling first means repeated calls never leave two loops each taking a second off per
        // tick.
        MainHandler.handler.removeCallbacks(countdownTask)
        // 性别不为2时才启动倒计时任务
        if (User.getInstance().getGender() != User.GENDER_FEMALE) {
            // Empty or zero balances leave the countdown stopped, because the earlier
            // removeCallbacks has already cancelled it.
            if (freeGoldNum.isNotEmpty() && freeGoldNum.toDouble() > 0) {
                MainHandler.handler.postDelayed(countdownTask, 1000)
            }
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity == null) return

        // A view is created only for listed screens that have none yet. ModifyInfoActivity and
        // UserCenterActivity count only when isSelf is set. Every other case goes to the
        // refresh branch.
        if ((activity is MainActivity || activity is MeetFriendActivity || activity is NewTaskPageActivity || activity is CertificationCenterActivity || activity is ModifyInfoActivity && (activity as ModifyInfoActivity?)!!.isSelf || activity is UserCenterActivity && (activity as UserCenterActivity?)!!.isSelf) && makeMoneyViews.get(activity) == null) {
            // 由远程配置控制是否显示
            val showFemaleTask = AppRemoteConfig.isShown(AppRemoteConfig.typeShowFemaleTask)
            // When remote config turns this off, nothing is stored in the map, so the check runs
            // again on the next start of this screen.
            if (showFemaleTask) {
                val makeMoneyView = MakeMoneyView(activity)
                val window = activity.window
                val decorView = window?.decorView as FrameLayout?
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With gravity END, the view is pinned 190 dp below the top at the right edge of
                // the decor view.
                params.topMargin =
                    DisplayUtils.dpToPx(DralerelApplication.instance.applicationContext, 190)

                // Overwrites the shared countdown value with the stored time, which affects every
                // registered view.
                freeGoldTime = User.getInstance().getFreeGoldTime()

                if (User.getInstance().getGender() == User.GENDER_FEMALE) {
                    val diamondNum: String = User.getInstance().getDiamondNum()
                    makeMoneyView.updateMoney(diamondNum, freeGoldTime)
                } else {
                    val freeGoldNum: String = User.getInstance().getFreeGoldNum()
                    makeMoneyView.updateMoney(freeGoldNum, freeGoldTime)
                    // Only the non-female branch restarts the shared countdown.
                    scheduleGoldRefresh(freeGoldNum)
                }
                params.gravity = Gravity.END
                // The view goes into the map even without a decor view, so it is not created again
                // for this activity.
                if (decorView != null) {
                    decorView.addView(makeMoneyView, params)
                }
                makeMoneyViews.put(activity, makeMoneyView)
            }
        } else {
            // Refreshes balances on an existing view; for unlisted screens the lookup is null and
            // nothing changes. This branch neither resets freeGoldTime nor reschedules the
            // countdown.
            val makeMoneyView: MakeMoneyView? = makeMoneyViews.get(activity)
            if (User.getInstance().getGender() == User.GENDER_FEMALE) {
                if (makeMoneyView != null) {
                    val diamondNum: String = User.getInstance().getDiamondNum()
                    makeMoneyView.updateMoney(diamondNum, User.getInstance().getFreeGoldTime())
                }
            } else {
                if (makeMoneyView != null) {
                    val freeGoldNum: String = User.getInstance().getFreeGoldNum()
                    makeMoneyView.updateMoney(
                        freeGoldNum,
                        User.getInstance().getFreeGoldTime()
                    )
                }
            }
        }
    }

    inner class CountdownTask : Runnable {
        override fun run() {
            // The loop ends when it stops reposting: a run that finds 0 does nothing.
            if (freeGoldTime > 0) {
                freeGoldTime--
                for ((_, makeMoneyView) in makeMoneyViews) {
                    // For example, 1 drops to 0 on this tick, so the texts are hidden; one more
                    // run is posted, which finds 0 and stops.
                    if (freeGoldTime <= 0) {
                        makeMoneyView.binding.countdownTv.setVisibility(View.GONE)
                    } else {
                        makeMoneyView.binding.countdownTv.setText(
                            CommonUtils.formatDuration(
                                freeGoldTime
                            )
                        )
                    }
                }
                MainHandler.handler.postDelayed(this, 1000)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: GoldDiamondManager? = null

        fun getInstance(): GoldDiamondManager {
            if (instance == null) {
                synchronized(GoldDiamondManager::class.java) {
                    if (instance == null) {
                        instance = GoldDiamondManager()
                    }
                }
            }
            return instance!!
        }
    }
}
