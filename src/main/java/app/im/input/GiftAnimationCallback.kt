/*
 * Receives the result of parsing an SVGA gift animation. On success the animation plays in the
 * conversation screen's view; on failure the view model is told it finished.
 */
package app.im.input

import com.solrilix.dralerel.im.ui.ConversationActivity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftAnimationCallback(val activity: ConversationActivity) : SVGAParser.ParseCompletion {
    override fun onError() {
        activity.viewModel?.onFinished()
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        activity.dataBinding.svgaImg.setVideoItem(videoItem)
        activity.dataBinding.svgaImg.startAnimation()
    }
}
