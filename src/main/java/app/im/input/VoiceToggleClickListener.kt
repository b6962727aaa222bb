/*
 * Switches the chat input bar between text entry and hold-to-talk, using audioTv's visibility as
 * the current mode. Text mode shows the edit field, forces the keyboard up and focuses the field.
 * Voice mode shows the talk button, hides the keyboard and closes the game layout. Both modes hide
 * the panel, reset the emoji icon and log which button was used.
 */
package app.im.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.trace.AliyunLogUtil
import app.util.AppHelper

class VoiceToggleClickListener(val inputLayout: ImInputLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // A visible audioTv means voice mode is active, so this branch switches back to text.
        if (inputLayout.dataBinding.audioTv.visibility == View.VISIBLE) {
            inputLayout.dataBinding.voiceIv.setImageResource(R.drawable.icon_im_audio)
            inputLayout.dataBinding.emojiIv.setImageResource(R.drawable.icon_im_emoji)
            inputLayout.dataBinding.audioTv.visibility = View.GONE
            with(inputLayout.dataBinding) {
                editTv.visibility = View.VISIBLE
                val manager = inputLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(editTv, InputMethodManager.SHOW_FORCED)
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                editTv.requestFocus()
            }
            inputLayout.dataBinding.panelLayout.visibility = View.GONE
            AppHelper.logEntity("click", AliyunLogUtil, "Message_Room_TextButton")
        } else {
            inputLayout.dataBinding.voiceIv.setImageResource(R.drawable.icon_im_keyboard)
            inputLayout.dataBinding.emojiIv.setImageResource(R.drawable.icon_im_emoji)
            inputLayout.dataBinding.audioTv.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the edit field's space in the layout while the talk
            // button is shown.
            inputLayout.dataBinding.editTv.visibility = View.INVISIBLE
            val editTv = inputLayout.dataBinding.editTv
            val manager = inputLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard whether it was shown implicitly or by force.
            manager.hideSoftInputFromWindow(editTv.windowToken, 0)
            inputLayout.dataBinding.panelLayout.visibility = View.GONE
            inputLayout.closeGameLayout()
            AppHelper.logEntity("click", AliyunLogUtil, "Message_Room_VoiceButton")
        }
    }
}
