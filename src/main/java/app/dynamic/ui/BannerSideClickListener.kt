/*
 * Turns side taps on the banner pager into page moves: a left tap goes to the previous page and a
 * right tap to the next page.
 */
package app.dynamic.ui

import com.solrilix.dralerel.dynamic.view.BannerViewPager
import com.solrilix.dralerel.databinding.NewMatchCenterBannerLayoutBinding

class BannerSideClickListener(private val binding:NewMatchCenterBannerLayoutBinding):BannerViewPager.OnSideClickListener {
    override fun onLeftClick() {
        binding.bannerViewPager.prePage()
    }

    override fun onRightClick() {
        binding.bannerViewPager.nextPage()
    }

}
