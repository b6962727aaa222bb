/*
 * Toggles the game panel in the conversation input. When the panel is visible, it is closed
 * through the input layout. Otherwise the more-button becomes a close icon, the keyboard and emoji
 * panel are hidden, and InputShowRunnable runs 200 ms later.
 */
package app.im.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ImInputLayout

class GameToggleClick(val inputLayout: ImInputLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        with(inputLayout) {
            if (dataBinding.gameLayout.visibility == View.VISIBLE) {
                closeGameLayout()
            } else {
                dataBinding.imMoreBtn.setImageResource(R.drawable.ic_black_close)
                context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                    (it as InputMethodManager).hideSoftInputFromWindow(dataBinding.editTv.windowToken, 0)
                }
                dataBinding.emojiLayout.visibility = View.GONE
                dataBinding.emojiLayout.postDelayed(InputShowRunnable(inputLayout), 200L)
            }
        }
    }
}
