/*
 * When the sign-in animation finishes, this replays the dialog's sound from the start if it isn't
 * already playing, then requests sign-in and dismisses the dialog.
 */
package app.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.solrilix.dralerel.dialog.GetSignInDialog

class SignInAnimListener(private val dialog: GetSignInDialog) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Playback errors are printed and swallowed, so the sign-in request and dismissal still
        // run.
        try {
            if (dialog.mediaPlayer != null && !dialog.mediaPlayer!!.isPlaying) {
                dialog.mediaPlayer?.seekTo(0)
                dialog.mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog.requestSignIn()
        dialog.dismissAllowingStateLoss()
    }
}
