/*
 * Supplies the tab strip for LookActivity's pager: one scaling title view per entry in titles,
 * plus a rounded line indicator under the selected tab. Each title view gets a
 * LookTabClickListener built with its own index, so a tap is tied to that tab's position.
 */
package app.im.input

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.solrilix.dralerel.im.ui.LookActivity
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LookTitleAdapter(
    val titles: Array<String>,
    val typeface: Typeface,
    val activity: LookActivity
) : CommonNavigatorAdapter() {

    /**
     * The navigator asks for title views with index values from 0 up to this count, which keeps
     * titles[index] in range.
     */
    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth rather than the tab's width. Here that is a
            // 10 dp by 6 dp bar, and its 3 dp radius is half its height, so the ends are fully
            // round.
            mode = LinePagerIndicator.MODE_EXACTLY
            // UIUtil.dip2px converts these dp values to whole pixels.
            lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            // This is the same color as selectedColor in the title views, so the bar matches the
            // selected text.
            setColors(Color.parseColor("#2a2b30"))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            text = titles[index]
            textSize = 18.0f
            CalligraphyUtils.applyFontToTextView(this, typeface)
            normalColor = Color.parseColor("#b9bbcb")
            selectedColor = Color.parseColor("#2a2b30")
            setOnClickListener(LookTabClickListener(activity, index))
        }
    }
}
