/*
 * Shows a bottom dialog announcing a pendant passed from a sender to a receiver, built from a
 * PendantMsg. showPendantDialog stores the message in the fragment arguments and shows the
 * fragment. onCreateView then reads the message back and fills in the names, images, pendant name
 * and guard period. Because the message travels through the arguments rather than a field, it is
 * still available if the system recreates the fragment.
 */
package com.solrilix.dralerel.im.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogImPendantBinding
import com.solrilix.dralerel.im.custom.PendantMsg

import app.common.util.CommonUtils
import app.image.ImageLoader

class ImPendantDialog : DialogFragment() {
    lateinit var databinding: DialogImPendantBinding
    fun showPendantDialog(manager: FragmentManager, msg: PendantMsg) {
        // Showing a fragment after its manager has saved state would throw, so in that case the
        // call returns without doing anything.
        if (manager.isStateSaved) {
            return
        }

        // This must be set before show, because onCreateView reads the message back under this
        // same key.
        arguments = Bundle().apply {
            putSerializable("pendantMsg", msg)
        }

        try {
            this.show(manager, "ImPendantDialog")
        } catch (e: Exception) {
            // failures to show the dialog are ignored
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.go_lemon_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = DialogImPendantBinding.bind(inflater.inflate(R.layout.dialog_im_pendant, null, false))
        // This requires the dialog to have been shown through showPendantDialog; if the argument
        // is absent, this cast fails.
        val pendantMsg = arguments?.get("pendantMsg") as PendantMsg
        // Both names are HTML-escaped before being wrapped in coloured font tags, so any markup
        // characters in a user's name are shown as text rather than parsed as HTML.
        val format = getString(
            R.string.who_give_who,
            "<font color=\"#FF0000\">${Html.escapeHtml(pendantMsg.senderName)}</font>",
            "<font color=\"#FFB800\">${Html.escapeHtml(pendantMsg.receiverName)}</font>"
        )
        databinding.contentTv.text = Html.fromHtml(format)

        ImageLoader.loadPendantImage(
            databinding.pendantImg,
            pendantMsg.pendantUrl,
            true
        )

        ImageLoader.loadAvatarImage(
            databinding.avatarImg,
            pendantMsg.receiverAvatar
        )

        databinding.pendantNameTv.text = pendantMsg.getPendantName()
        // The start and end of the guard period are formatted with the same pattern and fill the
        // two placeholders of guard_time, in that order.
        val subTitle = getString(R.string.guard_time)
            .format(
                CommonUtils.formatDate(
                    pendantMsg.startGuardTime,
                    "MM:dd HH:mm"
                ), CommonUtils.formatDate(
                    pendantMsg.endGuardTime,
                    "MM:dd HH:mm"
                )
            )
        databinding.guardTime.text = subTitle

        return databinding.root
    }


}
