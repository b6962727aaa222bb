/*
 * Hosts a group chat for one team: the team id and source arrive as intent extras, a view model
 * holds live data that callback objects turn into UI updates, and a join request fills it.
 * initView inflates the binding, wires the listeners, registers observers and then calls
 * loadTeamInfo. onNewIntent repeats the intent handling and loading for a new team. Observers
 * added with observeForever are tracked and removed in onDestroy, while the rest follow the
 * activity lifecycle.
 */
package com.solrilix.dralerel.ghost.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.group.callback.CountDownListener
import app.group.callback.CountDownObserver
import app.group.callback.FinishObserver
import app.group.callback.GroupChatMsgObserver
import app.group.callback.IncomingMsgObserver
import app.group.callback.InputLayoutListener
import app.group.callback.InviteClickListener
import app.group.callback.LayoutChangeListener
import app.group.callback.ListRefreshObserver
import app.group.callback.MessageListObserver
import app.group.callback.PullRefreshListener
import app.group.callback.TeamInfoObserver
import app.group.callback.TeamJoinObserver
import app.group.callback.VoiceRecordListener

import app.groupchat.callback.GroupChatResultHandler

import com.solrilix.dralerel.databinding.ActivityGroupChatBinding
import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.ghost.model.GroupChatViewModel
import com.solrilix.dralerel.im.ui.QuickReplyAdapter
import com.solrilix.dralerel.mine.ui.BaseLoadActivity

class GroupChatActivity : BaseLoadActivity() {

    lateinit var viewModel: GroupChatViewModel
    lateinit var dataBinding: ActivityGroupChatBinding

    @JvmField var teamId = ""
    var source = 1
    @JvmField var messageAdapter: GroupChatAdapter? = null
    @JvmField var quickReplyAdapter: QuickReplyAdapter? = null
    @JvmField
    var maxRetries = 3
    /**
     * Undo actions for the observeForever registrations; each removes one observer, and all of
     * them run once in onDestroy.
     */
    private val foreverRemovals = mutableListOf<() -> Unit>()


    companion object {

        const val ZERO = 0

        // The extra keys must match those read in handleIntent, where source falls back to 1 if
        // absent.
        @JvmStatic
        fun start(teamId: String, source: Int, context: Context) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * Sets the status bar color as a side effect each time the base class asks, then reports
     * false.
     */
    override fun isFullActivity(): Boolean {
        statusBarColor(Color.parseColor("#2b2c33"))
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 只在消息 RV 区域（底部栏以外）检测单击空白处收起键盘
        val bottomTop = dataBinding.bottomLayout.top
        // Only ACTION_DOWN counts, so the rest of a gesture doesn't trigger hiding again. The
        // event still goes to super afterwards, so scrolling and clicks in the list keep working.
        if (ev?.action == MotionEvent.ACTION_DOWN && ev.y < bottomTop) {
            dataBinding.bottomLayout.apply {
                val imm = context
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.editTv.windowToken, 0)
                this@GroupChatActivity.dataBinding.inputPanel.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        // The binding must exist before handleIntent and before any touch reaches
        // dispatchTouchEvent, because both read this lateinit field.
        dataBinding = ActivityGroupChatBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // Scoped to this activity, so the same instance survives configuration changes and is
        // shared by the observers and GroupChatResultHandler.
        viewModel = ViewModelProvider(this).get(GroupChatViewModel::class.java)

        val messageLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.messageRecycler.layoutManager = messageLayoutManager
        // Runs after the message layout manager is set, so the adapter created there attaches to a
        // configured list.
        handleIntent(intent)

        dataBinding.bottomLayout.addOnLayoutChangeListener(LayoutChangeListener(this))
        dataBinding.bottomLayout.setRecordListener(VoiceRecordListener(this))
        dataBinding.bottomLayout.slideEventListener = InputLayoutListener(this)
        dataBinding.invitedBtn.setOnClickListener(InviteClickListener(this))

        dataBinding.swipeRefreshLayout.setOnRefreshListener(PullRefreshListener(this))
        dataBinding.countdownProgress.setOnCountDownListener(CountDownListener(this))

        // These observeForever registrations are not tied to the activity lifecycle, so they
        // are removed in onDestroy.
        observeUntilDestroy(viewModel.messages, ListRefreshObserver(this))
        // historyMessages, teamRemoveData and countDownProgress follow the activity lifecycle and
        // deliver only while it is at least started; the forever observers also receive updates in
        // the background.
        viewModel.historyMessages.observe(this, MessageListObserver(this))
        observeUntilDestroy(viewModel.sendingMsg, GroupChatMsgObserver(this))
        observeUntilDestroy(viewModel.notificationMsg, IncomingMsgObserver(this))

        observeUntilDestroy(viewModel.addTeamResult, TeamJoinObserver(this))
        observeUntilDestroy(viewModel.teamInfoData, TeamInfoObserver(this))
        viewModel.teamRemoveData.observe(this, FinishObserver(this))

        viewModel.countDownProgress.observe(this, CountDownObserver(this))

        // Called last, so every observer is in place when the join result arrives.
        loadTeamInfo()
    }

    fun handleIntent(intent: Intent?) {
        // Each call builds a fresh adapter, so onNewIntent replaces the previous team's message
        // list.
        messageAdapter = GroupChatAdapter(this, dataBinding.messageRecycler)
        dataBinding.messageRecycler.adapter = messageAdapter
        // Precondition: the intent must carry a non-null teamId extra, or this throws a
        // NullPointerException.
        teamId = intent?.getStringExtra("teamId")!!
        source = intent.getIntExtra("source", 1)

        val quickReplyLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dataBinding.quickReplyRecycler.layoutManager = quickReplyLayoutManager
        quickReplyAdapter = QuickReplyAdapter(this, true).also {
            dataBinding.quickReplyRecycler.adapter = it
        }
        // Quick replies are bound to the same team id, so they follow the team when onNewIntent
        // changes it.
        quickReplyAdapter?.targetId = teamId
    }

    fun loadTeamInfo() {
        // With an empty teamId the loading indicator is shown and no request is sent. Otherwise
        // GroupChatResultHandler passes the response into viewModel.
        showLoading()
        val viewModel = this.viewModel
        if (teamId.isNotEmpty()) {
            GhostRequest.addTeam(
                this.teamId,
                this.source,
                GroupChatResultHandler(viewModel)
            )
        }
    }

    fun setTeamDismissed(dismissed: Boolean) {
        val teamDismissed = dataBinding.teamDismissTv
        // INVISIBLE keeps the bars' layout space, so the screen doesn't reflow when a team is
        // dismissed.
        dataBinding.invitedBtn.visibility = if (dismissed) View.INVISIBLE else View.VISIBLE
        dataBinding.bottomLayout.visibility = if (dismissed) View.INVISIBLE else View.VISIBLE
        dataBinding.quickReplyRecycler.visibility = if (dismissed) View.INVISIBLE else View.VISIBLE
        // The notice changes only when its visibility would actually change, and when hidden it
        // becomes GONE rather than INVISIBLE.
        if (dismissed && teamDismissed.visibility != View.VISIBLE) {
            teamDismissed.visibility = View.VISIBLE
        } else if (!dismissed && teamDismissed.visibility == View.VISIBLE) {
            teamDismissed.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The observers registered in initView stay attached; only the intent data, the adapters
        // and the team load are redone.
        handleIntent(intent)
        loadTeamInfo()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.bottomLayout.updateRecordHint(-1f)
    }

    /**
     * Observer<in T> allows an observer of a supertype. The lambda captures this exact pair, so
     * removeObserver targets the same registration.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<in T>) {
        data.observeForever(observer)
        foreverRemovals.add { data.removeObserver(observer) }
    }

    override fun onDestroy() {
        // Removals run before super.onDestroy, and clearing the list keeps them from running a
        // second time.
        foreverRemovals.forEach { it() }
        foreverRemovals.clear()
        super.onDestroy()
    }
}
