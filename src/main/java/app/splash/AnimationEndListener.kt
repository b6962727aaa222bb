/*
 * Receives the end of an animation and only hands it on to the adapter, so ending adds no
 * behaviour.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
