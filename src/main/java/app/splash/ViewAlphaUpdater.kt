/*
 * Copies each frame's animated value into the view's alpha; the animator must produce Float values
 * or the cast throws.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaUpdater(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }
}
