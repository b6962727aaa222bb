/*
 * Runnable that starts one round of matching from the loading screen and does nothing once back
 * has been pressed. Each run sends a fresh matchPerson request with a new MatchResultCallback,
 * then records a Firebase start event for match type 1 or 2. Any other type still sends the
 * request but logs no event.
 */
package app.chat.callbacks

import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil

/**
 * 匹配开始任务
 * 
 * 【启动流程】
 * 1. 记录打点：匹配开始
 * 2. 调用 ChatRequest.matchPerson() 发送匹配请求
 * 3. 根据匹配类型记录Firebase事件
 * 
 * 【后续处理】
 * - 匹配结果由 MatchResultCallback 处理
 * - 批量匹配：显示AdmirerActivity
 * - 连续失败11次：提示并结束页面
 */
class MatchStartTask(
    private val activity: MatchLoadingActivity
) : Runnable {

    override fun run() {
        // 已退出则不执行
        if (activity.backPressed) {
            return
        }
        
        // 记录打点：匹配开始
        MatchPonint.matchStartDot(activity.matchType)
        
        // 发送匹配请求
        ChatRequest.matchPerson(activity, activity.matchType, MatchResultCallback(activity))
        
        // 根据匹配类型记录Firebase事件
        when (activity.matchType) {
            1 -> FireBaseTraceUtil.track(CustomFireBaseEvent.videoMatch_start)  // 视频匹配
            2 -> FireBaseTraceUtil.track(CustomFireBaseEvent.voiceMatch_start)  // 语音匹配
        }
    }
}
