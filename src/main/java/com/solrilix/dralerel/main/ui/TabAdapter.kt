/*
 * Supplies the home navigator's tab titles, building one ScaleTransitionPagerTitleView per entry
 * in titles. Each title uses a 24 sp custom typeface, grey when idle and dark when selected.
 * Clicks go to HomeTabClickListener with the tab's index. The view at index 1 is handed back to
 * the fragment as tabView, and no indicator is supplied.
 */
package com.solrilix.dralerel.main.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView

import app.home.callbacks.HomeTabClickListener

import io.github.inflationx.calligraphy3.CalligraphyUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabAdapter(
    val titles: ArrayList<String>,
    val typeface: Typeface,
    val fragment: HomeFragment
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * titles[index] throws IndexOutOfBoundsException for any index at or past getCount.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.setPadding(0,0,0,0)
        titleView.text = titles[index]
        titleView.textSize = 24f
        CalligraphyUtils.applyFontToTextView(titleView, this.typeface)
        titleView.normalColor = Color.parseColor("#b9bbcb")
        titleView.selectedColor = Color.parseColor("#2a2b30")
        titleView.setOnClickListener(HomeTabClickListener(this.fragment,index))
        if (index == 1) {
            fragment.tabView = titleView
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
