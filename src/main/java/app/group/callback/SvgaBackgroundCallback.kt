/*
 * Plays a parsed SVGA animation in the given SVGAImageView once parsing completes; parse errors
 * are ignored.
 */
package app.group.callback

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaBackgroundCallback(
    private val imageView: SVGAImageView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        imageView.setVideoItem(videoItem)
        imageView.startAnimation()
    }

    override fun onError() {
    }
}
