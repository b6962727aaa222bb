/*
 * Moves an ImageView to the Point the animator yields on each frame; the animator must produce
 * Point values or the cast throws.
 */
package app.ui.dialog

import android.animation.ValueAnimator
import android.graphics.Point
import android.widget.ImageView

class ViewPositionUpdater(private val imageView: ImageView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val point = animator.animatedValue as Point
        imageView.x = point.x.toFloat()
        imageView.y = point.y.toFloat()
    }

}
