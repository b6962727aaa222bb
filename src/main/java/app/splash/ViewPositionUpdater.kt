/*
 * Moves the view to each frame's animated Point, turning its integer x and y into floats. The
 * animator must produce Point values or the cast throws.
 */
package app.splash

import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View

class ViewPositionUpdater(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val point: Point = animation.animatedValue as Point
        view.x = point.x.toFloat()
        view.y = point.y.toFloat()
    }
}
