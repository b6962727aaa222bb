/*
 * Toggles the conversation input between the emoji panel and the soft keyboard. Closing the panel
 * restores the emoji icon, requests the keyboard and focuses the text box. Opening it first leaves
 * voice mode if it is on. It then swaps the icon to a keyboard, hides the keyboard and the game
 * panel, and shows the input bar 200 ms later.
 */
package app.im.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.trace.AliyunLogUtil

class EmojiToggleClick(val inputLayout: ImInputLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        with(inputLayout) {
            if (dataBinding.emojiLayout.visibility == View.VISIBLE) {
                dataBinding.emojiIv.setImageResource(R.drawable.icon_im_emoji)
                context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                    (it as InputMethodManager).let { im ->
                        im.showSoftInput(dataBinding.editTv, InputMethodManager.SHOW_FORCED)
                        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    }
                }
                dataBinding.editTv.requestFocus()
                dataBinding.emojiLayout.visibility = View.GONE
            } else {
                // Emoji input needs the text box, so a visible voice-record button is swapped back
                // for it.
                if (dataBinding.audioTv.visibility == View.VISIBLE) {
                    dataBinding.voiceIv.setImageResource(R.drawable.icon_im_audio)
                    dataBinding.editTv.visibility = View.VISIBLE
                    dataBinding.audioTv.visibility = View.GONE
                }
                dataBinding.emojiIv.setImageResource(R.drawable.icon_im_keyboard)
                context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                    (it as InputMethodManager).hideSoftInputFromWindow(dataBinding.editTv.windowToken, 0)
                }
                closeGameLayout()
                // Runs 200 ms after the keyboard-hide request, on the emoji layout's message
                // queue.
                dataBinding.emojiLayout.postDelayed(ShowInputBarRunnable(inputLayout), 200L)
                // The click is logged only when the panel is opened, not when it is closed.
                AppHelper.logEntity("click", AliyunLogUtil, "Message_Room_Emoji")
            }
        }
    }
}
