/*
 * Shows a centred, full-width prompt dialog with four clickable views, each wired to its own
 * listener class that receives this fragment. It logs a "cash_window" show event every time its
 * view is created. Only dismissal by an outside tap is turned off, so unlike the reward dialogs
 * the back button can still cancel it. The window gets a transparent background and no decor
 * padding, and its height wraps the content instead of filling the screen.
 */
package com.solrilix.dralerel.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment

import app.ui.dialog.ReplyMoneyAccountClick
import app.ui.dialog.ReplyMoneyDismissClick
import app.ui.dialog.ReplyMoneyTaskClick
import app.ui.dialog.ReplyMoneyWebClick

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogStartMakeMoneyBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/** "Start making money" prompt dialog. */
class IMReplyMoneyDialog : AppCompatDialogFragment() {
    lateinit var binding: DialogStartMakeMoneyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStartMakeMoneyBinding.inflate(inflater)
        binding.submitText.setOnClickListener(ReplyMoneyTaskClick(this))
        binding.moreTasksText.setOnClickListener(ReplyMoneyWebClick(this))
        binding.serviceImage.setOnClickListener(ReplyMoneyAccountClick(this))
        binding.cancelImage.setOnClickListener(ReplyMoneyDismissClick(this))
        AliyunLogUtil.addEntityLog("cash_window", StatEntity("show"))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        return binding.root
    }

    /**
     * Only calls the base class; this dialog has no dismiss listener to notify.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val TYPE_NONE: Int = 0
    }
}
