/*
 * Reports a "Match_active_PicWall" click event each time a ViewPager page becomes selected,
 * tagging it with the match's uid and album size, while the scroll callbacks do nothing.
 */
package com.solrilix.dralerel.dynamic.processer

import androidx.viewpager.widget.ViewPager

import com.solrilix.dralerel.chat.model.MatchResultModel
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class MatchPicWallPageListener(val matchModel: MatchResultModel) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The selected position itself is not logged, only the size of the whole album.
        AliyunLogUtil.addEntityLog("Match_active_PicWall", StatEntity("click", refer = matchModel.uid.toString(), sub_type = matchModel.albumList.size.toString()))
    }
}
