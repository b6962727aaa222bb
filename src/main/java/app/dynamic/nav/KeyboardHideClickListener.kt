/*
 * Handles a click that abandons the comment editor. It hides the soft keyboard for editText's
 * window, removes frame from layout, and reports completion to the wrapped listener with an empty
 * text.
 */
package app.dynamic.nav

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.solrilix.dralerel.dynamic.view.CommentInputLayout

class KeyboardHideClickListener(
    private val editText: AppCompatEditText,
    private val activity: Activity,
    private val layout: FrameLayout,
    private val frame: FrameLayout,
    private val listener: CommentInputLayout.OnEditCompleteListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            editText.windowToken,
            0
        )
        layout.removeView(frame)
        // Callers receive the same onComplete call as for a finished edit, told apart only by the
        // empty text.
        listener.onComplete("")
    }
}
