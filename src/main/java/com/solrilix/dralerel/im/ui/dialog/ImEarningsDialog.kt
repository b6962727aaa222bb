/*
 * Shows a web page from CommonConfigs.IM_DIAMOND_WATER_URL inside a dialog pinned to the bottom of
 * the screen. onCreateView builds the content view and starts loading the page. onStart then
 * applies the window size, position, animation and background, once the dialog's window exists.
 */
package com.solrilix.dralerel.im.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.adjust.sdk.webbridge.AdjustBridge
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogImEarningsBinding
import com.solrilix.dralerel.h5page.CommonConfigs

import app.util2.DisplayUtils

class ImEarningsDialog : DialogFragment() {

    lateinit var databinding: DialogImEarningsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.go_lemon_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, so its root layout parameters are not applied;
        // the window's size is set in onStart instead.
        databinding = DialogImEarningsBinding.bind(inflater.inflate(R.layout.dialog_im_earnings, null, false)).also {

            // The WebView is registered with the Adjust web bridge before loadUrl, so the bridge
            // is attached when the page starts running.
            AdjustBridge.registerAndGetInstance(requireActivity().application, it.webView)
            it.webView.loadUrl(CommonConfigs.IM_DIAMOND_WATER_URL)
        }

        return databinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.also {
            it.gravity = Gravity.BOTTOM
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog spans the full width, and its height is whatever DisplayUtils.dpToPx
            // returns for 476.
            it.height = DisplayUtils.dpToPx(requireContext(), 476)
        }
        dialog?.window?.also {
            // Assigning the attributes back is what makes the window apply the edited gravity,
            // width and height.
            it.attributes = it.attributes
            it.setWindowAnimations(R.style.BottomPopupAnimation)

            // A transparent window background removes the default dialog frame, so only the
            // layout's own content is drawn.
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
