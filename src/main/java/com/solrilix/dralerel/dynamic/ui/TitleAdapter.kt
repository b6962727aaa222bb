/*
 * Builds the tab titles for a MagicIndicator navigator on the details screen. Each title string is
 * used as a format pattern. Tab 0 is filled with the current dynamic's comment count and tab 1
 * with its like count, both read from DynamicDetailsActivity.currentDynamic when the view is
 * built. Each view gets the same size, font and normal and selected colours.
 */
package com.solrilix.dralerel.dynamic.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView

import app.dynamic.publish.PagerItemClickListener

import io.github.inflationx.calligraphy3.CalligraphyUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TitleAdapter(
    val titles: Array<String>,
    val activity: DynamicDetailsActivity,
    val typeface: Typeface
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val view = ScaleTransitionPagerTitleView(activity)
        if (i == 0){
            // Any index above 1 gets a styled view with no text.
            val format = titles.get(i).format(DynamicDetailsActivity.currentDynamic?.commentNum)
            view.setText(format)
        }else if (i == 1){
            val format = titles.get(i).format(DynamicDetailsActivity.currentDynamic?.likeNum)
            view.setText(format)
        }
        view.textSize = 16f

        CalligraphyUtils.applyFontToTextView(view, typeface)
        view.normalColor = Color.parseColor("#b9bbcb")
        view.selectedColor = Color.parseColor("#2a2b30")
        // A click passes the tab index to PagerItemClickListener together with the activity.
        view.setOnClickListener(PagerItemClickListener(activity,i))
        return view
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means the navigator draws no indicator under the titles.
        return null
    }

}
