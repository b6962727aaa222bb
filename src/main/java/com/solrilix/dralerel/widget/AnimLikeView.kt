package com.solrilix.dralerel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The heart area above the random-chat and call-end avatars. The screens only post their
 * animations on it, so it is a plain container for them.
 */
class AnimLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
