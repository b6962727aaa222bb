/*
 * Frame layout with front and back view slots that inflates two rotation animator sets from
 * resources in every constructor.
 */
package com.solrilix.dralerel.chat.widget

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.amigo.together.pw.R

class RotateXLayout : FrameLayout {

    /**
     * Public slots that callers assign; the layout itself never reads them.
     */
    var frontView: View? = null
    var backView: View? = null

    constructor(context: Context) : super(context) {
        loadFlipAnimators()
    }

    fun loadFlipAnimators() {
        // The cast throws ClassCastException if the resource's root is not an animator set; both
        // sets are kept only in local variables.
        var mInAnimator = AnimatorInflater.loadAnimator(context, R.animator.anim_rotat_in) as AnimatorSet
        var mOutAnimator = AnimatorInflater.loadAnimator(context, R.animator.anim_rotat_out) as AnimatorSet
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadFlipAnimators()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        loadFlipAnimators()
    }

}
