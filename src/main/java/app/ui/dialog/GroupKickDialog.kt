/*
 * Confirmation dialog that shows an avatar with a border and two tappable texts. A tap on the
 * confirm id logs a group kick-out click event and hands this dialog to the optional listener,
 * which decides what happens next. The cancel id just dismisses. show() resizes the window once it
 * is on screen.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogGroupKickBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import app.util.AppHelper
import app.util2.DisplayUtils

class GroupKickDialog(
    private val context: Context,
    private val avatar: String,
    private val listener: KickConfirmListener?
) : Dialog(context, R.style.go_lemon_dialog), View.OnClickListener {

    interface KickConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

    private lateinit var binding: DialogGroupKickBinding

    init {
        binding = DialogGroupKickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val strokeWidth = DisplayUtils.dp2px(context, 2)
        // load the avatar with a 2dp border
        app.image.ImageLoader.loadAvatar(binding.avatar, avatar, strokeWidth.toFloat(), -1)
        binding.textPrimary.setOnClickListener(this)
        binding.textSecondary.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Confirm does not dismiss the dialog itself; with a null listener the tap only logs.
            R.id.atv_dialog_group_kick -> {
                AppHelper.logEntity("click", AliyunLogUtil, "Group_kickOut_confirm")
                listener?.onConfirm(this)
            }
            R.id.atv_dialog_group_kick_cancel -> {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        // Width is the screen width minus 60dp, e.g. 1080px minus 180px at density 3 gives 900px.
        lp?.width = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 60)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }
}
