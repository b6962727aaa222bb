/*
 * Copies a running animator's current value into both scale axes of one image, so 1.2 draws it at
 * 120% width and height.
 */
package app.ui.dialog

import android.animation.ValueAnimator
import android.widget.ImageView

class ImageScaleListener(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float-valued animator; an int animator would fail here with a
        // ClassCastException.
        val value = animation.getAnimatedValue() as Float
        imageView.scaleX = value
        imageView.scaleY = value
    }
}
