/*
 * Forwards each page selected in a ViewPager2 to MainActivity.selectTab, so the tabs follow the
 * pager.
 */
package com.solrilix.dralerel.main.ui

import androidx.viewpager2.widget.ViewPager2

class MainActivityInitFragmentClosure(val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.selectTab(position)
    }
}
