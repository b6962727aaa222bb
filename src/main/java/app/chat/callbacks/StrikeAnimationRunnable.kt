/*
 * Runnable that starts the float view, then makes the strike text visible and scales it from half
 * to full size.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.MatchMainCallLayoutBinding

/**
 * 通话结束页动画回调
 * 1. 开始浮动动画
 * 2. 显示 strike 提示文字
 * 3. 触发缩放入场动画
 */
class StrikeAnimationRunnable(
    private val binding: MatchMainCallLayoutBinding
) : Runnable {

    override fun run() {
        // 启动浮动动画
        binding.floatView.startFloat()
        
        // 显示提示文字
        binding.tvStrike.visibility = View.VISIBLE
        
        // 缩放入场动画
        DynamicViewHelper.scaleInFrom(binding.tvStrike, 0.5f, 1.0f)
    }
}
