/*
 * When run, starts the float view on the loading activity's binding.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity

class StartFloatRunnable(val activity: RandomChatLoadingActivity) : Runnable {
    override fun run() {
        activity.binding.floatView.startFloat()
    }
}
