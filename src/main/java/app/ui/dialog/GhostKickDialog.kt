/*
 * Shows a bottom sheet for a group ghost with report and kick buttons. The constructor inflates
 * the layout and wires both buttons to this dialog's onClick. onClick forwards each tap to a
 * GhostKickListener together with the dialog itself, and the listener decides whether to close it.
 * show() logs an impression, then stretches the window to full width and docks it at the bottom.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogGroupKickoutGhostBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/**
 * 踢鬼弹窗
 */
class GhostKickDialog(
    mContext: Context,
    private val mode: Int,
    private val listenerGhostKick: GhostKickListener?
) : Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener {

    private lateinit var binding: DialogGroupKickoutGhostBinding

    init {
        val view = layoutInflater.inflate(R.layout.dialog_group_kickout_ghost, null, false)
        binding = DialogGroupKickoutGhostBinding.bind(view)
        setContentView(binding.root)

        // Every mode except 3 shows the kick button; with mode 3 only the report button remains.
        if (mode != 3) {
            binding.atvDialogGroupKickGhost.visibility = View.VISIBLE
        } else {
            binding.atvDialogGroupKickGhost.visibility = View.GONE
        }

        binding.rtDialogKickGhostReport.setOnClickListener(this)
        binding.atvDialogGroupKickGhost.setOnClickListener(this)
    }

    /**
     * Neither branch dismisses the dialog, so the listener must close it. With a null listener a
     * kick tap still logs its click, but nothing else happens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.atvDialogGroupKickGhost.id -> {
                // 点击 踢鬼
                AppHelper.logEntity("click", AliyunLogUtil, "Group_kickOut")
                listenerGhostKick?.onKickOut(this)
            }

            binding.rtDialogKickGhostReport.id -> {
                listenerGhostKick?.onReport(this)
            }
        }
    }

    override fun show() {
        super.show()
        // The impression is logged after super.show(), so it is recorded each time the dialog is
        // displayed.
        AliyunLogUtil.addEntityLog("Group_HeadBoard", StatEntity("show", "textGroup_ghost"))
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = params
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation)
        }
    }

    /**
     * Both callbacks receive the dialog instance so the caller can dismiss it after acting.
     */
    interface GhostKickListener {
        fun onReport(dialog: Dialog)
        fun onKickOut(dialog: Dialog)
    }
}
