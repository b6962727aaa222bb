/*
 * Pager adapter for an image carousel that loops endlessly and auto-advances. With two or more
 * paths it reports a huge page count and maps each page back to a path by modulo, so paging never
 * hits an end. A main-looper handler drives the auto-advance: message 1 moves one page on and
 * schedules itself again in 3000 ms, and message 2 clears the queue. Callers should start and
 * pause around visibility and call stopAutoPlay last, because it drops the handler for good.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.dynamic.atuser.ImageClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import app.image.ImageLoader

internal class ImgVpAdapter(
    @JvmField var picPaths: MutableList<String>,
    viewPager: ViewPager,
    @JvmField var isOwner: Boolean
) : PagerAdapter() {
    /**
     * Holds the page most recently reached by auto-advance.
     */
    private var currentPosition: Long = 0
    var autoPlay = true
    private var handler: Handler? = null
    var clickEnabled = false

    init {
        handler =
            object : Handler(Looper.getMainLooper()) {
                // 1: 翻到下一页并继续轮播, 2: 清空所有消息
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        1 -> {
                            // For example, at item 4 the next page is 5; the Long value is
                            // narrowed back to Int for the pager.
                            val nextPosition = viewPager.currentItem + 1L;
                            currentPosition = nextPosition;
                            viewPager.currentItem = nextPosition.toInt();
                            // Rescheduling here keeps the chain going until message 2 or a
                            // removeCallbacksAndMessages call clears it.
                            sendEmptyMessageDelayed(1, 3000)
                        }
                        2 -> removeCallbacksAndMessages(null)
                    }
                }
            }
        clickEnabled = true
    }

    /**
     * Zero or one path gives a real count with no looping, while two or more report Int.MAX_VALUE
     * so swiping never reaches an end.
     */
    override fun getCount(): Int {
        return if (picPaths.size <= 1) {
            picPaths.size
        } else {
            Int.MAX_VALUE
        }
    }

    // 停止轮播并释放 Handler
    fun stopAutoPlay() {
        handler?.apply {
            sendEmptyMessage(2)
        }
        // Once this is null, startAutoPlay and pauseAutoPlay do nothing, so auto-play cannot be
        // restarted on this adapter.
        handler = null
    }

    // 开始轮播
    fun startAutoPlay() {
        // count is above 1 only when there are at least two paths, so a single image never
        // auto-advances.
        if (count > 1 && autoPlay) {
            handler?.apply {
                // Clearing first stops a second call from starting a parallel chain that would
                // advance two pages per tick.
                removeCallbacksAndMessages(null)
            }
            handler?.sendEmptyMessageDelayed(1, 3000)
        }
    }

    // 暂停轮播
    fun pauseAutoPlay() {
        handler?.apply {
            removeCallbacksAndMessages(null)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val image = SimpleDraweeView(container.context)
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.layoutParams = params;

        // Maps the virtual position to a real path, e.g. position 7 with 3 paths gives index 1.
        val imgUrl = picPaths[position % picPaths.size]

        val builder = GenericDraweeHierarchyBuilder(container.getResources())
        builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        val hierarchy = builder.build()
        image.hierarchy = hierarchy

        container.addView(image)
        ImageLoader.loadImage(image, imgUrl)
        if (clickEnabled) {
            // The listener receives the virtual position, not the path index.
            image.setOnClickListener(ImageClickListener(this, container, position))
        }
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
