/*
 * Bottom dialog that shows a paged user list and sends a task-invite IM message to each user the
 * user picks. The init block sets up the binding, the adapter and the scroll listeners, and
 * registers for a global dismiss event. show() sizes the window, then restarts loading from page
 * 1. Selections live in the adapter's selectedUsers and invitedUsers, which the click handlers
 * fill or clear.
 */
package app.task.ui

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.CommonUtils
import app.group.model.MemberBean
import app.im.convert.IMCore
import app.util.AppHelper
import app.util2.DisplayUtils
import app.util2.MathUtils
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.TaskInvationDialogBinding
import com.solrilix.dralerel.im.custom.TaskInviteUserMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.task.adapter.TaskInviteVeriAdapter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.widget.BunToast
import common.CommonUser

class GroupInviteDialog(context: Context) : Dialog(context, R.style.go_lemon_dialog),
    OnClickListener, EventBus.EventListener {
    /**
     * The confirm branch of onClick declares a local users that shadows this field; only the
     * cancel branch reads it.
     */
    var users = mutableListOf<MemberBean>()
    /**
     * Reset to false, with page set to 1, each time show() starts a fresh load.
     */
    var noMoreData = false
    var selectAll = false
    var page = 1

    lateinit var binding: TaskInvationDialogBinding
    var adapter: TaskInviteVeriAdapter? = null
    /**
     * Compared in onEvent with the name of each incoming payload; a match dismisses the dialog.
     */
    val eventName = "dismiss_inv_new_user"

    val eventListener = EventBus.GlobalListener(this)

    init {
        binding = TaskInvationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.secondImageView.setOnClickListener(this)
        binding.firstImageView.setOnClickListener(this)
        binding.firstTextView.setOnClickListener(this)
        binding.thirdTextView.setOnClickListener(this)
        binding.secondTextView.setOnClickListener(this)
        binding.loadDataLayout.setEmptyText(
            DralerelApplication.instance.getApplicationContext()
                .getString(R.string.no_results_found)
        )
        binding.loadDataLayout.setDataStatus(11)

        val manager = LinearLayoutManager(getContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        adapter = TaskInviteVeriAdapter()
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        // Devices with less than 3 GB of total memory get an extra scroll listener
        var am = getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var meminfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(meminfo)
        // The divisor is 1024^3 bytes, so the threshold of 3 is measured in GiB.
        if (MathUtils.divide(meminfo.totalMem, 1024 * 1024 * 1024) < 3) {
            binding.recyclerView.addOnScrollListener(InvationUserScrollListener())
        }

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Unlike the listener above, this one is added on every device, and it is given this
        // dialog.
        binding.recyclerView.addOnScrollListener(InvationUserLoadListener(layoutManager, this))

        adapter?.userListener = InviteClickCallback(this)
        // Every dismissal reaches this listener, whether it comes from the back button, from
        // confirm or from the global event.
        this.setOnDismissListener(OnDismissRefreshListener(this))
        EventBus.addGlobalListener(eventListener)
    }

    /**
     * Builds a type 1 message from the user's IM account, uid and small avatar, and sends it P2P
     * to that same account; the result is not checked.
     */
    fun sendInvite(item: CommonUser.UserInfo) {
        val bean = TaskInviteUserMsg()
        bean.imAccount = item.imAccount
        bean.uid = item.uid.toString()
        bean.avatar = item.avatarSmall
        bean.type = 1
        IMCore.getInstance()
            .sendCustomMessage(bean.imAccount, bean, ConversationType.P2P)
    }

    override fun onClick(v: View) {
        val vid = v.id
        when (vid) {
            R.id.back_btn -> {
                dismiss()
            }

            // Each click flips selectAll. Turning it on puts every adapter user into selectedUsers
            // keyed by uid, so duplicate uids collapse to one entry. Turning it off clears both
            // collections.
            R.id.invitation_group_all -> {
                selectAll = !selectAll
                if (adapter == null) return
                if (selectAll) {
                    adapter!!.invitedUsers.clear()
                    for (item in adapter!!.users) {
                        adapter!!.selectedUsers.put(item.uid, item)
                    }
                    adapter!!.notifyDataSetChanged()
                } else {
                    adapter!!.invitedUsers.clear()
                    adapter!!.selectedUsers.clear()
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Hides the panel and footer but leaves selectMode as it is; selections are cleared
            // only when the users field is non-empty.
            R.id.invitation_group_cancel -> {
                binding.contentLayout.visibility = View.GONE
                binding.footerView.visibility = View.GONE
                if (users.isNotEmpty()) {
                    if (adapter == null) return
                    adapter!!.invitedUsers.clear()
                    adapter!!.selectedUsers.clear()
                    adapter!!.notifyDataSetChanged()
                }
            }

            R.id.invitation_group_ok -> {
                // The dismiss() below runs whether or not allowClick() passes.
                if (CommonUtils.allowClick()) {
                    var users: ArrayList<CommonUser.UserInfo>? = null
                    if (adapter != null) {
                        users = ArrayList(
                            adapter!!.selectedUsers.values
                        )
                    }

                    // Sends one message per selected user, so three selections send three P2P
                    // messages. With nothing selected, a toast is shown and the dialog still
                    // closes.
                    if (users != null && users.isNotEmpty()) {
                        for (user in users) {
                            sendInvite(user)
                        }
                    } else {
                        BunToast.showShort(R.string.invitation_no_select_hint)
                    }
                }
                dismiss()
            }

            // Toggles selection mode on or off along with the panel and footer; both directions
            // clear the selections, but selectAll is not reset.
            R.id.iv_right -> {
                AppHelper.logEntity("click", AliyunLogUtil, "GroupChat_Batchinvitation")
                if (binding.contentLayout.visibility == View.GONE) {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.footerView.visibility = View.VISIBLE
                    if (adapter == null) return
                    adapter!!.selectMode = true
                    adapter!!.selectedUsers.clear()
                    adapter!!.invitedUsers.clear()
                    adapter!!.notifyDataSetChanged()
                } else {
                    binding.contentLayout.visibility = View.GONE
                    binding.footerView.visibility = View.GONE
                    if (adapter == null) return
                    adapter!!.selectMode = false
                    adapter!!.selectedUsers.clear()
                    adapter!!.invitedUsers.clear()
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Any payload that is not a matching EventPayload is ignored; exceptions from dismiss are
     * printed and swallowed.
     */
    override fun onEvent(dispatcher: Any, payload: Any?) {
        if (payload is EventBus.EventPayload) {
            val eventPayload = payload
            val name = eventPayload.eventName
            if (name != null && name == this.eventName) {
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun show() {
        val lp: WindowManager.LayoutParams? =
            if (window == null) null else window?.getAttributes()
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            // The dialog leaves 64 dp free at the top. For example, with a 2000 px screen and
            // dp2px returning 192, the dialog is 1808 px tall.
            lp.height = DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dp2px(getContext(), 64)
        }
        if (window != null) window?.setGravity(Gravity.BOTTOM)
        if (window != null) window?.setWindowAnimations(R.style.BottomPopupAnimation)
        if (window != null) {
            window!!.attributes = lp
        }
        super.show()
        AppHelper.logEntity("show", AliyunLogUtil, "cash_invite_show")

        // Each show resets page and noMoreData, so reopening the dialog reloads the first page 100
        // ms after the window appears.
        binding.rootLayout.postDelayed(Runnable {
            page = 1
            noMoreData = false
            MainRequest.getInstance().reqNewGrilList(page, InviteListCallback(this))
        }, 100)
    }
}
