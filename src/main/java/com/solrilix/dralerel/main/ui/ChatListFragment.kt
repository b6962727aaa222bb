package com.solrilix.dralerel.main.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amigo.together.pw.R
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.solrilix.dralerel.databinding.FragmentChatlistBinding
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.im.event.ObserverRecentChat
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.main.adapter.ChatListAllTopAdapter
import com.solrilix.dralerel.main.model.IChatListCallback
import com.solrilix.dralerel.main.ui.chat.ChatListAllFragment
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment
import app.home.callbacks.ChatListDataListener
import app.home.callbacks.ChatListNotificationCloseListener
import app.home.callbacks.ChatTabAdapter
import app.home.callbacks.NotificationSettingsClickListener
import app.im.convert.IMCore
import app.util2.MmkvStore
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The Messages tab: Recent and All conversation lists (each with an unread dot in its title), fed
 * from the IM recent contacts, and a tip while the app's notifications are off.
 */
class ChatListFragment : Fragment(), ObserverRecentChat {

    lateinit var dataBinding: FragmentChatlistBinding

    /** Unread total of each list, by tab position. */
    @JvmField
    val counts = LongArray(2)

    @JvmField
    var navigator: CommonNavigator? = null

    @JvmField
    val callbacks = ArrayList<IChatListCallback<RecentChat<Any>>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentChatlistBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a restore the adapter keeps its saved pages (tagged "f" + position): the callbacks go to those.
        val pages = listOf<Fragment>(
            childFragmentManager.findFragmentByTag("f0") ?: ChatListRecentFragment(),
            childFragmentManager.findFragmentByTag("f1") ?: ChatListAllFragment()
        )
        callbacks.clear()
        @Suppress("UNCHECKED_CAST")
        for (page in pages) callbacks.add(page as IChatListCallback<RecentChat<Any>>)
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        dataBinding.viewPager.offscreenPageLimit = pages.size
        val titles: Array<String?> = resources.getStringArray(R.array.chat_list_title).map { it }.toTypedArray()
        val typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = ChatTabAdapter(titles, this@ChatListFragment, typeface)
        }
        dataBinding.magicIndicator.navigator = navigator
        // ViewPager2 is not bound by ViewPagerHelper; the indicator follows by hand.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                dataBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        dataBinding.viewPager.setCurrentItem(DEFAULT_INDEX, false)
        setupDividers()
        // The tip comes back a day after it was closed, while notifications stay off.
        val closed = MmkvStore.getLong("notification_status")
        val tipDue = System.currentTimeMillis() - closed > 24 * 3600 * 1000L
        dataBinding.notificationTip.visibility =
            if (tipDue && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.VISIBLE else View.GONE
        dataBinding.notificationTip.setOnClickListener(NotificationSettingsClickListener(this))
        dataBinding.imageButton.setOnClickListener(ChatListNotificationCloseListener(this))
        // The IM logs in on demand (checkLogin); the conversations are read from it right away.
        IMCore.getInstance().checkLogin()
        IMCore.getInstance().setRecentChatObserver(this, true)
        observeTipMessages()
    }

    /** Reloads the conversations (tip messages passed over) into both lists. */
    fun observeTipMessages() {
        IMCore.getInstance().queryRecentContacts(MsgTypeEnum.tip) { all ->
            // The rows are people (they open a one-to-one chat and a profile): groups stay in their own lists.
            val data = all.filter { it.conversationType == ConversationType.P2P }
            ChatListDataListener(this).onRecentChatsLoaded(data)
            // The IM names a conversation after its last sender, the user once he has written:
            // the peers' profiles name the one-to-one rows, and the lists get them again when all have come.
            @Suppress("UNCHECKED_CAST")
            latest = data as List<RecentChat<Any>>
            peerInfo.chats = latest.filterTo(ArrayList()) { it.conversationType == ConversationType.P2P }
            peerInfo.loadUserInfoBatch(0)
        }
    }

    private var latest: List<RecentChat<Any>> = emptyList()

    /** Fills each one-to-one conversation's name, avatar and online state from its peer's IM profile. */
    private val peerInfo by lazy {
        ChatListAllTopAdapter(requireContext()).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = ChatListDataListener(this@ChatListFragment).onRecentChatsLoaded(latest)
            })
        }
    }

    /** A thin line between the tab titles (the row the adjust-mode navigator lays them in); titles are rebuilt whenever a count changes. */
    fun setupDividers() {
        val titleRow = (navigator?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? LinearLayout ?: return
        titleRow.dividerDrawable = resources.getDrawable(android.R.drawable.divider_horizontal_bright, null)
        titleRow.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    override fun onRecentChatChange(recentContacts: List<RecentChat<*>>) {
        observeTipMessages()
    }

    override fun onRecentDelete(recentContact: RecentChat<*>?) {
        @Suppress("UNCHECKED_CAST")
        if (recentContact != null) for (callback in callbacks) callback.onChatDelete(recentContact as RecentChat<Any>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        IMCore.getInstance().setRecentChatObserver(this, false)
    }

    companion object {
        /** The list shown first: Recent. */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
