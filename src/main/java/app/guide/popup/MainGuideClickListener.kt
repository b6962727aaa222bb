package app.guide.popup

import android.view.View

/**
 * A tap on a main-screen tip closes it; its dismiss listener then shows the next tip, if any.
 */
class MainGuideClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        GuideManager.currentGuide?.dismiss()
    }
}
