/*
 * Shows the list of official notifications. It inflates the screen and its title bar, puts a
 * NotifyCenterAdapter into the RecyclerView, then gets NotificationCenterViewModel, registers it
 * with IMCore and asks it for messages. The view model's data and newData live data feed list and
 * append observers, while pull-to-refresh and the back button go to listener objects. Each of
 * these helpers is given this activity and reaches the shared state through its public binding,
 * viewModel and adapter fields.
 */
package com.solrilix.dralerel.im.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.im.convert.IMCore
import app.im.input.NotificationAppendObserver
import app.im.input.NotificationBackListener
import app.im.input.NotificationListObserver
import app.im.input.NotificationRefreshListener
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityNotifyCenterBinding
import com.solrilix.dralerel.databinding.BaseTitleBarBinding
import com.solrilix.dralerel.im.network.NotificationCenterViewModel
import com.solrilix.dralerel.im.type.ConversationType

class NotificationCenterActivity : BaseActivity() {
    companion object {

        const val DEFAULT_VALUE = 0

    }

    lateinit var binding: ActivityNotifyCenterBinding
    lateinit var titleBinding: BaseTitleBarBinding

    @JvmField var viewModel: NotificationCenterViewModel? = null
    @JvmField var adapter: NotifyCenterAdapter? = null

    override fun initView() {
        binding = ActivityNotifyCenterBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // The title bar is bound from the same root view, so its views must be part of the
            // inflated notification layout.
            titleBinding = BaseTitleBarBinding.bind(it.root)
        }
        // INVISIBLE rather than GONE keeps the button's space in the bar.
        titleBinding.moreButton.visibility = View.INVISIBLE
        titleBinding.titleText.text = getString(R.string.notification_center)

        adapter = NotifyCenterAdapter(this, binding.recyclerview).also {
            binding.recyclerview.adapter = it
        }

        viewModel = ViewModelProvider(this).get(NotificationCenterViewModel::class.java).also {
            IMCore.getInstance().setReceiveMsgObserver(it, true)
            IMCore.getInstance().setChattingAccount("amigo_system_official", ConversationType.P2P)
        }

        // The adapter was created just above with an empty list, so this call passes null. The
        // first message would be passed only if the list already held items.
        viewModel?.loadOfficialMsgs(if (adapter?.msgs.isNullOrEmpty()) null else adapter?.msgs?.get(0))

        // 列表数据观察
        viewModel?.data?.observe(this, NotificationListObserver(this))
        viewModel?.newData?.observe(this, NotificationAppendObserver(this))

        binding.swipeRefreshLayout.setOnRefreshListener(NotificationRefreshListener(this))

        titleBinding.backButton.setOnClickListener(NotificationBackListener(this))
    }

    override fun isFullActivity(): Boolean {
        return false
    }
}
