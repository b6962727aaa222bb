/*
 * Gives a tapped view a short bounce and then sends a hello to the other user of the
 * CallEndActivity. The hello is sent at once, without waiting for the animation to finish.
 */
package app.chat.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.dynamic.ui.MomentActions
import com.solrilix.dralerel.chat.ui.CallEndActivity

/**
 * 点击时播放弹跳动画，然后向对方打招呼
 */
class BounceClickListener (private val activity: CallEndActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        v.clearAnimation()
        // Create the bounce animation
        val bounceAnimatorWidth = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1.1f, 0.8f, 1.1f, 1f)
        val bounceAnimatorHeight = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1.1f, 0.8f, 1.1f, 1f)
        bounceAnimatorWidth.setDuration(450)
        bounceAnimatorHeight.setDuration(450)

        // Start the animation
        val set = AnimatorSet()
        set.play(bounceAnimatorWidth).with(bounceAnimatorHeight)
        set.start()

        // Perform the original onClick action
        try {
            MomentActions.clickHello(v, activity.otherId.toLong(), activity.otherYunXin, true, "", "callendactivity")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
