/*
 * Attaches a NewBoxView to the window of MainActivity or MediaChatActivity the first time each
 * instance starts, and keeps it in a map keyed by activity. Construction registers the registry
 * with ActivityTracker, which calls onActivityStarted and removeToast; removeToast drops the map
 * entry. Creation depends on the same remote flag that GoldDiamondManager checks.
 */
package mine.view.widget

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import app.common.lifecycle.ActivityTracker
import app.notify.toast.ToastActivityCallback
import app.util2.DisplayUtils
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.mine.view.NewBoxView
import com.solrilix.dralerel.utils.AppRemoteConfig

class ActivityBoxRegistry : ToastActivityCallback {
    val activityBoxes = ArrayMap<Activity, NewBoxView>()

    init {
        ActivityTracker.instance.updateListener(this, true)
    }

    override fun removeToast(activity: Activity) {
        activityBoxes.remove(activity)
    }

    override fun hideToast(activity: Activity, hide: Boolean) {}
    override fun onActivityStarted(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Only these two screens get a box; an instance that already has one skips creation.
        if (activity is MainActivity || activity is MediaChatActivity) {
            val newBox: NewBoxView? = activityBoxes.get(activity)
            if (newBox == null) {
                // When the flag is off, nothing is stored, so the check repeats on each start of
                // the screen.
                val showNewBox = AppRemoteConfig.isShown(AppRemoteConfig.typeShowFemaleTask)
                if (showNewBox) {
                    val newBox = NewBoxView(activity)
                    val window = activity.window
                    val decorView = window?.decorView as FrameLayout?
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Chat screens raise the box higher: 260 dp above the bottom, against 190 dp
                    // elsewhere.
                    if (activity is MediaChatActivity) {
                        params.bottomMargin =
                            DisplayUtils.dpToPx(DralerelApplication.instance.applicationContext, 260)

                    } else {
                        params.bottomMargin =
                            DisplayUtils.dpToPx(DralerelApplication.instance.applicationContext, 190)

                    }
                    // Combined with bottomMargin, this anchors the box to the lower right corner
                    // of the decor view.
                    params.gravity = Gravity.END or Gravity.BOTTOM
                    if (decorView != null) {
                        decorView.addView(newBox, params)
                    }
                    // The box is stored even without a decor view, so creation is not retried for
                    // that activity.
                    activityBoxes.put(activity, newBox)
                }
                return
            }
        }
        activityBoxes.get(activity)
    }

    companion object {
        @Volatile
        private var instance: ActivityBoxRegistry? = null
        fun getInstance(): ActivityBoxRegistry {
            // Every call takes the lock; the first call builds the instance, which registers
            // itself with ActivityTracker.
            synchronized(ActivityBoxRegistry::class.java) {
                if (instance == null) {
                    instance = ActivityBoxRegistry()
                }
                return instance!!
            }
        }
    }
}
