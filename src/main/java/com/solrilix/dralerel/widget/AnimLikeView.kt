package com.solrilix.dralerel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.amigo.together.pw.R

/**
 * The heart area above the random-chat and call-end avatars. The screens only post their
 * animations on it, so it is a plain container for them.
 */
class AnimLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Sends one heart up from the bottom of the view, fading out; it is removed when done. */
    fun startFloat() {
        val heart = ImageView(context)
        heart.setImageResource(R.drawable.ic_home_item_love_sel)
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL))
        heart.animate().translationY(-height.toFloat()).alpha(0f).setDuration(1500)
            .withEndAction { removeView(heart) }.start()
    }
}
