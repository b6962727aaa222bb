/*
 * Process-wide singleton that attaches one NewGoldView to each started MainActivity and keeps
 * track of it. The first getInstance call builds the instance, and the init block registers it
 * with ActivityTracker, which then calls back on activity start and on removal. onActivityStarted
 * adds a view to the activity's decor view only if the remote config flag allows it, and records
 * the view in goldViews. removeToast drops the entry. hideAll and setProgressAll pass a call on to
 * every view in the map.
 */
package app.task.gold

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import app.common.lifecycle.ActivityTracker
import app.notify.toast.ToastActivityCallback
import app.util2.DisplayUtils
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.task.view.NewGoldView
import com.solrilix.dralerel.utils.AppRemoteConfig

//任务悬浮窗管理类
class GoldViewManager private constructor() : ToastActivityCallback {

    /**
     * Keyed by Activity instance; each key holds the single view added to that activity.
     */
    @JvmField val goldViews = ArrayMap<Activity, NewGoldView>()

    companion object {

        @Volatile
        private var instance: GoldViewManager? = null

        // Double-checked locking. The volatile read skips the lock once the instance exists, and
        // the second check inside synchronized keeps concurrent first calls from building two
        // instances.
        fun getInstance(): GoldViewManager =
            instance ?: synchronized(this) {
                instance ?: GoldViewManager().also { instance = it }
            }
    }

    init {
        // Registration happens once, at construction, so callbacks only start after the first
        // getInstance call.
        ActivityTracker.Holder.instance.updateListener(this, true)
    }

    override fun removeToast(activity: Activity?) {
        // Removing the entry releases the map's reference to the activity; the view itself is not
        // detached here.
        goldViews.remove(activity)
    }

    override fun hideToast(activity: Activity?, hasOtherTopActivity: Boolean) {
    }

    fun hideAll(eventType: Int) {
        goldViews.forEach {
            it.value.updateVisibility()
        }
    }

    fun setProgressAll(progress: Float) {
        goldViews.forEach {
            it.value.setProgress(progress)
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity is MainActivity) {
            // onActivityStarted runs every time the activity returns to the foreground, so this
            // check stops a second view from being stacked on the decor view.
            if (goldViews[activity] == null) {
                if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowFemaleTask)) {
                    val goldView = NewGoldView(activity)
                    // The cast throws if the decor view is not a FrameLayout. A null window gives
                    // null, addView is then skipped, and the entry is still recorded below.
                    val decorView = activity.window?.decorView as FrameLayout?
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.bottomMargin = DisplayUtils.dpToPx(
                        DralerelApplication.instance.applicationContext,
                        110
                    )
                    // Together with the 110 dp bottom margin, this pins the view to the
                    // bottom-right corner, raised above the bottom edge.
                    layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                    decorView?.addView(goldView, layoutParams)

                    goldViews[activity] = goldView
                }
            }

        }
    }
}
