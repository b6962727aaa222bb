/*
 * A general confirm dialog. The constructor fills in the title, subtitle, confirm and cancel
 * views, hides whichever has no text, and wires both buttons to the optional listener and then to
 * dismissal. show() then sizes the window. While cancelable is false the back key is swallowed,
 * and setExtraVisible toggles a centre image and returns the dialog so calls can be chained.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogCommonBinding

class CommonDialog(
    private val mContext: Context,
    private val title: String,
    private val subtitle: String,
    private val positiveButton: String,
    private var cancelButton: String = "",
    @JvmField val listener: CommonDialogListener?,
    @JvmField var cancelable: Boolean = true
) : Dialog(mContext, R.style.go_lemon_dialog) {

    private lateinit var bindingCommonDialog: DialogCommonBinding

    init {
        bindingCommonDialog = DialogCommonBinding.inflate(
            layoutInflater
        )
        setContentView(bindingCommonDialog.root)
        bindingCommonDialog.atvCommonTitle.text = title
        bindingCommonDialog.atvCommonSubtitle.text = subtitle
        bindingCommonDialog.atvCommonSubmit.text = positiveButton
        // The cancel label defaults to an empty string, and an empty label hides the cancel button
        // entirely instead of showing a blank one.
        if (cancelButton.isNotEmpty()) {
            bindingCommonDialog.atvCommonCancel.text = cancelButton
        }
        bindingCommonDialog.atvCommonCancel.visibility = if (cancelButton.isNotEmpty()) View.VISIBLE else View.GONE
        // Title and subtitle views collapse with GONE when their text is empty, so the layout
        // closes the gap left by a missing line.
        if (TextUtils.isEmpty(title)) {
            bindingCommonDialog.atvCommonTitle.visibility = View.GONE
        }
        if (TextUtils.isEmpty(subtitle)) {
            bindingCommonDialog.atvCommonSubtitle.visibility = View.GONE
        }
        // The listener runs before dismiss(). With a null listener the button only closes the
        // dialog.
        bindingCommonDialog.atvCommonSubmit.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        bindingCommonDialog.atvCommonCancel.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained, for example
     * CommonDialog(...).setExtraVisible(true).show().
     */
    fun setExtraVisible(visible: Boolean): CommonDialog {
        if (visible) {
            bindingCommonDialog.ivCenterImg.visibility = View.VISIBLE
        } else {
            bindingCommonDialog.ivCenterImg.visibility = View.GONE
        }
        return this
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default handling that would cancel the
            // dialog never runs. All other keys pass through unchanged.
            return if (cancelable) {
                super.dispatchKeyEvent(event)
            } else {
                true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun show() {
        super.show()
        // The attributes are changed after super.show() so they apply to the window now on screen;
        // the safe calls leave it unsized if there is no window.
        val params = window?.attributes
        // Width is the display width less 60 dp in pixels. If dpToPx gave 180 on a 1080 px screen,
        // the dialog would be 900 px wide.
        params?.width = DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dpToPx(mContext, 60)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    interface CommonDialogListener {
        fun onConfirm()
        fun cancel()
    }

}
