/*
 * Puts the shared SCALE_VIDEOVIEW into the activity's video container. The view is created on
 * first use and otherwise detached from its previous parent first. Nothing happens once
 * videoBinding is null.
 */
package app.chat.callbacks

import android.view.View
import android.view.ViewGroup
import com.solrilix.dralerel.SCALE_VIDEOVIEW
import com.solrilix.dralerel.chat.ui.MediaChatActivity

/**
 * 该类封装队远程画面view埋进群集播放的容器的操作
 */
class VideoViewAttacher(
    private val activity: MediaChatActivity,
    private val viewIndex: Int
) : Runnable {

    override fun run() {
        activity.videoBinding?:return
        if (SCALE_VIDEOVIEW != null) {
            // SCALE_VIDEOVIEW的parent 必须为空，先从旧的容器中移除
            if (SCALE_VIDEOVIEW?.parent != null) {
                (SCALE_VIDEOVIEW!!.parent as ViewGroup).removeView(SCALE_VIDEOVIEW)
            }
        } else {
            SCALE_VIDEOVIEW = activity.createVideoView(viewIndex, false)
        }
        // The container is made visible here, so a hidden container shows the view as soon as it
        // is added.
        activity.videoBinding?.videoContainer?.apply {
            visibility = View.VISIBLE
            addView(SCALE_VIDEOVIEW)
        }

    }

}
