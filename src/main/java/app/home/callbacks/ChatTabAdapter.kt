/*
 * Supplies the tab strip for the chat list's magic-indicator navigator, with one tab per entry in
 * titles. Each title view is inflated from a layout that holds a text view and a dot. The dot is
 * shown from the fragment's per-tab counts. TabTitleColorListener switches the text between a dark
 * selected colour and a grey unselected colour. A rounded line indicator marks the current tab,
 * and clicks go to ChatListTabClickListener with the tab index.
 */
package app.home.callbacks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.amigo.together.pw.R
import com.solrilix.dralerel.main.ui.ChatListFragment
import io.github.inflationx.calligraphy3.CalligraphyUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ChatTabAdapter(val titles: Array<String?>, val fragment: ChatListFragment, val typeface: Typeface) : CommonNavigatorAdapter() {
    /**
     * Only the discrete select and deselect events change the colour. The empty onLeave and
     * onEnter mean the colour does not blend while the pager is being dragged.
     */
    class TabTitleColorListener(private val view: AppCompatTextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            view.setTextColor(Color.parseColor("#2A2B30"))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            view.setTextColor(Color.parseColor("#b9bbcb"))
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    }

    /**
     * The tab count comes from titles alone, so fragment.counts must have at least as many entries
     * or getTitleView will index past its end.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // The indicator is a 10dp wide, 2dp tall line with 3dp rounded corners. It accelerates as
        // it leaves a tab and decelerates with factor 2 as it arrives.
        indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor("#2a2b30"))
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(R.layout.item_chat_list_tab)
        // Both lookups use !!, so item_chat_list_tab must contain title_tv and image_view or this
        // throws.
        val titleTv = titleView.findViewById<AppCompatTextView>(R.id.title_tv)!!
        val imageView = titleView.findViewById<AppCompatImageView>(R.id.image_view)!!
        // the dot is shown while the tab has a positive count
        imageView.visibility = if (fragment.counts[index] > 0L) View.VISIBLE else View.INVISIBLE
        titleTv.text = titles[index]
        // The starting colour matches onDeselected, so a tab looks unselected until the navigator
        // calls onSelected on it.
        titleTv.setTextColor(Color.parseColor("#b9bbcb"))
        CalligraphyUtils.applyFontToTextView(titleTv, typeface)
        titleView.setOnPagerTitleChangeListener(TabTitleColorListener(titleTv))
        titleView.setOnClickListener(ChatListTabClickListener(fragment, index))
        return titleView
    }
}
