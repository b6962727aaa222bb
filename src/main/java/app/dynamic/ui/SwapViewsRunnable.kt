package app.dynamic.ui

import android.view.View
import kotlin.jvm.internal.Ref

class SwapViewsRunnable(
    private val firstRef: Ref.ObjectRef<View?>,
    private val secondRef: Ref.ObjectRef<View?>,
    private val duration: Int
) : Runnable {

    override fun run() {
        // 交换引用
        val temp = firstRef.element
        firstRef.element = secondRef.element
        secondRef.element = temp

        // 执行动画
        DynamicViewHelper.animateCardSwap(firstRef.element!!, temp!!, duration)
    }
}
