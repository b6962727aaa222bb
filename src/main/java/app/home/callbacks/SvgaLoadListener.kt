/*
 * Plays a parsed SVGA animation in the given view once parsing completes; parse errors are ignored
 * and leave the view unchanged.
 */
package app.home.callbacks

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadListener(val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setVideoItem(videoItem)
        view.startAnimation()
    }

    override fun onError() {}
}
