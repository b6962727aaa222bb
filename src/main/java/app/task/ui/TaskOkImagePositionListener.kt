/*
 * Drives an ImageView's position from a ValueAnimator whose values are Points; each update sets
 * the view's X and Y to them.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.graphics.Point
import android.widget.ImageView

class TaskOkImagePositionListener(imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    private val imageView: ImageView

    init {
        this.imageView = imageView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val point: Point = animation.animatedValue as Point
        imageView.setX(point.x.toFloat())
        imageView.setY(point.y.toFloat())
    }
}
