/*
 * Runnable that starts the float animation of the call-end dialog's floatView when it is posted.
 */
package app.chat.callbacks

import com.solrilix.dralerel.databinding.CalledEndDialogLayoutBinding

class CalledEndFloatTask(private val binding: CalledEndDialogLayoutBinding) : Runnable {
    override fun run() {
        binding.floatView.startFloat()
    }
}
