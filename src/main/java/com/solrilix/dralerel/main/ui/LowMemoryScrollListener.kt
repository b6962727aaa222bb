package com.solrilix.dralerel.main.ui

import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader

/**
 * Added to the home list on devices with less than 3 GB: image loading pauses while the list
 * moves and resumes once it is idle, as AllDynamicFragment does for the feed.
 */
class LowMemoryScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.resumeLoading()
        } else {
            ImageLoader.pauseLoading()
        }
    }
}
