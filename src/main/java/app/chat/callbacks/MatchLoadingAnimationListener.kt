/*
 * Hooks the end of the match-loading intro animation. It reveals and starts the ripple view, then,
 * unless operation is -1, posts the activity's delayRunnable on its handler to run one second
 * later.
 */
package app.chat.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity

/**
 * 匹配加载页面动画监听
 *
 * 【执行流程】
 * 1. 动画结束
 * 2. 显示并启动波纹效果
 * 3. operation 不为 -1 时，1秒后执行 delayRunnable
 */
class MatchLoadingAnimationListener(
    private val activity: MatchLoadingActivity
) : AnimatorListenerAdapter() {

    /**
     * 动画结束回调
     */
    override fun onAnimationEnd(animation: Animator) {
        // 显示波纹效果
        activity.binding!!.rippleView.visibility = View.VISIBLE
        activity.binding!!.rippleView.start()
        
        if (activity.operation != -1) {
            // 延时1秒执行
            activity.handler.postDelayed(activity.delayRunnable, 1000)
        }
    }
}
