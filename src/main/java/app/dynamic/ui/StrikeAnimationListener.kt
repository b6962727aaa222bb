/*
 * Cleans up a one-off strike animation once it ends. It first tells the caller the animation has
 * finished, then hides and clears the image. It then posts removal of the animation layout from
 * its container.
 */
package app.dynamic.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.solrilix.dralerel.databinding.StrikeAnimilayoutBinding

class StrikeAnimationListener(private val finishedListener: DynamicViewHelper.OnFinishedListener?,private val binding:StrikeAnimilayoutBinding,private val container: ViewGroup) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        finishedListener?.onFinished()
        binding.imageView.visibility = View.GONE
        // 动画结束后清除所有动画资源
        binding.imageView.clearAnimation()
        // 如果你在容器中额外添加了其他的动画资源视图，也需要在此处清除
        container.post(RemoveViewRunnable(container, binding))

    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
