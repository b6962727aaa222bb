/*
 * Removes the first child of the admirer root layout as soon as the animation it listens to
 * starts.
 */
package app.chat.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.solrilix.dralerel.chat.ui.AdmirerActivity

class ClearFirstViewListener(private val activity: AdmirerActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        activity.activityAdmirerBinding.rootLayout.removeViewAt(0)
    }

}
