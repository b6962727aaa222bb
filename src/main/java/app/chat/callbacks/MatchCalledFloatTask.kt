/*
 * Runnable that starts the match screen's float animation and reveals the follow label, scaling it
 * up from half size to full size.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.MatchCalledLayoutBinding

class MatchCalledFloatTask(private val binding: MatchCalledLayoutBinding) : Runnable {
    override fun run() {
        binding.floatView.startFloat()
        binding.tvFollow.visibility = View.VISIBLE
        DynamicViewHelper.scaleInFrom(binding.tvFollow, 0.5f, 1f)
    }
}
