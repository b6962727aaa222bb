/*
 * Applies each animated value to both the X and Y scale of the image, so the image grows or
 * shrinks evenly.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.widget.ImageView
import app.util.AppHelper

class ScaleUpdateListener(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be a Float; any other type makes this cast throw.
        val scaleValue =
            AppHelper.getAnimatedValueChecked(
                imageView,
                "\$imageView",
                animation,
                "null cannot be cast to non-null type kotlin.Float"
            ) as Float
        imageView.scaleX =scaleValue
        imageView.scaleY = scaleValue
    }
}
