/*
 * Builds the home screen: a pager of HomeCityFragment feeds under a tab strip, plus the controls
 * that start video or voice matching. onCreateView inflates the binding, and onViewCreated wires
 * the pages, tabs, click listeners, delayed runnables, the sign-in animation and an event bus
 * listener. Named events then reach eventListener, which switches tabs, toggles buttons or drives
 * matching. Matching runs from tryMatch or checkSelfPermission through identity, permission,
 * account and gold checks to MatchLoadingActivity, while requestFemaleMatch sends the female match
 * switch to the server. The flags matchRequested and loadingFinished are shared by these paths and
 * by visibilityListener, which resends the switch when ActivityTracker calls show().
 */
package com.solrilix.dralerel.main.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.isShowFloatWindow
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity
import com.solrilix.dralerel.databinding.FragmentHomeBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import com.opensource.svgaplayer.SVGAParser
import common.Common
import app.permission.PermissionManager
import app.util2.MmkvStore
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.common.lifecycle.VisibilityListener
import app.ui.dialog.BannedDialog
import app.ui.dialog.CommonDialog
import app.ui.dialog.MatchOrdersDialog
import app.ui.dialog.NewPayGoldHintDialog
import app.ui.dialog.WarningDialog
import app.dynamic.ui.MomentActions
import app.dynamic.nav.EventBus
import app.dynamic.nav.StringResources
import core.app.main.match.MatchTaskHolder
import app.home.callbacks.BroadcastClickListener
import app.home.callbacks.EmptyClickListener
import app.home.callbacks.FilterClickListener
import app.home.callbacks.GhostClearClickListener
import app.home.callbacks.HomeClickListener
import app.home.callbacks.HomeFemaleCheckRunnable
import app.home.callbacks.HomeSwitchClickListener
import app.home.callbacks.HomeTopFilterRunnable
import app.home.callbacks.MatchModeCloseClickListener
import app.home.callbacks.LoginCheckListener
import app.home.callbacks.RandomChatClickListener
import app.home.callbacks.SignInClickListener
import app.home.callbacks.SignInStatusCallback2
import app.home.callbacks.SvgaLoadListener
import app.home.callbacks.TextGroupEnterClickListener
import app.common.util.CommonUtils
import prilatro.UserOuterClass
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeFragment : Fragment() {
    var rootView: View? = null

    /**
     * Assigned in onCreateView; event handlers that check isInitialized do so because events can
     * arrive before any view has been built.
     */
    lateinit var homeBinding: FragmentHomeBinding
    /**
     * Assigned in onViewCreated from SVGAParser.shareParser() and used there to decode the sign-in
     * animation.
     */
    lateinit var svgaParser: SVGAParser

    /**
     * Set to true by tryMatch for a verified female user and set back to false when the server
     * reports a match blacklist. While it is true, visibilityListener.show resends
     * requestFemaleMatch(1, 1), and checkSelfPermission may reopen the loading screen.
     */
    var matchRequested = false
    /**
     * Reset to false with every female match request in tryMatch; checkSelfPermission reads it
     * together with matchRequested.
     */
    var loadingFinished = false
    // Set by the female match-mode bar's runnable and close button.
    @JvmField var matchModeShown = false
    @JvmField var matchModeClosed = false

    /** Shows the home tab at index (MainActivity's runnables pick the tab to land on). */
    fun selectTab(index: Int) {
        // No range check is made here, unlike the event_home_tab handler, so index must be below
        // the pager's page count (two or three).
        homeBinding.vpHome.currentItem = index
    }

    /**
     * Replaced in onViewCreated by the recommend, nearby and follow pages, less the nearby page
     * when remote config removes it. Its size also bounds the indices accepted by event_home_tab.
     */
    var cityFragments: MutableList<HomeCityFragment> = ArrayList()
    // The title view of the second home tab, which TabAdapter hands over when it builds it.
    var tabView: View? = null
    /**
     * Wraps eventListener for the event bus; it is created in onViewCreated and removed before
     * re-registering and in onDestroy.
     */
    lateinit var listener: EventBus.GlobalListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removals in onDestroyView and onDetach.
        ActivityTracker.instance.addVisibilityListener(visibilityListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = layoutInflater
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        val inflate = layoutInflater.inflate(R.layout.fragment_home, container, false)
        homeBinding = FragmentHomeBinding.bind(inflate)

        return homeBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated; if no view was ever created, listener is still
        // uninitialized here and removal is skipped.
        if (this::listener.isInitialized) {
            EventBus.removeListener(listener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated adds visibilityListener again, so it is taken out when the view goes as
        // well as in onDetach.
        ActivityTracker.instance.visibilityListeners.remove(visibilityListener)
    }

    override fun onDetach() {
        super.onDetach()
        ActivityTracker.instance.visibilityListeners.remove(visibilityListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both MomentActions collections are emptied each time a view is built, before the pages
        // are created.
        MomentActions.amigoUids.clear()
        MomentActions.nearbyUids.clear()
        // The fragment can outlive its view and get onViewCreated again, so the previous wrapper
        // is dropped first and only one listener from this fragment stays registered.
        if (this::listener.isInitialized) {
            EventBus.removeListener(listener)
        }
        listener = EventBus.GlobalListener(eventListener)
        EventBus.addGlobalListener(listener)

        val stringArray = resources.getStringArray(R.array.home_title)
        // Copied into a mutable list so the title at index 1 can be removed in step with
        // cityFragments.
        val titleList = ArrayList<String>()
        for (s in stringArray) {
            titleList.add(s)
        }
        // Each page is a HomeCityFragment told apart only by its "type" argument: recommend gets
        // 1, nearby 3 and follow 2, so list order does not follow type numbers.
        val recommendFragment = HomeCityFragment()
        val argument = Bundle()
        argument.putInt("type", 1)
        recommendFragment.arguments = argument
        val nearbyFragment = HomeCityFragment()
        val argumentNearby = Bundle().apply {
            putInt("type", 3)
        }
        nearbyFragment.arguments = argumentNearby
        val followFragment = HomeCityFragment()
        val argumentFollow = Bundle()
        argumentFollow.putInt("type", 2)
        followFragment.arguments = argumentFollow
        cityFragments = mutableListOf(recommendFragment, nearbyFragment, followFragment)

        homeBinding.ghostRedPoint.setOnClickListener(GhostClearClickListener(this))

        // Page and title at index 1 are removed together so tab i still names page i. Example:
        // three titles and three pages become two and two, and index 1 then means the follow page.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowNearby)) {
            cityFragments.removeAt(1)
            titleList.removeAt(1)
        }

        // only those who are male can be displayed
        if (User.getInstance().gender == User.GENDER_MALE) {
            homeBinding.randomChat.visibility = View.VISIBLE
        } else {
            homeBinding.randomChat.visibility = View.GONE
        }

        // The adapter serves these ready-made fragments; childFragmentManager ties the pages to
        // this fragment's lifecycle.
        val homeViewPagerAdapter = HomeViewPagerAdapter(
            cityFragments,
            childFragmentManager
        )
        homeBinding.vpHome.adapter = homeViewPagerAdapter
        // With at most three pages, a limit of 3 keeps every page alive, so switching tabs does
        // not rebuild them.
        homeBinding.vpHome.setOffscreenPageLimit(3)
        val context = requireContext()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.5f

        val trendsTypeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        // TabAdapter gets this fragment as well as the titles and typeface, and hands its tab view
        // back through tabView.
        commonNavigator.adapter = TabAdapter(titleList, trendsTypeface, this)
        homeBinding.vpHome.addOnPageChangeListener(HomeFragmentOnViewCreatedClosure())

        homeBinding.tabIndicator.navigator = commonNavigator
        // Links the indicator to the pager so scrolling and selection stay in step both ways.
        ViewPagerHelper.bind(homeBinding.tabIndicator, homeBinding.vpHome)

        homeBinding.homeTopLayout.setOnClickListener(HomeClickListener(this))
        homeBinding.svgaSignIn.setOnClickListener(SignInClickListener.INSTANCE)
        homeBinding.matchModeSwitch.setOnClickListener(HomeSwitchClickListener(this))
        homeBinding.ivHomeTopFilter.setOnClickListener(FilterClickListener(this))
        homeBinding.matchModeClose.setOnClickListener(MatchModeCloseClickListener(this))

        homeBinding.textGroupEnter.setOnClickListener(TextGroupEnterClickListener(this))
        homeBinding.matchModeLayout.setOnClickListener(EmptyClickListener.INSTANCE)
        homeBinding.broadcastEntrance.setOnClickListener(BroadcastClickListener(this))

        // HomeTopFilterRunnable runs one second after setup, posted through the top layout's
        // queue.
        homeBinding.homeTopLayout.postDelayed(HomeTopFilterRunnable(this), 1000)

        homeBinding.randomChat.setOnClickListener(RandomChatClickListener(this))

        // Added again here because onDestroyView removes it while the fragment can stay attached.
        ActivityTracker.instance.addVisibilityListener(visibilityListener)

        // Posted on the main looper after 500 ms rather than through a view, so it is not queued
        // on any view.
        Handler(Looper.getMainLooper()).postDelayed(HomeFemaleCheckRunnable(this), 500)

        svgaParser = SVGAParser.shareParser()
        val signInView = homeBinding.svgaSignIn
        // A decode failure thrown here is only printed, and setup continues with the sign-in
        // status request.
        try {
            svgaParser.decodeFromAssets("ic_signin_home.svga", SvgaLoadListener(signInView))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MineRequest.getInstance().requestSignInStatus(SignInStatusCallback2(this))

        // A null store is treated as false, so filterTip is shown until "filter" is saved as
        // true.
        val boolean = MmkvStore.mmkv?.decodeBool("filter", false) ?: false
        homeBinding.filterTip.visibility = if (boolean) View.GONE else View.VISIBLE
    }

    /**
     * Female users must pass checkIdentity; then the pending flags are set, the switch is sent and
     * the loading screen opens with operation -1. Any other user, or a call with no context, goes
     * to startMatch with action 1. Example: tryMatch(2) by a verified female user calls
     * requestFemaleMatch(1, 2), which on success hides matchModeSwitch.
     */
    fun tryMatch(matchType: Int) {
        if (User.getInstance().gender == User.GENDER_FEMALE && context != null) {
            val user = User.getInstance()
            if (checkIdentity(user)) {
                matchRequested = true
                loadingFinished = false

                // 调接口改变自己的接听状态
                requestFemaleMatch(1, matchType)
                val context = requireContext()
                MatchLoadingActivity.start(context, matchType, -1)
            }
        } else {
            startMatch(matchType, 1)
        }
    }

    /**
     * Only EventPayload events are handled, matched on eventName; other events and unknown names
     * are ignored.
     */
    val eventListener: EventBus.EventListener = object : EventBus.EventListener {
        override fun onEvent(dispatcher: Any, event: Any?) {
            if (event is EventBus.EventPayload) {
                val eventName = event.eventName
                if (eventName == "event_start_home_match") {
                    // Operation 2 on success hides matchModeSwitch instead of broadcasting an
                    // event.
                    requestFemaleMatch(2, 1)
                } else if (eventName == "event_end_home_match") {
                    // 触发后退出匹配
                    if (this@HomeFragment::homeBinding.isInitialized) {
                        homeBinding.matchModeClose.performClick()
                    }
                } else if (eventName == "event_home_tab") {
                    if (this@HomeFragment::homeBinding.isInitialized) {
                        val data = event.data
                        if (data is Int) {
                            val index = data
                            // Indices past the page count are dropped. Example: with the nearby
                            // page removed, size is 2 and an index of 2 is ignored.
                            if (index < cityFragments.size) {
                                homeBinding.vpHome.currentItem = index
                            }
                        }
                    }
                } else if (eventName == "key_show_home_random") {
                    if (User.getInstance().gender == User.GENDER_MALE && this@HomeFragment::homeBinding.isInitialized) {
                        val isVisible = homeBinding.randomChat.visibility == View.VISIBLE
                        val data = event.data
                        // a Boolean payload shows the button, anything else hides it
                        if (data is Boolean) {
                            if (!isVisible) {
                                homeBinding.randomChat.visibility = View.VISIBLE
                            }
                        } else if (isVisible) {
                            homeBinding.randomChat.visibility = View.GONE
                        }
                    }
                } else if (eventName == "event_signin_status") {
                    if (this@HomeFragment::homeBinding.isInitialized) {
                        homeBinding.signInIcon.visibility = View.INVISIBLE
                    }
                } else if (eventName == "match_video_switch_open") {
                    // Any pending match task is disposed and cleared first so it cannot run
                    // alongside the new video match, which goes through checkSelfPermission(1).
                    val pendingTask = MatchTaskHolder.pendingTask
                    if (pendingTask != null) {
                        pendingTask.dispose()
                        MatchTaskHolder.pendingTask = null
                    }
                    if (CommonUtils.isMatchAvailable()) {
                        checkSelfPermission(1)
                    }
                } else if (eventName == "match_video_switch_close") {
                    // Reuses the close button's own click listener, so closing follows the same
                    // path as a tap.
                    homeBinding.matchModeClose.performClick()
                } else if (eventName == "un_read_ghost") {
                    val data = event.data
                    if (data is Long) {
                        val count = data
                        // Example: 150 shows "99+", 42 shows "42", and 0 or less hides the badge
                        // as INVISIBLE, which keeps its layout space.
                        val countText = if (count > 99) "99+" else data.toString()
                        homeBinding.ghostRedPoint.text = countText
                        homeBinding.ghostRedPoint.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the user already has identity; every other path returns false. A
     * review in progress shows a toast; otherwise a dialog offers verification, with text chosen
     * by failedIdent, and its confirm opens the certification center with source "matchDialog".
     */
    fun checkIdentity(user: User): Boolean {
        if (user.hasIdent()) {
            return true
        } else if (user.underReviewIdent()) {
            BunToast.showShort(R.string.verify_under_review_hint)
            return false
        } else if (context == null) {
            return false
        }
        val failedIdent = user.failedIdent()
        val content = if (failedIdent) getString(R.string.verify_failed_hint) else getString(R.string.dialog_verify_subtitle)
        val title = getString(R.string.tips)
        val string = getString(R.string.dialog_go_verify)
        val string1 = getString(R.string.cancel)
        showCommonDialog(title, content, string, string1, object : CommonDialog.CommonDialogListener {
            override fun onConfirm() {
                val context1 = requireContext()
                CommonUtils.openCertificationCenter(context1, "matchDialog")
            }
            override fun cancel() {}
        })
        return false
    }

    //1 视频 2 语音
    fun checkSelfPermission(type: Int) {
        // A showing float window blocks matching with a warning toast before permissions are
        // checked.
        if (isShowFloatWindow) {
            BunToast.showLong(R.string.call_match_warn)
            return
        }

        var hasPermission = false

        val permissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        hasPermission = PermissionManager.hasPermissions(
            requireContext(),
            permissions
        )
        // When camera or audio is missing, the request goes through MainActivity with two closures
        // and this call starts no match; the host activity must be a MainActivity for the cast to
        // succeed.
        if (!hasPermission) {
            if (activity != null) {
                (requireActivity() as MainActivity).requestPermission(
                    permissions,
                    HomeFragmentCheckSelfPermissionClosure(this),
                    HomeFragmentCheckSelfPermissionClosure2
                )
            }
        }

        if (hasPermission) {
            // Type 1 maps to videoMatch, 2 to voiceMatch and anything else to 0L; a true result
            // from checkAccountPermission shows the ban dialog with type 4 instead of matching.
            val accountPermission = if (type == 1) AccountPermission.videoMatch else if (type == 2) AccountPermission.voiceMatch else 0L
            if (checkAccountPermission(accountPermission)) {
                showBanDialog(4)
            } else if (matchRequested && !loadingFinished) {
                val context = requireContext()
                MatchLoadingActivity.start(context, type, -1)
            } else if (User.getInstance().gender == User.GENDER_FEMALE) {
                // Female users pick through MatchOrdersDialog, whose LoginCheckListener carries
                // this fragment and the match type.
                if (context != null) {
                    val context = requireContext()
                    val personSelectClickListener = LoginCheckListener(
                        this,
                        type
                    )
                    MatchOrdersDialog(context, personSelectClickListener).show()
                }
            } else {
                startMatch(type, 1)
            }
        }
    }

    fun showBanDialog(banType: Int) {
        val activity = requireActivity()
        BannedDialog(activity, banType).show()
    }

    /**
     * Logs a "Match_entrance" stat, then checks gold. Female users report "female_matching" while
     * the close button is visible and "female_end" otherwise. A logging failure is printed and
     * does not stop the match; match types other than 1 and 2 neither log nor start.
     */
    fun startMatch(matchType: Int, matchAction: Int) {
        // aliLog
        try {
            var sex = "male"
            var vs = "maleMtach"
            if (User.getInstance().gender == User.GENDER_FEMALE) {
                sex = "female"
                vs = if (homeBinding.matchModeClose.visibility == View.VISIBLE) "female_matching" else "female_end"
            }
            if (matchType == 1) {
                AliyunLogUtil.addEntityLog("Match_entrance", StatEntity("click", "Home", "video", sex, vs))
            } else if (matchType == 2) {
                AliyunLogUtil.addEntityLog("Match_entrance", StatEntity("click", "Home", "audio", sex, vs))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Video needs 15 gold and voice 5. Example: with 10 gold, voice starts but video shows the
        // recharge prompt.
        if (matchType == 1) {
            // video match cost gold nums
            checkGoldAndStart(15, matchType, matchAction)
        } else if (matchType == 2) {
            // call match cost gold nums
            checkGoldAndStart(5, matchType, matchAction)
        }
    }

    /**
     * Does nothing unless the fragment is added and has a context. With enough gold it opens the
     * loading screen, passing operation through. Otherwise it logs "coin_Insufficient" and shows
     * either NewPayGoldHintDialog or a recharge CommonDialog, depending on isPayNewGold.
     */
    fun checkGoldAndStart(needGoldNum: Int, matchType: Int, operation: Int) {
        val num = User.getInstance().goldNum
        if (isAdded && context != null) {
            if (num >= needGoldNum) {
                val context = requireContext()
                MatchLoadingActivity.start(context, matchType, operation)
            } else {
                val matchVideo = "matchVideo"
                AliyunLogUtil.addEntityLog("coin_Insufficient", StatEntity("show", matchVideo))
                if (User.getInstance().isPayNewGold) {
                    val context = requireContext()
                    NewPayGoldHintDialog(context, matchVideo).show()
                } else {
                    val context = requireContext()
                    val commonDialog = CommonDialog(
                        context,
                        StringResources.getStringById(R.string.recharge_title),
                        "",
                        StringResources.getStringById(R.string.gold_coin_recharge),
                        StringResources.getStringById(R.string.not_now),
                        object : CommonDialog.CommonDialogListener {
                            override fun cancel() {}
                            override fun onConfirm() {
                                val activity1 = requireActivity()
                                val from = "matchVideo"
                                CommonUtils.openRecharge(activity1, from)
                            }
                        }
                    )
                    commonDialog.setExtraVisible(true)
                    commonDialog.show()
                }
            }
        }
    }

    /**
     * show() resends the switch with type 1 and operation 1 only for a verified female user whose
     * request is pending while the fragment is added; hide() does nothing.
     */
    val visibilityListener: VisibilityListener = object : VisibilityListener {
        override fun show() {
            if (User.getInstance().gender == User.GENDER_FEMALE && User.getInstance().hasIdent() && isAdded) {
                if (matchRequested) {
                    requestFemaleMatch(1, 1)
                }
            }
        }

        override fun hide() {
        }
    }

    /**
     * Returns without a request when the typeShowVideo remote switch is on, there is no context,
     * or camera and audio are not both granted. Failure shows a toast if the fragment is still
     * added and records the error code. Success either handles the blacklist or records success
     * and acts on operation.
     */
    fun requestFemaleMatch(matchType: Int, operation: Int) {
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowVideo)) {
            return
        }
        if (context == null) {
            return
        }

        val permissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        if (!PermissionManager.hasPermissions(
                requireContext(),
                permissions
            )
        ) {
            return
        }
        ChatRequest.femaleMatch(matchType, object : LoginAwareResponse<GeneratedMessageV3>() {
            override fun onDataReady(o: Any?): GeneratedMessageV3 {
                // The reply payload is the data bytes of a Common.Response, parsed as
                // SetMatchResp.
                val setMatchResp = UserOuterClass.SetMatchResp.parseFrom(
                    (o as Common.Response?)?.data?.value
                )
                return setMatchResp
            }

            override fun onFailed(code: Int, msg: String?) {
                if (isAdded && context != null) {
                    BunToast.showLong(
                        requireContext()
                            .getString(R.string.female_match_failed)
                    )
                }
                val s_ = code.toString()
                MatchPonint.femaleMatchSwitch(s_, matchType.toString())
            }

            override fun onSuccess(response: GeneratedMessageV3?) {
                (response as UserOuterClass.SetMatchResp?)?.also {
                    // The reply can come back after the fragment has left its activity, so it
                    // returns before touching views or dialogs.
                    if (!isAdded || activity == null) {
                        return
                    }
                    // A blacklisted user gets their pending flag cleared and a WarningDialog built
                    // from the reply's content, surplusTimeDesc and btn fields.
                    if (it.isMatchBlacklist) {
                        matchRequested = false
                        val context = requireContext()
                        val title = it.content
                        val list = mutableListOf(it.surplusTimeDesc)
                        val msg = it.btn
                        WarningDialog(context, title, list, msg, "", null).show()
                        return
                    }
                    try {
                        MatchPonint.femaleMatchSwitch("success", matchType.toString())
                        // Operation 1 broadcasts opened for type 1 and closed for any other type.
                        // Operation 2 hides the switch, and other values such as -1 only record
                        // the stat.
                        when (operation) {
                            1 -> {
                                if (matchType == 1) {
                                    EventBus.dispatch(
                                        this,
                                        "match_video_opened",
                                        "{}"
                                    )
                                } else {
                                    EventBus.dispatch(
                                        this,
                                        "match_video_closed",
                                        "{}"
                                    )
                                }
                            }
                            // Reached from event_start_home_match and from tryMatch(2).
                            2 -> homeBinding.matchModeSwitch.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun showCommonDialog(
        title: String, subTitle: String,
        confirm: String,
        cancel: String,
        commonDialogListener: CommonDialog.CommonDialogListener?
    ) {
        CommonDialog(
            requireContext(), title, subTitle, confirm, cancel,
            commonDialogListener
        ).show()
    }

    /**
     * Returns fragments from the list built in onViewCreated instead of creating them. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    inner class HomeViewPagerAdapter(
        var fragmentList: List<Fragment>,
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(
        fragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    companion object {
        /**
         * Index 0 is the recommend page in cityFragments.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
