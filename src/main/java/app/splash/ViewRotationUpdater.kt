/*
 * Applies each frame's Float value to the view's rotation in degrees; any other value type makes
 * the cast throw.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View

class ViewRotationUpdater(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.rotation = animation.animatedValue as Float
    }
}
