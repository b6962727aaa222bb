/*
 * Swaps the views held by two shared references, then animates the view that is now first against
 * the one that was first before, over the given duration.
 */
package app.dynamic.ui

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class SwapViewsRunnable(
    private val firstRef: AtomicReference<View?>,
    private val secondRef: AtomicReference<View?>,
    private val duration: Int
) : Runnable {

    override fun run() {
        // 交换引用
        val temp = firstRef.get()
        firstRef.set(secondRef.get())
        secondRef.set(temp)

        // 执行动画
        DynamicViewHelper.animateCardSwap(firstRef.get()!!, temp!!, duration)
    }
}
