/*
 * Shows a full-screen dialog that cannot be cancelled by back or outside taps, wires four views of
 * its layout to click listeners, logs a "cash_window" show event and prepares a media player each
 * time its view is created. The player lives from onCreateView until onDestroy, where it is handed
 * to releaseWhenDone and cleared. Dismissal is passed on to an optional DismissListener after the
 * fragment's own handling. A nested evaluator computes points on a quadratic Bezier curve for
 * animated movement.
 */
package com.solrilix.dralerel.task

import android.animation.TypeEvaluator
import android.content.DialogInterface
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogStartMakeMoneyBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.common.releaseWhenDone
import app.task.ui.CashButtonClickListener
import app.task.ui.HintDialogDismissListener
import app.task.ui.OpenTaskUrlListener
import app.task.ui.ReceiveCoinClickListener

class TaskHintDialog : AppCompatDialogFragment() {

    private val tag = "TaskHintDialog"

    companion object {
        // Read by the Java helpers of this screen, as MakeMoneyView.defaultValue is.
        const val defaultValue = 0
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogStartMakeMoneyBinding
    var mediaPlayer: MediaPlayer? = null
    @JvmField var pointsArray: IntArray? = null
    /**
     * Called from onDismiss after the fragment's own handling; when null, nothing is notified.
     */
    var dismissListener: DismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStartMakeMoneyBinding.inflate(inflater)
        binding.submitText.setOnClickListener(CashButtonClickListener(this@TaskHintDialog))
        binding.moreTasksText.setOnClickListener(OpenTaskUrlListener(this@TaskHintDialog))
        binding.serviceImage.setOnClickListener(HintDialogDismissListener(this@TaskHintDialog))
        binding.cancelImage.setOnClickListener(ReceiveCoinClickListener(this@TaskHintDialog))
        AliyunLogUtil.addEntityLog("cash_window", StatEntity("show"))

        // The player is created only when none exists, so a view recreated before onDestroy reuses
        // the same player.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.get_make_money)
        }

        // Safe calls make each window setting a no-op when dialog is null; with cancelling off,
        // only code such as dismiss closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes object is changed and then assigned back, because the window applies
        // attribute changes only when they are set.
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp
        return binding.root
    }

    override fun onDestroy() {
        // Release happens in onDestroy, not onDestroyView, so the player outlives a destroyed view
        // within the fragment's lifetime.
        mediaPlayer?.releaseWhenDone()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the fragment finishes its own dismissal before the listener is
        // told.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * 自定义TypeEvaluator，根据控制点计算起点到终点之间的曲线坐标
     */
    class BezierEvaluator(private val controllerPoint: Point) : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            // Quadratic Bezier weights are (1-t)^2, 2(1-t)t and t^2, so at t=0.5 with start 0,
            // control 100 and end 0 x is 50; the ends hit start and end exactly.
            val oneMinusT: Float = 1 - fraction
            // toInt truncates toward zero, so 49.9 becomes 49 and a point can fall up to one pixel
            // short of the exact curve.
            val x: Int = (oneMinusT * oneMinusT * startValue.x + 2 * oneMinusT * fraction * controllerPoint.x + fraction * fraction * endValue.x).toInt()
            val y: Int = (oneMinusT * oneMinusT * startValue.y + 2 * oneMinusT * fraction * controllerPoint.y + fraction * fraction * endValue.y).toInt()
            return Point(x, y)
        }
    }
}
