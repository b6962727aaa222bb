/*
 * Opens or closes the emoji panel under the group-chat input, trading places with the soft
 * keyboard. Closing the panel shows the keyboard on editTv and focuses it. Opening it first leaves
 * voice mode if that mode is active, then hides the keyboard. The panel's visibility is not set in
 * that branch; GroupChatBottomShowRunnable is posted to run 200 ms later instead.
 */
package app.groupchat.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.widget.GroupChatBottom

class EmojiToggleClickListener(val bottom: GroupChatBottom) : View.OnClickListener {
    override fun onClick(v: View) {
        if (bottom.dataBinding.emojiLayout.visibility == View.VISIBLE) {
            bottom.dataBinding.emojiIv.setImageResource(R.drawable.ic_groupchat_emoji)
            val manager = bottom.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(bottom.dataBinding.editTv, InputMethodManager.SHOW_FORCED)
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)
            bottom.dataBinding.editTv.requestFocus()
            bottom.dataBinding.emojiLayout.visibility = View.GONE
        } else {
            // This is the same switch to typing mode that the audio toggle makes, so editTv is the
            // input beside the panel.
            if (bottom.dataBinding.talkTv.visibility == View.VISIBLE) {
                bottom.dataBinding.audioIv.setImageResource(R.drawable.ic_groupchat_audio)
                bottom.dataBinding.editTv.visibility = View.VISIBLE
                bottom.dataBinding.talkTv.visibility = View.GONE
            }
            // While the panel is open, the emoji icon shows the keyboard, so the next click
            // returns to typing.
            bottom.dataBinding.emojiIv.setImageResource(R.drawable.ic_groupchat_keybord)
            val imm = bottom.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(bottom.dataBinding.editTv.windowToken, 0)
            // The runnable is posted on emojiLayout after the keyboard-hide request, so it runs
            // only once the delay has passed.
            bottom.dataBinding.emojiLayout.postDelayed(GroupChatBottomShowRunnable(bottom), 200)
        }
    }
}
