/*
 * Routes the server's match response on the loading screen. onSuccess drops results that arrive
 * after back was pressed and resets the failure counter. It then either opens AdmirerActivity for
 * a batch match, or builds the invitation and profile models and opens NewMatchActivity. onFailed
 * counts consecutive failures in loadingState, retrying via delayRunnable until the limit and then
 * closing the screen.
 */
package app.chat.callbacks

import android.content.Intent
import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.model.MatchResultModel
import com.solrilix.dralerel.chat.ui.AdmirerActivity
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity
import com.solrilix.dralerel.chat.ui.NewMatchActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Match

/**
 *  匹配结果回调
 */
class MatchResultCallback(private val activity: MatchLoadingActivity) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(respObj: Any?): GeneratedMessageV3 {
        // Unlike the other callbacks, this cast is non-null, so a null respObj throws here instead
        // of reaching parseFrom.
        val response = respObj as Common.Response
        return Match.MatchResp.parseFrom(response.data.value)
    }

    override fun onSuccess(respObj: GeneratedMessageV3?) {
        val resp = respObj as Match.MatchResp?
        if (activity.backPressed) {
            return
        }

        // loadingState is the failure counter that onFailed uses. Resetting it on any success
        // makes the limit count only consecutive failures.
        activity.loadingState = 0

        // ==================== 匹配结果路由 ====================
        // 根据 batchMatch 字段判断匹配结果类型
        resp?.let { match ->
            if (match.batchMatch) {
                // ========== 分支1：批量匹配 ==========
                // 启动 AdmirerActivity
                activity.resultLauncher.launch(Intent(activity, AdmirerActivity::class.java))
                // Batch matches go through resultLauncher, and no invitation is stored on this
                // branch.
                activity.overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
            } else {
                // ========== 分支2:单人匹配 ==========
                MatchPonint.matchResultDot(activity.matchType, "success", match.channel)

                // 解析服务器返回的匹配信息
                val invitationModel = CallInvitationModel(
                    match.uid,           // 用户ID
                    match.avatar,        // 头像URL
                    match.name,          // 用户名称
                    match.age.toString(),// 年龄
                    match.gender,        // 性别标识
                    match.channelToken,  // 加入频道的TOKEN
                    match.channel,       // 频道ID
                    match.imAccount,     // IM账号
                    1,
                    activity.matchType, // 匹配类型 (1-视频/2-语音)
                    1,
                    isCaller = true
                )

                // This is stored before the intent is built, because the extra below reads
                // activity.callInvitation back with !!.
                activity.callInvitation = invitationModel

                // 构建匹配的内容信息
                val subPortrait = if (match.albumCount == 0) {
                    // With no album pictures, the avatar alone becomes the portrait list, so the
                    // list passed on is never empty.
                    mutableListOf(match.avatar)
                } else {
                    match.albumList.toMutableList()
                }
                // 包含用户详细信息：名称、距离、状态标签等
                val resultModel = MatchResultModel(
                    match.name,
                    subPortrait,
                    match.distance,
                    match.accostStatus,
                    match.manifestoSrc,
                    match.uid,
                    match.imAccount,
                    match.manifestoDuration,
                    match.stateLabelList,
                    match.sign
                )

                activity.reportLoadTime()

                // 启动匹配结果页面
                val intent = Intent(activity, NewMatchActivity::class.java)
                intent.putExtra("invitationKey", activity.callInvitation!!)
                intent.putExtra("matchContentKey", resultModel)
                activity.startActivityForResult(intent, 257)
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onFailed(code: Int, msg: String) {
        // Pre-increment: from 0, the first failure makes 1. Failures 1 to 10 each post a retry one
        // second later and log a fail dot with the code. The 11th failure in a row shows the
        // no-match toast, reports load time and finishes the activity.
        if (++activity.loadingState < 11) {
            activity.handler.postDelayed(activity.delayRunnable, 1000)
            MatchPonint.matchResultDot(activity.matchType, "fail", code.toString())
        } else {
            BunToast.showLong(R.string.match_none_person)
            activity.reportLoadTime()
            activity.finish()
        }
    }
}
