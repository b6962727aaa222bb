/*
 * Scales a view evenly on both axes to each Float the animator produces, where 1.0 is full size.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View

class ViewScaleUpdater(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // One Float value scales both axes alike.
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
