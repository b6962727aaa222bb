/*
 * Starts a search in AtOtherListDialog when the keyboard's search action fires. It copies the
 * input into the dialog's searchText and logs the click. Empty input only shows a hint toast;
 * otherwise it hides the soft keyboard, resets paging to page 1 and calls search.
 */
package app.ui.dialog

import android.app.Service
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.common.lifecycle.ActivityTracker
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.widget.BunToast

class AtUserSearchActionListener(val dialog: AtOtherListDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            dialog.searchText = dialog.binding.aetSearchInput.text.toString()
            AppHelper.logEntity("click", AliyunLogUtil, "TagMoment_list_search")
            if (dialog.searchText.isEmpty()) {
                // The hint comes from the top activity when there is one, and from the application
                // context's resources otherwise.
                BunToast.showShort(ActivityTracker.instance.getTopActivity()?.getString(R.string.search_home_hint)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.search_home_hint))
            } else {
                // Any exception while hiding the keyboard is only printed, so the search below
                // still runs.
                try {
                    ActivityTracker.instance.getTopActivity()?.also {
                        if (it.currentFocus != null) {
                            val imm =
                                it.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                it.currentFocus!!.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Resetting to page 1 before searching means a failed reply is handled by
                // AtUserListCallback's first-page branch.
                dialog.page = 1
                dialog.search(dialog.searchText)
            }
            // The search action is consumed even for empty input; returning false for any other
            // action leaves it to default handling.
            return true
        }
        return false
    }
}
