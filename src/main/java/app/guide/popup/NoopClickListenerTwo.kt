/*
 * Another click listener that leaves every click unhandled and returns.
 */
package app.guide.popup

import android.view.View

class NoopClickListenerTwo: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
