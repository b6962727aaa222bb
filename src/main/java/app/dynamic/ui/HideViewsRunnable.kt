/*
 * Sets both the container and the icon to GONE when run, usually as a posted or delayed action.
 */
package app.dynamic.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class HideViewsRunnable(private val container: ViewGroup,private val icon:ImageView) : Runnable {
    override fun run() {
        container.visibility = View.GONE
        icon.visibility = View.GONE

    }

}
