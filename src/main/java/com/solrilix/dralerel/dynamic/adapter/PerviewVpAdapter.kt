/*
 * Pager adapter for full-screen image preview, with one page per bean. Each page inflates its own
 * binding and hides the like and praise overlays. When a thumbnail url exists, it is shown at
 * once, and ImageLoadCallback later swaps in the full url after loadBitmap finishes; otherwise the
 * full url loads directly.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solrilix.dralerel.databinding.ImgItemPerviewLayoutBinding
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean
import com.solrilix.dralerel.login.user.User
import app.image.ImageLoader

internal class PerviewVpAdapter(private var items: List<ImgPerviewBean>, private var showPraise: Boolean) : PagerAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent so that instantiateItem can add the root to the container itself
        // below.
        var binding = ImgItemPerviewLayoutBinding.inflate(LayoutInflater.from(container.context), null, false)
        val item = items[position]
        // Items posted by the signed-in user hide the overlays.
        if (item.uid == User.getInstance().uid) {
            binding.flLikeDyimg.visibility = View.GONE
            binding.flPraiseDyimg.visibility = View.GONE
        }

        val photoView = binding.pdvPhotoView
        // The steps from here hide both overlays for every item, whatever the uid check above
        // found.
        showPraise = false
        binding.flLikeDyimg.visibility = View.GONE
        binding.flPraiseDyimg.visibility = View.GONE
        // With a thumbnail, the view shows it first while the full image loads in the background
        // through the callback.
        if (!TextUtils.isEmpty(item.thinalUrl)) {
            photoView.setPhotoUri(Uri.parse(item.thinalUrl))
            ImageLoader.loadBitmap(
                item.url, ImageLoadCallback(binding, item)
            )
        } else {
            photoView.setPhotoUri(Uri.parse(item.url))
        }

        container.addView(binding.root)
        // The root is both added and returned, so isViewFromObject and destroyItem can match and
        // remove it.
        return binding.getRoot()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
