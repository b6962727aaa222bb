/*
 * Response handler that plays a reward animation inside the task hint dialog once a request
 * succeeds. onDataReady parses the payload. onSuccess first checks that the dialog can still show
 * something. It then adds a diamond ImageView above the bottom edge of startMakeMoneyLayout and
 * runs a 300 ms scale animator through ImageScaleListener. After 500 ms it posts
 * FlyAnimHintRunnable to move the view on.
 */
package app.task.ui

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.session.LoginAwareResponse
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.task.TaskHintDialog
import com.google.protobuf.GeneratedMessageV3
import common.Common
import app.common.util.CommonUtils

class HintDialogCallback(private val dialog: TaskHintDialog?) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        // The inner data bytes of the Common.Response envelope are parsed as another
        // Common.Response.
        return Common.Response.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onSuccess(data: GeneratedMessageV3?) {
        // If the context is missing or destroyed, or there is no points array, the dialog closes
        // without animating.
        if (dialog!!.context == null || CommonUtils.isActivityDestroyed(dialog.context)
            || dialog.pointsArray == null
        ) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // When both of the first two point values are zero there is nothing to show, so the dialog
        // is closed.
        if (dialog.pointsArray!![0] == 0 && dialog.pointsArray!![1] == 0) {
            dialog.dismissAllowingStateLoss()
            return
        }

        var point = ImageView(dialog.context)
        point.setImageResource(R.drawable.ic_diamonds_show)
        var pointSize = DisplayUtils.dpToPx(dialog.requireContext(), 38)
        var startY = DisplayUtils.dpToPx(dialog.requireContext(), 40)

        // 创建layoutparams，设置imageview的大小和位置
        var params = ConstraintLayout.LayoutParams(pointSize, pointSize)
        params.startToStart = dialog.binding.startMakeMoneyLayout.id
        params.endToEnd = dialog.binding.startMakeMoneyLayout.id
        params.bottomToBottom = dialog.binding.startMakeMoneyLayout.id
        params.bottomMargin = startY

        // 将imageview添加到父布局
        dialog.binding.rootView.addView(point, params)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.addUpdateListener(ImageScaleListener(point))
        animator.start()

        point.postDelayed(FlyAnimHintRunnable(point, dialog), 500)
    }

    override fun onFailed(errorCode: Int, msg: String?) {
        super.onFailed(errorCode, msg)
    }


}
