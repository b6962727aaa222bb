/*
 * Logs a click event under Home whenever the ViewPager selects a page, tagging positions 0, 1 and
 * 2 with their own top-tab names. Scroll callbacks are ignored.
 */
package com.solrilix.dralerel.main.ui

import androidx.viewpager.widget.ViewPager

import com.solrilix.dralerel.trace.AliyunLogUtil

import app.util.AppHelper

class HomeFragmentOnViewCreatedClosure : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Any position above 2 matches no branch and logs nothing.
        when(position) {
            0 -> {
                AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil, "Home_TopTab_amigo")
            }
            1 -> {
                AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil, "Home_TopTab_new")
            }
            2 -> {
                AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil, "Home_TopTab_nearyby")
            }
        }
    }
}
