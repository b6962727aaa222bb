package app.home.callbacks

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Drops a header icon into place: execTopHeaderAni (CallEndActivity, RandomChatLoadingActivity)
 * animates an int from 203 dp to 70 dp (in pixels) with a bounce, and each value becomes the
 * view's top margin.
 */
class HeaderAnimUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = animator.animatedValue as Int
        view.layoutParams = params
    }
}
