/*
 * Builds a dialog that back presses and outside taps cannot close, with its confirm text wired to
 * UnlockClick and its cancel text to NotificationDialogDismissClick, each given this dialog.
 * show() then sets the window width to the screen width less 60 dp and lets its height wrap the
 * content.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogNotificationBinding

class NotificationDialog(private val mContext: Context) : Dialog(mContext, R.style.go_lemon_dialog) {
    private lateinit var binding: DialogNotificationBinding

    init {
        binding = DialogNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.atvNotiCon.setOnClickListener(UnlockClick(this))
        binding.atvNotiCancel.setOnClickListener(NotificationDialogDismissClick(this))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        val screenWidth = DisplayUtils.getScreenWidth(context)
        layoutParams?.width = screenWidth - DisplayUtils.dpToPx(context, 60)
        layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

}
