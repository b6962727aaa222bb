/*
 * When the task-complete animation ends, removes the animated image. Unless the top activity is
 * finishing or is already the task page, it then claims gold for the task, navigates onward and
 * replays the sound. The dialog is dismissed in every case.
 */
package app.task.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import app.common.lifecycle.ActivityTracker
import app.util.AppHelper
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.task.TaskOkHintDialog
import com.solrilix.dralerel.trace.AliyunLogUtil

internal class TaskOkAnimEndListener(
    private val dialog: TaskOkHintDialog?,
    private val imageView: ImageView
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        dialog!!.binding.rootView.removeView(imageView)

        val activity = ActivityTracker.getInstance().getTopActivity()
        // If the top activity is finishing or is a NewTaskPageActivity, nothing in this block
        // runs; only the dismiss below does.
        if (!activity.isFinishing && activity !is NewTaskPageActivity) {
            dialog.taskId?.let {
                MainRequest.getInstance().receiveGold(it, WalletUpdateCallback(dialog))
            }
            // The float must equal 100f exactly to open the withdraw page; any other value, such
            // as 99.5f, opens the task page.
            if (dialog.rateProgress == 100f) {
                AppHelper.logEntity("click", AliyunLogUtil, "cash_finish_button")
                CommonWebviewActivity.startMe(activity, CommonConfigs.WITHDRAW_URL)
            } else {
                NewTaskPageActivity.launch(activity)
            }
            if (dialog.mediaPlayer != null) {
                try {
                    if (!dialog.mediaPlayer!!.isPlaying) {
                        dialog.mediaPlayer!!.seekTo(0)
                        dialog.mediaPlayer!!.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        dialog.dismiss()
    }
}
