/*
 * Waits for an animation set to end and then, half a second later, swaps two views. When the set
 * ends, the listener takes itself and every other listener off the set and posts a
 * SwapViewsRunnable on the first view.
 */
package app.dynamic.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ChainAnimationListener(private val animatorSet: AnimatorSet,private val first: AtomicReference<View?>,private val second:  AtomicReference<View?>,private val duration: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // This also removes this listener, so running the same set again does not schedule a
        // second swap unless a listener is added back.
        animatorSet.removeAllListeners() // 移除所有监听器
        // 在动画结束后延迟执行交换布局位置的操作
        first.get()!!.postDelayed(SwapViewsRunnable(first, second, duration), 500)
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
