/*
 * Shows a full-screen reward dialog that cannot be cancelled, with an icon and "X" count taken
 * from the "type" and "num" arguments, which onCreate reads into fields. Its confirm and close
 * views are wired to listener objects that receive this fragment. requestSignIn posts the sign-in
 * commit and leaves the result to SignInCommitCallback. playFlyAnimation overlays a reward icon,
 * scales it in and then hands it to SignInAnimationTask, and BezierPointEvaluator computes points
 * on a quadratic curve for such motion. A media player is created with the view and released in
 * onDestroy, and dismissal is passed on to dismissListener.
 */
package com.solrilix.dralerel.dialog

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.common.releaseWhenDone
import app.common.util.CommonUtils
import app.task.ui.GoldDiamondManager
import app.network.ApiClient
import app.ui.dialog.ImageScaleListener
import app.ui.dialog.SignInAnimationTask
import app.ui.dialog.SignInButtonClickListener
import app.ui.dialog.SignInDialogClickListener
import app.util.AppHelper
import app.util2.DisplayUtils

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogGetSignInBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil

/**
 * Sign-in reward dialog. Shows the reward icon chosen by the "type" argument
 * and the "num" amount.
 */
class GetSignInDialog : AppCompatDialogFragment() {
    lateinit var binding: DialogGetSignInBinding
    /**
     * Created at most once per fragment instance, in onCreateView, and released and set to null in
     * onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Optional callback, invoked from onDismiss after the base class has handled the dismissal.
     */
    var dismissListener: OnDismissListener? = null
    val TAG = "GetSignInDialog"
    /**
     * The default 1 is overwritten in onCreate: it becomes null when no arguments bundle was set
     * and 0 when the bundle lacks the key.
     */
    @JvmField var type: Int? = 1
    var num: Int? = 1

    /**
     * Adds a reward icon over the dialog, animates it in and then hands it to
     * the task that moves it towards the location reported by [HomeTaskManager].
     */
    fun playFlyAnimation() {
        // The host context is used as the activity, so it must be a FragmentActivity for the cast
        // below.
        val activity = context
        if (activity == null || CommonUtils.isActivityDestroyed(activity)) return
        val location = GoldDiamondManager.getInstance().getViewPosition(activity as FragmentActivity)
        // A position of (0, 0) is treated as no target, so no icon is added.
        if (location[0] == 0 && location[1] == 0) return
        val ivImg = ImageView(activity)
        // The icon follows the user's gender, not the dialog's type: diamonds for female users,
        // gold for everyone else.
        if (User.getInstance().gender == User.GENDER_FEMALE) ivImg.setImageResource(R.drawable.ic_diamonds_show)
        else ivImg.setImageResource(R.drawable.ic_gold_view)
        val size = DisplayUtils.dpToPx(requireContext(), 38)
        val viewLp = ConstraintLayout.LayoutParams(size, size)
        // Constraining start and end to the same layout centres the 38dp icon horizontally, and
        // the bottom constraint puts it on that layout's bottom edge.
        viewLp.startToStart = binding.contentLayout.id
        viewLp.endToEnd = binding.contentLayout.id
        viewLp.bottomToBottom = binding.contentLayout.id
        binding.root.addView(ivImg, viewLp)

        // Runs from 0 to 1 over 300 ms and feeds ImageScaleListener for the scale-in.
        val va = ValueAnimator.ofFloat(0f, 1f)
        va.duration = 300
        va.addUpdateListener(ImageScaleListener(ivImg))
        va.start()
        // The 500 ms delay lets the 300 ms scale-in finish before the flight task takes over the
        // icon.
        ivImg.postDelayed(
            SignInAnimationTask(
                ivImg, location, this
            ), 500
        )
    }

    /**
     * Builds the shared request envelope with null passed as its body and sends it to
     * commitSignIn; the toasts and the status event come from SignInCommitCallback.
     */
    fun requestSignIn() {
        val mineRequest = MineRequest.getInstance()
        val request = mineRequest.getCommonRequest(null).build()
        mineRequest.doRequest(
            ApiClient.getInstance().service.commitSignIn(request), SignInCommitCallback()
        )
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
        // Type 1 shows gold and 2 shows diamonds; anything else, including null or 0, shows the
        // gift icon.
        if (type != null && type == 1) {
            binding.image.setImageResource(R.drawable.ic_gold_view)
        } else if (type != null && type == 2) {
            binding.image.setImageResource(R.drawable.ic_diamonds_show)
        } else {
            binding.image.setImageResource(R.drawable.ic_sign_in_gift)
        }
        binding.numberText.text = "X$num"
        AppHelper.logEntity("show", AliyunLogUtil, "native_SignIn_show")
        binding.submitText.setOnClickListener(SignInButtonClickListener(this))
        binding.closeImage.setOnClickListener(SignInDialogClickListener(this))
        // The null check keeps one player when the view is re-created within the same fragment.
        if (mediaPlayer == null) mediaPlayer = MediaPlayer.create(context, R.raw.get_make_money)
        // With both flags off, neither the back button nor a tap outside closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // A transparent background, zero decor padding and MATCH_PARENT size let the layout fill
        // the whole window.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp
        return binding.root
    }

    /** Quadratic Bezier interpolation between two points around a control point. */
    class BezierPointEvaluator(val controllerPoint: Point) :
        TypeEvaluator<Point> {
        /**
         * Applies the quadratic Bezier formula (1-t)²·start + 2t(1-t)·control + t²·end to each
         * axis and truncates the result to Int. For example, start (0,0), control (100,0), end
         * (100,100) at time 0.5 gives x = 0+50+25 = 75 and y = 0+0+25 = 25, so (75,25). Time 0
         * returns the start point and time 1 the end point.
         */
        override fun evaluate(time: Float, startValue: Point, endPoint: Point): Point {
            val cX = ((1 - time) * (1 - time) * startValue.x
                    + 2 * time * (1 - time) * controllerPoint.x
                    + time * time * endPoint.x).toInt()
            val cY = ((1 - time) * (1 - time) * startValue.y
                    + 2 * time * (1 - time) * controllerPoint.y
                    + time * time * endPoint.y).toInt()
            return Point(cX, cY)
        }
    }

    override fun onDestroy() {
        mediaPlayer?.releaseWhenDone()
        // Cleared so that a later onCreateView would build a new player.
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
