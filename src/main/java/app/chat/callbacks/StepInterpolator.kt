/*
 * Maps animation progress to a curve that rises to 1.2 by 0.6, then wobbles between 0.9 and 1.1
 * before following the input again.
 */
package app.chat.callbacks

import android.view.animation.Interpolator

/**
 * Step插值器
 * 分段线性的回弹插值
 */
class StepInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float {
        if (input.toDouble() <= 0.5) {
            return 2 * input
        }

        if (input <= 0.6f) {
            return 1 + (input - 0.5f) * 2
        }

        // For example, 0.65 gives 1.2 - 0.15 = 1.05. Each segment meets the next at its boundary
        // value.
        if (input.toDouble() <= 0.7) {
            return 1.2f - (input - 0.6f) * 3
        }

        if (input.toDouble() <= 0.8) {
            return 0.9f + (input - 0.7f) * 2
        }

        if (input.toDouble() <= 0.9) {
            return 1.1f - (input - 0.8f) * 2
        }

        return if (input <= 1.0f) input else 0.0f
    }
}
