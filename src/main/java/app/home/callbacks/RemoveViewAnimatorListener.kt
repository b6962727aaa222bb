/*
 * When the animation ends, including after a cancel, the given image view is removed from the
 * activity window's decor view.
 */
package app.home.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.solrilix.dralerel.main.ui.MainActivity

class RemoveViewAnimatorListener(val mActivity: MainActivity, val view: AppCompatImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val decorView = mActivity.window.decorView as ViewGroup
        decorView.removeView(view)
    }

}
