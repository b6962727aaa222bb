package app.core.main.chat.callbacks

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Drops the call-end like icon into place: CallEndActivity.execTopHeaderAni animates an int from
 * 203 dp to 70 dp (in pixels) with a bounce, and each value becomes the view's top margin.
 */
class TipsManager(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = animator.animatedValue as Int
        view.layoutParams = params
    }
}
