/*
 * Update listener that moves the image view to each animated Point, so its animator must produce
 * Point values.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.graphics.Point
import android.widget.ImageView

internal class ImageMoveListener(private val imageView: ImageView?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val point = animation.animatedValue as Point?
        imageView!!.x = point!!.x.toFloat()
        imageView.y = point.y.toFloat()
    }

}
