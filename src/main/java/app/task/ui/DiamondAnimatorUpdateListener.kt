/*
 * Scales an ImageView uniformly as a ValueAnimator runs: each update casts the animated value to
 * Float and applies it to both axes.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.widget.ImageView

class DiamondAnimatorUpdateListener(imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    private val imageView: ImageView

    init {
        this.imageView = imageView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scaleValue: Float = animation.animatedValue as Float
        imageView.setScaleX(scaleValue)
        imageView.setScaleY(scaleValue)
    }
}
