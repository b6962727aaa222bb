package com.solrilix.dralerel.dynamic.adapter

import android.graphics.Bitmap
import android.net.Uri
import com.solrilix.dralerel.databinding.ImgItemPerviewLayoutBinding
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean
import e.o.a.d_2

/**
 * Callback that replaces a preview thumbnail with the full image once loading reports back.
 */
class ImageLoadCallback internal constructor(
    private val binding: ImgItemPerviewLayoutBinding,
    private val bean: ImgPerviewBean
) :
    d_2 {
    /**
     * The bitmap argument is ignored; the full url is set again, and any exception is printed
     * rather than thrown.
     */
    override fun a(bitmap: Bitmap?) {
        try {
            binding.pdvPhotoView.setPhotoUri(Uri.parse(bean.url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
