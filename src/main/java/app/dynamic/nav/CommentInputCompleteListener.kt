/*
 * Closes an inline comment editor once editing completes. It hides the soft keyboard for
 * editText's window, detaches frame from layout, and then passes the entered text on to the
 * wrapped listener.
 */
package app.dynamic.nav

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.solrilix.dralerel.dynamic.view.CommentInputLayout

class CommentInputCompleteListener(
    private val editText: AppCompatEditText,
    private val activity: Activity,
    private val layout: FrameLayout,
    private val frame: FrameLayout,
    private val listener: CommentInputLayout.OnEditCompleteListener
) : CommentInputLayout.OnEditCompleteListener {
    override fun onComplete(text: String) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            editText.windowToken,
            0
        )
        // The wrapped listener is called last, after the editor frame has already been removed
        // from layout.
        layout.removeView(frame)
        listener.onComplete(text)
    }
}
