/*
 * Builds a pager with one AllDynamicFragment per title in the dynamic_title array, and a title
 * strip whose tabs change colour as the page changes. The list fragments are kept in lists, and
 * the pager swaps in any instances it restores, so refreshCurrentList can reload the page on
 * screen. The binding lives only between onCreateView and onDestroyView.
 */
package com.solrilix.dralerel.main.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.FragmentDynamicBinding
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView
import app.home.callbacks.DynamicNewsClickListener
import app.home.callbacks.DynamicPublishClickListener
import app.home.callbacks.DynamicTabClickListener
import io.github.inflationx.calligraphy3.CalligraphyUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The Dynamic tab: the post lists For You, Trend and Following (AllDynamicFragment with condition
 * 1, 2, 3), a news-center entry with its unread dot, and the publish entry.
 */
class DynamicFragment : Fragment() {

    @JvmField
    var dynamicBinding: FragmentDynamicBinding? = null
    /**
     * Rebuilt on every onViewCreated; an entry may then be replaced by the fragment the pager
     * actually shows.
     */
    private val lists = ArrayList<AllDynamicFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDynamicBinding.inflate(inflater, container, false)
        dynamicBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = dynamicBinding!!
        val titles = resources.getStringArray(R.array.dynamic_title)
        lists.clear()
        for (i in titles.indices) {
            // The condition is the pager position plus one, so with three titles, positions 0, 1
            // and 2 load conditions 1, 2 and 3.
            lists.add(AllDynamicFragment().apply { arguments = Bundle().apply { putInt("condition", i + 1) } })
        }
        // With this behaviour only the page on screen reaches RESUMED; the other pages stop at
        // STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = lists.size
            override fun getItem(position: Int): Fragment = lists[position]
            // After a state restore the adapter hands back the saved fragments rather than calling
            // getItem, so without this swap lists would hold fresh fragments that are never
            // attached, and refreshCurrentList would find no view to reload.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = super.instantiateItem(container, position)
                if (item is AllDynamicFragment) lists[position] = item
                return item
            }
        }
        // A limit equal to the page count keeps every page and its loaded list alive while the
        // user switches tabs.
        binding.viewPager.offscreenPageLimit = lists.size
        val typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = titles[index]
                // A float text size is read in sp.
                titleView.textSize = 24f
                CalligraphyUtils.applyFontToTextView(titleView, typeface)
                titleView.normalColor = Color.parseColor("#b9bbcb")
                titleView.selectedColor = Color.parseColor("#2a2b30")
                titleView.setOnClickListener(DynamicTabClickListener(this@DynamicFragment, index))
                return titleView
            }

            // With no indicator, only the title colours and the title view show which tab is
            // selected.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.magicIndicator.navigator = navigator
        // Routes the pager's scroll and selection events to the title strip.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.imageView.setOnClickListener(DynamicNewsClickListener(this))
        binding.imageViewSecond.setOnClickListener(DynamicPublishClickListener(this))
    }

    /** Reloads the list on screen (after the home filter changed). */
    fun refreshCurrentList() {
        val binding = dynamicBinding ?: return
        // getOrNull covers an empty list or a current item past its end.
        val current = lists.getOrNull(binding.viewPager.currentItem) ?: return
        // A page whose view is not created, or already destroyed, is not reloaded.
        if (current.view != null) current.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cleared, refreshCurrentList returns early until a new view is created.
        dynamicBinding = null
    }

    companion object {
        /** The list shown first: For You. */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
