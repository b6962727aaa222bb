/*
 * Puts the admirer bitmap into a loaded SVGA animation and plays it in the main screen's svgaView.
 * If getAdmirerBitmap returns a bitmap, it replaces the image keyed "call3" through an
 * SVGADynamicEntity. Without one, the drawable is left as it was, but startAnimation still runs.
 * Any exception here is caught and dropped, and onError does nothing.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.ui.MainActivity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * SVGA image load callback for admirer animation.
 * Sets admirer bitmap as drawable and starts animation.
 */
class SvgaLoadCallback(val activity: MainActivity) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        try {
            val admirerBitmap = activity.getAdmirerBitmap()
            if (admirerBitmap != null) {
                val bitmapMap = SVGADynamicEntity()
                bitmapMap.setDynamicImage(admirerBitmap, "call3")
                val drawable = SVGADrawable(videoItem, bitmapMap)
                activity.activityMainBinding.svgaView.setImageDrawable(drawable)
            }
            activity.activityMainBinding.svgaView.startAnimation()
        } catch (e: Exception) {
            // silent
        }
    }

    override fun onError() {}
}
