package app.ui.click

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity

/**
 * A photo of the profile grid: opens the full-screen viewer over the grid's photos (the "add" tile
 * left out), starting at the tapped one.
 */
class ImagePreviewClickListener(
    private val adapter: PhotoGridAdapter,
    private val parent: ViewGroup?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val photos = adapter.photos.filter { it.url != "-1" }
        val list = ArrayList(photos.map { ImgPerviewBean(-1L, false, it.id, it.url, it.thumbnail, it.alreadyLike, it.totalLike) })
        if (list.isEmpty()) return
        // The viewer reads its input from static fields, so they are set before it starts.
        DynamicImgActivity.previewList = list
        DynamicImgActivity.allowSwipe = true
        DynamicImgActivity.startPosition = photos.indexOf(adapter.photos[position])
        val context = parent?.context ?: v.context
        context.startActivity(Intent(context, DynamicImgActivity::class.java))
    }
}
