/*
 * Animator listener for the end of a fly animation: it removes the animated ImageView from the
 * activity's root layout, then may restart the activity's player.
 */
package app.task.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.solrilix.dralerel.task.NewTaskPageActivity

class FlyAnimEndListener : AnimatorListenerAdapter {
    private var activity: NewTaskPageActivity
    private var view: ImageView

    constructor(activity: NewTaskPageActivity, view: ImageView) : super() {
        this.activity = activity
        this.view = view

    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // 动画结束后从布局中移除 ImageView
        activity.binding.rootLayout.removeView(view)
        try {
            // The player is rewound to the start and started only if it exists and is not already
            // playing, and any error from it is printed and swallowed.
            if (activity.player != null && !activity.player!!.isPlaying) {
                activity.player!!.seekTo(0)
                activity.player!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
