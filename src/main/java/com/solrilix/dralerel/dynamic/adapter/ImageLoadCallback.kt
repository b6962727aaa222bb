/*
 * Image-load callback that, once the loader reports a bitmap, points the bound preview's photo
 * view at the bean's full-size url, replacing the thumbnail that PerviewVpAdapter shows first.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.graphics.Bitmap
import android.net.Uri
import com.solrilix.dralerel.databinding.ImgItemPerviewLayoutBinding
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean

class ImageLoadCallback internal constructor(
    private val binding: ImgItemPerviewLayoutBinding,
    private val bean: ImgPerviewBean
) :
    image.loader.ImageLoadCallback {
    override fun setBitmap(bitmap: Bitmap?) {
        try {
            // Parsing or view errors are caught and printed, so the thumbnail stays shown instead
            // of the callback crashing.
            binding.pdvPhotoView.setPhotoUri(Uri.parse(bean.url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
