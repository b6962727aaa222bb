/*
 * Asks the user to act on a low coin balance, offering confirm and cancel buttons. An impression
 * tagged with the caller's from string is logged as soon as the dialog is constructed. Button
 * handling is delegated to DialogConfirmClick and DialogCloseClick, which receive this dialog. The
 * listener is a public field.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogInsufficientBalanceBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class InsufficientBalanceDialog(
    private val mContext: Context,
    @JvmField val listener: InsufficientBalanceListener,
    private val from: String
) : Dialog(mContext, R.style.bottom_enter_dialog) {

    init {
        // This runs at construction, so an impression is counted even if show() is never called.
        AliyunLogUtil.addEntityLog("coin_Insufficient", StatEntity("show", from))
        val view = layoutInflater.inflate(R.layout.dialog_insufficient_balance, null, false)
        val binding = DialogInsufficientBalanceBinding.bind(view)
        binding.aptBalanceSubmit.setOnClickListener(DialogConfirmClick(this))
        binding.aptBalanceCancel.setOnClickListener(DialogCloseClick(this))
        setContentView(view)
    }

    override fun show() {
        super.show()
        val params = window!!.attributes
        // The width leaves 60 dp of space in total; for example, on a 1080 px display where 60 dp
        // converts to 180 px, the window is 900 px wide.
        params.width = DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dpToPx(mContext, 60)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }


    interface InsufficientBalanceListener {
        fun onConfirm()
    }
}
