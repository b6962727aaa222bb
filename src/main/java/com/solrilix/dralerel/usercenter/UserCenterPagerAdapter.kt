/*
 * A state pager adapter over a fixed list of fragments. The page count and the item lookups both
 * read straight from that list.
 */
package com.solrilix.dralerel.usercenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager Adapter for user center
 */
class UserCenterPagerAdapter : FragmentStatePagerAdapter {

    var fragments: List<Fragment>

    /**
     * This behavior lets only the visible page's fragment reach RESUMED; the other pages stay at
     * STARTED at most.
     */
    constructor(fragmentList: List<Fragment>, childFragmentManager: FragmentManager) : super(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.fragments = fragmentList
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
