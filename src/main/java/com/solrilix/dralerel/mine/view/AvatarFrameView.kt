/*
 * A compound view that inflates an avatar layout into itself and loads images into its two image
 * views.
 */
package com.solrilix.dralerel.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageLoader
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.AvatarFrameLayoutBinding

class AvatarFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: AvatarFrameLayoutBinding

    /**
     * frameImage always loads avatarUrl, using one oval drawable as both placeholder and error
     * image. avatarImage loads avatarWebp only when it is non-empty; otherwise it keeps its
     * current image.
     */
    public fun setAvatar(avatarUrl: String, avatarWebp: String?) {
       ImageLoader.loadImage(this.binding.frameImage, avatarUrl, R.drawable.bg_f3f5f8_oval, R.drawable.bg_f3f5f8_oval)
       if (!avatarWebp.isNullOrEmpty()) {
          ImageLoader.loadWebp(this.binding.avatarImage, avatarWebp, true)
       }
    }

    init {
        val root = LayoutInflater.from(getContext())
            .inflate(R.layout.avatar_frame_layout, this)
        binding = AvatarFrameLayoutBinding.bind(root)
    }
}
