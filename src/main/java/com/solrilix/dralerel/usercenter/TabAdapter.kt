/*
 * Feeds MagicIndicator's CommonNavigator with one scaling title view for each entry in titles,
 * plus a rounded line indicator under the selected title. A click on a title passes its index to
 * TabSelectClickListener together with the activity.
 */
package com.solrilix.dralerel.usercenter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.ui.usercenter.TabSelectClickListener
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabAdapter(
    private val titles: Array<String>,
    private val activity: UserCenterActivity
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            // Sizes are given in dp and converted to pixels. A 3dp radius on a 6dp-high line makes
            // its ends fully round.
            lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#2a2b30"))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The view is built with the activity, not the context argument. Index always falls within
        // 0 until titles.size, because getCount bounds it.
        return ScaleTransitionPagerTitleView(activity).apply {
            text = titles[index]
            textSize = 20.0f
            typeface = Typeface.DEFAULT_BOLD
            // The selected color matches the indicator line, so the active title and its underline
            // share one color.
            normalColor = Color.parseColor("#9c9eac")
            selectedColor = Color.parseColor("#2a2b30")
            setOnClickListener(TabSelectClickListener(activity, index))
        }
    }
}
