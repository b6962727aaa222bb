/*
 * Links the admirer screen's intro animation to matching. The animation's start fires the
 * batch-match request, and its end starts an endless dots pulse that is stored on the activity.
 */
package app.chat.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.AdmirerActivity

class DotsAnimationListener(private val activity: AdmirerActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        ChatRequest.batchMatch(BatchMatchCallback(activity))
    }

    override fun onAnimationEnd(animation: Animator) {
        val dots = arrayOf("   ", ".  ", ".. ", "...")
        // Counts from 0 to 4 every 1.6 s and repeats until it is cancelled.
        activity.pulseAnimator = ValueAnimator.ofInt(0, 4).setDuration(1600)
        activity.pulseAnimator?.repeatCount = ValueAnimator.INFINITE
        activity.pulseAnimator?.addUpdateListener(ScoreTextAnimatorListener(activity, dots))
        activity.pulseAnimator?.start()
    }
}
