/*
 * Shows a full-width bottom sheet of actions for one user, whose id is kept in userId. The inner
 * report and block handlers pass an action string to the optional listener and then dismiss, while
 * cancel only dismisses.
 */
package app.im.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogImMoreBinding

class MoreDialog(
    context: Context,
    @JvmField val userId: String?,
    @JvmField var listener: ActionListener?
) : Dialog(context, R.style.go_lemon_dialog) {

    @JvmField val binding: DialogImMoreBinding

    init {
        binding = DialogImMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val dm = context.resources.displayMetrics
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.go_lemon_dialog)
            // Full screen width and content height, anchored to the bottom edge.
            attributes.width = dm.widthPixels
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attributes
        }
        // The room actions: report opens the report page for userId, block hands userId to the
        // listener (which confirms and sends the blacklist request).
        binding.cancelButton.setOnClickListener(RoomDismissClick(this))
        binding.reportButton.setOnClickListener(RoomReportClick(this))
        binding.blockButton.setOnClickListener(RoomBlockClick(this))
    }


    private inner class CancelClick : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()
        }
    }

    private inner class ReportClick : View.OnClickListener {
        override fun onClick(v: View?) {
            // The listener is called before dismiss, so it runs while this dialog is still
            // showing.
            listener?.onAction("report")
            dismiss()
        }
    }

    private inner class BlockClick : View.OnClickListener {
        override fun onClick(v: View?) {
            listener?.onAction("block")
            dismiss()
        }
    }

    /**
     * Receives the action as a plain string: "report" or "block" from the handlers above.
     */
    interface ActionListener {
        fun onAction(action: String)
    }
}
