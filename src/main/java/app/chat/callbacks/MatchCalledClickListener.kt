/*
 * Follows the call peer when the follow button is tapped, using the activity's otherId.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.MomentActions
import com.solrilix.dralerel.chat.ui.CallEndActivity
import com.solrilix.dralerel.databinding.MatchCalledLayoutBinding

/**
 * 关注按钮点击监听
 * 点击关注用户，1秒内禁止重复点击
 */
class MatchCalledClickListener(
    private val binding: MatchCalledLayoutBinding,
    private val activity: CallEndActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 防止快速点击
        binding.followButton.isClickable = false
        
        // 关注该用户
        try {
            // Any exception here is printed and swallowed, so the re-enable below is always
            // scheduled.
            MomentActions.followUser(activity.otherId.toLong(), false)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        
        // 1秒后恢复点击
        binding.followButton.postDelayed(object : Runnable {
            override fun run() {
                binding.followButton.isClickable = true
            }
        }, 1000)
    }
}
