/*
 * Full-screen image preview pager. start stores the list, start index and swipe flag in companion
 * fields and launches the activity with no intent extras. initView reads those fields to build the
 * pager and its indicator, and onDestroy clears them once the activity is finishing.
 */
package com.solrilix.dralerel.dynamic.ui

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.PagerAdapter

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityDynamicimageBinding
import com.solrilix.dralerel.dynamic.adapter.PerviewVpAdapter
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean

import app.dynamic.publish.DynamicImgBackClickListener

class DynamicImgActivity: BaseActivity() {
    lateinit var dynamicImageBinding: ActivityDynamicimageBinding
    /**
     * Static hand-off state, so a second start call made before initView runs overwrites the
     * values from the first.
     */
    companion object{
        var startPosition = 0
        var allowSwipe = true
        @JvmField var previewList: List<ImgPerviewBean>? = null
        @JvmStatic
        fun start(
            activity: Context,
            list: MutableList<ImgPerviewBean>,
            position: Int,
            isDyAllow: Boolean = true
        ) {
            previewList = list
            allowSwipe = isDyAllow
            startPosition = position
            val intent = Intent(activity, DynamicImgActivity::class.java)
            activity.startActivity(intent)
        }

    }

    var adapter: PagerAdapter? = null
    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initView() {
        val inflate = layoutInflater.inflate(R.layout.activity_dynamicimage,null,false)
        dynamicImageBinding = ActivityDynamicimageBinding.bind(inflate)
        setContentView(dynamicImageBinding.root)
        dynamicImageBinding.ivCloseDyimg.setOnClickListener(DynamicImgBackClickListener(this))
        // With no stored list the close button still works, but no adapter or indicator is
        // attached.
        previewList?.let {
            adapter = PerviewVpAdapter(it, allowSwipe)
            dynamicImageBinding.viewPagerDyimg.adapter = adapter
            dynamicImageBinding.ciIndicator.setViewPager(dynamicImageBinding.viewPagerDyimg)
            dynamicImageBinding.viewPagerDyimg.currentItem = startPosition
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the system destroys the activity only to recreate it, so the
        // stored list survives recreation and is cleared only on a real exit.
        if (isFinishing) {
            previewList = null
            startPosition = 0
            allowSwipe = true
        }
    }
}
