/*
 * Animator listener for the end of the dialog's animation. It removes the animated view from the
 * dialog's root and launches NewTaskPageActivity from whichever activity is on top. It restarts
 * the dialog's media player from zero if the player is not playing, then dismisses the dialog.
 */
package app.task.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import app.common.lifecycle.ActivityTracker
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.task.TaskHintDialog

internal class HintDialogDismissListener2(dialog: TaskHintDialog, view: ImageView?) :
    AnimatorListenerAdapter() {
    private var dialog: TaskHintDialog? = null
    private var view: ImageView? = null


    init {
        this.dialog = dialog
        this.view = view
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        dialog!!.binding.rootView.removeView(view)
        var top1 = ActivityTracker.instance.topActivity
        // The launch uses the activity that is on top at the moment the animation ends, not one
        // stored earlier.
        NewTaskPageActivity.launch(top1)
        if (dialog!!.mediaPlayer != null) {
            try {
                if (!dialog!!.mediaPlayer!!.isPlaying) {
                    dialog!!.mediaPlayer!!.seekTo(0)
                    dialog!!.mediaPlayer!!.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog!!.dismissAllowingStateLoss()
    }
}
