/*
 * Shows one entry of scoreTexts per animator frame on the admirer end view.
 */
package app.chat.callbacks

import android.animation.ValueAnimator
import com.solrilix.dralerel.chat.ui.AdmirerActivity

/**
 * 评分页面动画监听
 * 按动画当前值循环显示不同的评分文案
 */
class ScoreTextAnimatorListener(
    private val activity: AdmirerActivity,
    private val scoreTexts: Array<String>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // This needs an Int animator value and a non-empty scoreTexts, since % 0 throws. For
        // example, frame 7 with 3 texts shows index 1.
        val frame = valueAnimator.animatedValue as Int
        activity.admirerEndBinding?.let { binding ->
            binding.textOne.text = scoreTexts[frame % scoreTexts.size]
        }
    }
}
