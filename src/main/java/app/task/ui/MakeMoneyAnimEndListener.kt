/*
 * When an animation ends, removes the animated ImageView from the money dialog's root view and
 * replays the dialog's media player from the start.
 */
package app.task.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.solrilix.dralerel.task.TaskMakeMonenyDialog

class MakeMoneyAnimEndListener(
    private val dialog: TaskMakeMonenyDialog?,
    private val imageView: ImageView
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The dialog must be non-null here because it is dereferenced with !!. Playback restarts
        // only when the player exists and is not already playing.
        dialog!!.binding.rootView.removeView(imageView)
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
}
