/*
 * Shows a full-screen card-reward dialog that cannot be cancelled. It reuses the sign-in layout to
 * show a description and an "X" count built from the "type" and "num" arguments. showWeeklyCard
 * stores those arguments before showing, so onCreate can read them back into fields.
 * requestCardCoin then sends the card type to saveCardCoin and shows a toast with the outcome,
 * choosing the success text by type. A media player is created with the view and released in
 * onDestroy, and dismissal is passed on to dismissListener.
 */
package com.solrilix.dralerel.dialog

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import app.common.session.LoginAwareResponse
import app.network.ApiClient
import app.ui.dialog.WeeklyCardButtonClickListener
import app.ui.dialog.WeeklyCardCloseClickListener

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogGetSignInBinding
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3

import common.Common

import prilatro.UserOuterClass

/**
 * Dialog for claiming a card reward; reuses the sign-in dialog layout.
 * Type 1 is the 7-day card, any other type the 30-day card.
 */
class GetWeeklyCardDialog : AppCompatDialogFragment() {
    lateinit var binding: DialogGetSignInBinding
    var mediaPlayer: MediaPlayer? = null
    var dismissListener: OnDismissListener? = null
    /**
     * Passed as the fragment tag to show; its value is the same as the sign-in dialog's tag.
     */
    val TAG = "GetSignInDialog"
    /**
     * Overwritten in onCreate: null without an arguments bundle, 0 when the key is missing.
     */
    var type: Int? = 1
    var num: Int? = 1

    /** Shows the dialog with the card type and reward amount unless the manager's state is already saved. */
    fun showWeeklyCard(manager: FragmentManager, type: Int, num: Int) {
        // Showing after the state is saved would throw when the transaction commits, so the call
        // is skipped instead.
        if (manager.isStateSaved) return
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putInt("num", num)
        // The arguments must be set before show so that onCreate sees them.
        arguments = bundle
        // Any exception from show is caught and ignored, leaving no dialog and no signal to the
        // caller.
        try {
            show(manager, TAG)
        } catch (e: Exception) {
        }
    }

    fun requestCardCoin() {
        val request = MineRequest.getInstance()
        // The non-null assertion throws if type is null, which happens when onCreate ran without
        // arguments.
        val castType = type!!
        // The card type is packed into a protobuf Any inside the shared request envelope.
        request.doRequest(
            ApiClient.getInstance().service.saveCardCoin(
                request.getCommonRequest(
                    Any.pack(
                        UserOuterClass.CardCoinRequest.newBuilder().setCardType(
                            castType
                        ).build()
                    )
                ).build()
            ), object : LoginAwareResponse<GeneratedMessageV3>() {
                // Parses the bytes of the envelope's data field as a CardCoinResponse.
                override fun onDataReady(message: kotlin.Any?): GeneratedMessageV3 = UserOuterClass.CardCoinResponse.parseFrom(
                    (message as Common.Response?)?.data?.value
                )

                // The base handling runs first, then the same failure toast is shown whatever the
                // code.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    BunToast.showShort(R.string.no_open)
                }

                override fun onSuccess(message: GeneratedMessageV3?) {
                    // Reads the fragment's type when the response arrives: 1 gets the first hint
                    // text, any other value the second.
                    if (type != null && type == 1) {
                        BunToast.showShort(R.string.get_weekly_s_hint1)
                    } else {
                        BunToast.showShort(R.string.get_weekly_s_hint)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt("type")
        num = arguments?.getInt("num")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGetSignInBinding.inflate(inflater)
        if (type != null && type == 1) {
            // Type 1 formats the hint with num and 7; any other type, including null, formats it
            // with num and 30.
            val hint = context
                ?.getString(R.string.get_weekly_hint, num, 7)
            binding.descriptionText.text = hint
        } else {
            val hint = context
                ?.getString(R.string.get_weekly_hint, num, 30)
            binding.descriptionText.text = hint
        }
        binding.numberText.text = "X$num"
        binding.submitText.setOnClickListener(WeeklyCardButtonClickListener(this))
        binding.closeImage.setOnClickListener(WeeklyCardCloseClickListener(this))
        if (mediaPlayer == null) mediaPlayer = MediaPlayer.create(context, R.raw.get_make_money)
        // Neither the back button nor a tap outside closes this dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp
        return binding.root
    }

    override fun onDestroy() {
        // Released directly, then set to null so that a later onCreateView would create a new
        // player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) dismissListener!!.onDismiss()
    }

    companion object {
        const val TYPE_NONE: Int = 0
    }
}
