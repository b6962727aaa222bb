/*
 * Click handler for the call-end like button. It chains a like request, an analytics log and a
 * hello to the other user. The peer's ids come from CallEndActivity and the views come from the
 * binding.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.MomentActions
import app.util.AppHelper
import com.solrilix.dralerel.chat.ui.CallEndActivity
import com.solrilix.dralerel.databinding.MatchMainCallLayoutBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/**
 * Match通话结束页面 - "喜欢" 按钮处理器
 * 
 * 【处理流程】
 * 1. 防快速点击（1秒冷却时间）
 * 2. requestLike() 发送"喜欢"
 * 3. 上报打点事件
 * 4. 打招呼
 */
class MatchCallEndLikeListener(
    private val binding: MatchMainCallLayoutBinding,
    private val activity: CallEndActivity
) : View.OnClickListener {

    /**
     * "喜欢"按钮点击处理
     *
     * 【requestLike 参数说明】
     * - channelId: 当前通话的频道ID
     * - ivLike / vLike / flLike: "喜欢"按钮的视图
     * - "Match": 入口标识
     */
    override fun onClick(view: View) {
        // 禁用点击
        binding.flLike.isClickable = false
        
        // channelId is read at tap time, so each click uses the activity's current channel.
        val channelId = activity.channelId
        
        CallEndActivity.requestLike(
            activity,
            channelId,
            binding.ivLike,
            binding.vLike,
            binding.flLike,
            "Match"
        )
        
        // 1秒后启用按钮（防止快速重复点击）
        binding.flLike.postDelayed(object : Runnable {
            // Re-enabling depends only on the 1000 ms delay, not on anything requestLike reports
            // back.
            override fun run() {
                binding.flLike.isClickable = true
            }
        }, 1000)
        
        // 【打点记录：点击Match按钮】
        AliyunLogUtil.addEntityLog(
            "CallEnd_ServiceSend",
            StatEntity(
                "click",
                "Match",
                AppHelper.getCurrentUserId(),
                activity.otherId
            )
        )
        
        // 点击"打招呼"
        MomentActions.clickHello(
            binding.flLike,
            activity.otherId.toLong(),
            activity.otherYunXin,
            false,
            "",
            "call_end"
        )
    }
}
