/*
 * Builds a two-page swipeable screen with a tab strip that follows the pager. On start it clears
 * unread state for a fixed P2P conversation and loads that conversation's messages through a
 * listener that is given this activity. It also creates an audio player, which onDestroy detaches
 * and stops. Both pages are LookFragment instances that share the count and avatars from the
 * intent and differ only by index. A page-change callback passes every pager event on to the
 * indicator's navigator, so the tab strip stays in step with the pages.
 */
package com.solrilix.dralerel.im.ui

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityLookBinding
import com.solrilix.dralerel.im.type.ConversationType
import app.im.convert.IMCore
import app.im.input.LookBackListener
import app.im.input.LookMessagesListener
import app.im.input.LookTitleAdapter
import audio.player.AudioPlayer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LookActivity : BaseActivity() {
    companion object {
        const val INITIAL_TAB = 0 // index of the tab selected when the screen opens
    }

    /**
     * View binding of this screen
     */
    lateinit var dataBinding: ActivityLookBinding

    /**
     * Null until initView runs; the safe calls in onDestroy cover that case.
     */
    var presenter: AudioPlayer? = null

    override fun initView() {
        dataBinding = ActivityLookBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // Uses the same account id and P2P type as the load below, so both act on one
        // conversation.
        IMCore.getInstance().clearUnread("amigo_system_lookme", ConversationType.P2P)
        IMCore.getInstance().loadMessagesForAccount("amigo_system_lookme", 1,
                ConversationType.P2P, LookMessagesListener(this))

        presenter = AudioPlayer(this)

        var avatars: Array<String>? = intent.getStringArrayExtra("avatars")
        // Falls back to 0 when the extra is missing; avatars may be null, and both fragments
        // receive the same values.
        var count: Int = intent.getIntExtra("count", 0)
        var adapter = ViewPagerAdapter(supportFragmentManager, lifecycle,
            listOf(LookFragment.newInstance(0, count, avatars),
                LookFragment.newInstance(1, count, avatars)))
        dataBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        dataBinding.viewPager.adapter = adapter
        dataBinding.viewPager.setCurrentItem(INITIAL_TAB)
        // With the limit equal to the item count (2), both pages stay alive, so swiping does not
        // recreate either fragment.
        dataBinding.viewPager.offscreenPageLimit = adapter.itemCount

        var tabTitleArray = resources.getStringArray(R.array.look_title)

        val navigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own widths instead of splitting the strip evenly;
        // pivot scroll keeps the selected tab centred.
        navigator.isAdjustMode = false
        navigator.isEnablePivotScroll = true

        var typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        navigator.adapter = LookTitleAdapter(tabTitleArray, typeface, this)
        dataBinding.indicatorView.navigator = navigator

        // The indicator is not bound to ViewPager2 directly, so each event is forwarded by hand;
        // the safe calls skip forwarding if the navigator is null.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.indicatorView.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.indicatorView.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.indicatorView.navigator?.onPageScrollStateChanged(state)
            }
        })

        dataBinding.backBtn.setOnClickListener(LookBackListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared before stop, so any callback raised while stopping no longer
        // reaches this activity.
        presenter?.callback = null
        presenter?.stop()
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    inner class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                                 private val fragmentList: List<Fragment>)
            : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Position 0 or 1 returns the prebuilt fragment created with that same index.
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }
}
