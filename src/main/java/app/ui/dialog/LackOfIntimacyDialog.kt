/*
 * Dialog with a cancel text and a confirm text, each wired to its own click handler that receives
 * this dialog. The confirm text is taken out of the layout when the remote config check returns
 * true. show() then sets the window size.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogLackOfIntimacyBinding
import com.solrilix.dralerel.utils.AppRemoteConfig
import app.util2.DisplayUtils

class LackOfIntimacyDialog(
    private val context: Context,
    @JvmField val listener: IntimacyDialogListener
) : Dialog(context, R.style.go_lemon_dialog) {

    interface IntimacyDialogListener {
        fun onConfirm()
        fun cancel()
    }

    lateinit var balanceBinding: DialogLackOfIntimacyBinding

    init {
        balanceBinding = DialogLackOfIntimacyBinding.inflate(layoutInflater)
        balanceBinding.atvIntimacyLeft.setOnClickListener(CancelTimerClick(this))
        balanceBinding.confirmText.setOnClickListener(TimerConfirmClick(this))
        // the remote config flag hides the confirm button
        if(AppRemoteConfig.isShown(AppRemoteConfig.typeShowGift)){
            balanceBinding.confirmText.visibility= View.GONE
        }
        setContentView(balanceBinding.root)
    }

    override fun show() {
        super.show()
        // Attributes are set after super.show(), and the width leaves 30dp on each side, e.g. a
        // 1080px display at density 3 gives 900px.
        val lp = window!!.attributes
        lp.width = DisplayUtils.getDisplayWidth(context) - DisplayUtils.dp2px(context, 60)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }
}
