/*
 * Scales an ImageView equally on both axes from a ValueAnimator; the animator's value must be a
 * Float, or the cast in each update throws.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.widget.ImageView

class ImageScaleListener(imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    private val imageView: ImageView

    init {
        this.imageView = imageView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Apply the animated scale value to the ImageView
        val scaleValue: Float = animation.animatedValue as Float
        imageView.setScaleX(scaleValue)
        imageView.setScaleY(scaleValue)
    }
}
