/*
 * Sends a like to the other call party from the call-end dialog and logs the click. It then also
 * sends a hello to that user, tagged with the call_end source.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.MomentActions
import app.util.AppHelper
import com.solrilix.dralerel.chat.ui.CallEndActivity
import com.solrilix.dralerel.databinding.CalledEndDialogLayoutBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class CallEndLikeClickListener(
    private val binding: CalledEndDialogLayoutBinding,
    private val activity: CallEndActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are blocked for one second after each tap, so a burst of taps sends only one
        // like.
        binding.flLike.isClickable = false
        CallEndActivity.requestLike(
            activity,
            activity.channelId,
            binding.ivLike,
            binding.vLike,
            binding.flLike,
            "IMcall"
        )
        binding.flLike.postDelayed(
            Runnable { binding.flLike.isClickable = true },
            1000
        )
        AliyunLogUtil.addEntityLog(
            "CallEnd_ServiceSend",
            StatEntity("click", "IMcall", AppHelper.getCurrentUserId(), activity.otherId)
        )

        // otherId must be a numeric string; toLong throws NumberFormatException otherwise.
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
