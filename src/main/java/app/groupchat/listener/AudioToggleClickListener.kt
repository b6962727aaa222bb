/*
 * Switches the group-chat input bar between hold-to-talk mode and typing mode on each click of the
 * audio icon. The current mode is known only from talkTv's visibility. Both directions reset the
 * emoji icon and close the emoji panel, so the panel never stays open across a mode switch.
 */
package app.groupchat.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.widget.GroupChatBottom

class AudioToggleClickListener(val bottom: GroupChatBottom) : View.OnClickListener {
    override fun onClick(v: View) {
        // A visible talkTv means voice mode is active, so this branch returns to typing. audioIv
        // gets the audio icon, editTv is shown and focused, and the keyboard is asked to appear.
        if (bottom.dataBinding.talkTv.visibility == View.VISIBLE) {
            bottom.dataBinding.audioIv.setImageResource(R.drawable.ic_groupchat_audio)
            bottom.dataBinding.emojiIv.setImageResource(R.drawable.ic_groupchat_emoji)
            bottom.dataBinding.talkTv.visibility = View.GONE
            bottom.dataBinding.editTv.visibility = View.VISIBLE
            val manager = bottom.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(bottom.dataBinding.editTv, InputMethodManager.SHOW_FORCED)
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)
            bottom.dataBinding.editTv.requestFocus()
            bottom.dataBinding.emojiLayout.visibility = View.GONE
        } else {
            // Going to voice mode: audioIv shows the keyboard icon, marking that the next click
            // brings typing back.
            bottom.dataBinding.audioIv.setImageResource(R.drawable.ic_groupchat_keybord)
            bottom.dataBinding.emojiIv.setImageResource(R.drawable.ic_groupchat_emoji)
            bottom.dataBinding.talkTv.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps editTv's space in the layout while talkTv takes
            // over.
            bottom.dataBinding.editTv.visibility = View.INVISIBLE
            val imm = bottom.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(bottom.dataBinding.editTv.windowToken, 0)
            bottom.dataBinding.emojiLayout.visibility = View.GONE
        }
    }
}
