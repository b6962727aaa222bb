/*
 * Once SVGAParser finishes, sets the animation on the given SVGAImageView and starts it; a failed
 * parse leaves the view unchanged.
 */
package app.group.callback

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(
    private val imageView: SVGAImageView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        imageView.setVideoItem(videoItem)
        imageView.startAnimation()
    }

    override fun onError() {
    }
}
