/*
 * Shows the profile page of the user whose id arrives in the "uid" intent extra, with an
 * information tab and a moments tab under a collapsing app bar. On other users' pages it also
 * shows a bottom bar of chat, greeting, call and gift buttons. initView wires views and listeners,
 * then requests the profile and the relation. Global EventBus events about follow, greeting and
 * blacklist changes rebuild the userHome snapshot and refresh the matching views. SVGA animation
 * URLs wait in animSource and play one at a time through the SVGACallback methods. On leaving
 * someone else's page, finish() may queue a recommendation dialog, within per-day and per-minute
 * limits.
 */
package com.solrilix.dralerel.usercenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util2.DisplayUtils
import app.util2.MmkvStore
import app.shared.main.call.ui.tracking.UserHiTrackingHelper
import app.ui.dialog.BannedDialog
import app.shared.main.dialog.RecommendDialog
import app.gift.dialog.GiftDialog
import app.guide.popup.GuideManager
import app.guide.popup.BeansActivityTask
import app.ui.usercenter.NoOpClickListener
import app.ui.dialog.DialogQueue
import app.dynamic.nav.DismissDialogClickListener
import app.shared.main.im.event.GoOutClickListener
import app.dynamic.nav.EventBus
import app.dynamic.nav.ChatDialogClickListener
import app.dynamic.nav.VoicePlayerHelper
import app.dynamic.ui.MomentActions
import app.dynamic.ui.DynamicViewHelper
import app.ui.usercenter.InfoChangeClickListener
import app.ui.usercenter.FollowClickListener
import app.ui.usercenter.UserRelationCallback
import app.ui.usercenter.MoreDialogClickListener
import app.shared.main.profile.RecommendExitAction
import app.shared.main.profile.UserHiCallback
import app.ui.usercenter.UserHomeCallback
import app.ui.usercenter.MePageOpenClickListener
import app.shared.main.stat.PageStatManager
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.databinding.ActivityUsercenterBinding
import com.solrilix.dralerel.databinding.FreeFemailDialogLayoutBinding
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.IntimacyMsg
import com.solrilix.dralerel.im.custom.LeisureUserMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.solrilix.dralerel.login.user.User as LoginUser
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.MyGradeActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.widget.AppBarStateChangeListener
import com.solrilix.dralerel.widget.BunToast
import com.google.android.material.appbar.AppBarLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.image.ImageLoader
import com.opensource.svgaplayer.SVGACallback
import dralerel_user.User
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.net.MalformedURLException
import java.net.URL
import kotlin.random.Random
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.json.JSONObject

/**
 * Serves as its own click listener for the four bottom-bar buttons, as the global EventBus
 * listener wrapped by listener, as an IM filter whose onFilterMsg reads intimacy scores, and as
 * the SVGA callback of svgaImg.
 */
class UserCenterActivity : BaseActivity(), View.OnClickListener, EventBus.EventListener, ObserverFilter, SVGACallback {
    /**
     * Set once in initView, so the stay time logged by onStop always counts from page creation.
     */
    var pageStartTime = 0L
    lateinit var userCenterBinding: ActivityUsercenterBinding
    /**
     * The first pager tab, kept after initView creates it for the same uid as the page.
     */
    var informationFragment: InformationFragment? = null
    /**
     * Wraps this activity so onEvent receives global events; added in initView and removed in
     * onDestroy.
     */
    lateinit var listener: EventBus.GlobalListener
    /**
     * Shared parser taken in initView; playNextSvga must not run before initView has assigned it.
     */
    lateinit var svgaParser: SVGAParser

    /**
     * True when the shown uid is the logged-in user's; the tab-click logs send "0" for the own
     * page and "1" otherwise.
     */
    @JvmField var isSelf = false
    /**
     * Guards playNextSvga so only one animation decodes or plays at a time; onFinished, onError
     * and a malformed URL reset it.
     */
    var isVideoLoading = false
    /**
     * Created only when the page belongs to another user.
     */
    var sessionTracker: UserHiTrackingHelper? = null
    /**
     * Latest profile snapshot, null until loaded. The event handlers replace it with a
     * toBuilder()/build() copy rather than changing fields in place.
     */
    @JvmField var userHome: User.UserHomeResp? = null
    /**
     * Holds the same condition as isSelf; it picks the edit or more icons, the onStop log value
     * and the audio binding mode.
     */
    var isSelfProfile = false
    /**
     * Taken from IntimacyMsg attachments sent by this profile's IM account, and reset to 0 when
     * the user is blacklisted.
     */
    var intimacyScore = 0f
    /**
     * When true, finish() closes the page without any recommendation logic.
     */
    @JvmField var skipRecommend = false
    /**
     * Queue of SVGA animation URLs. They play one at a time through playNextSvga, and onFinished() pulls
     * the next one when the current one ends.
     */
    val animSource: ArrayDeque<String> by lazy(UserCenterActivityAnimSourceClosure)
    /**
     * -1 marks a missing "uid" extra, which makes initView call finish().
     */
    @JvmField var uid = -1L
    /**
     * onClick reads this field: a value of 2 or 3 turns every bottom-bar action into the be_black
     * toast. It starts at 4, and no code in this class changes it.
     */
    var blacklistState: Int = 4
    /**
     * Looping needs no action; only onFinished moves the animation queue forward.
     */
    override fun onRepeat() {

    }

    /**
     * Frame progress is not used.
     */
    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * Reloads the profile when a "saveUserInfo" event arrives, passing true to UserHomeCallback
     * where initView passes false. initView registers it only on the user's own page.
     */
    val saveUserInfoEvent = EventBus.NamedListener("saveUserInfo", object : EventBus.EventListener {
        override fun onEvent(dispatcher: Any, data: Any?) {
            MineRequest.getInstance().requestUserHomeInActivity(this@UserCenterActivity, uid, "home", UserHomeCallback(this@UserCenterActivity, true))
        }
    })
    /**
     * Registered on the own page like saveUserInfoEvent, but its handler does nothing.
     */
    val saveAlbumEvent = EventBus.NamedListener("saveAlbum", object : EventBus.EventListener {
        override fun onEvent(dispatcher: Any, data: Any?) {
        }
    })

    /**
     * Both are requested before a call can start from the call button.
     */
    val callPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /**
     * Closes the page, then, for someone else's profile, may offer a recommendation dialog built
     * from userHome. Each limit that fails ends in a plain super.finish(). The limits run in
     * order: the own page, the skipRecommend flag, the random one-to-four-minute gap since the
     * last recommendation, and at most three per day under a per-user MMKV record.
     */
    override fun finish() {
        if (LoginUser.getInstance().uid == uid) {
            super.finish()
            return
        }
        if (skipRecommend) {
            super.finish()
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Random.nextInt(4) gives 0 to 3. For example, with extraMinutes = 2 the gap is 3 * 60000
        // = 180000 ms, so a recommendation shown 120000 ms ago ends here with a plain finish.
        val extraMinutes = Random.nextInt(4)
        // a recommendation is offered at most once every one to four minutes
        if (currentTimeMillis - DralerelApplication.instance.lastRecommendTime < (extraMinutes + 1) * 1000 * 60) {
            super.finish()
            return
        }
        // Keyed by the logged-in uid, so each account on the device keeps its own daily count.
        val recordKey = "first_call_recom" + LoginUser.getInstance().uid
        // stored as "<time>===<count of recommendations on that day>"
        val record = MmkvStore.getString(recordKey)
        if (record != null && !TextUtils.isEmpty(record)) {
            val time = record.split("===")[0]
            val count = record.split("===")[1]
            // CommonUtils.isToday decides whether the stored time is still today. When it does,
            // the count goes up. When it does not, the count starts again at 1.
            if (CommonUtils.isToday(time.toLong())) {
                // Counts go 1, 2, 3 on successive passes in one day. A stored count of 3 fails
                // here, so at most three recommendations pass per day.
                if (count.toInt() > 2) {
                    super.finish()
                    return
                }
                // The stored time moves to now on every pass, so the isToday check always looks at
                // the latest recommendation.
                MmkvStore.put(recordKey, "$currentTimeMillis===${count.toInt() + 1}")
            } else {
                MmkvStore.put(recordKey, "$currentTimeMillis===1")
            }
        } else {
            MmkvStore.put(recordKey, "$currentTimeMillis===1")
        }
        // The page closes before the dialog is built. The dialog goes on the latest tracked
        // activity, and the isFinishing check below skips this page if the tracker still returns
        // it.
        super.finish()
        // Set even when userHome is null or no dialog ends up shown, so the minute gap and the
        // daily count still apply.
        DralerelApplication.instance.lastRecommendTime = currentTimeMillis
        val data = userHome
        if (data != null) {
            val message = LeisureUserMsg()
            message.nickname = data.name
            message.accid = data.imAccount
            message.uid = data.uid
            message.cover = data.avatarSmall
            message.age = data.age
            message.gender = data.gender
            val tags = ArrayList<LeisureUserMsg.TagBean>()
            // Copies the first two state labels. With exactly one label, the first tag is kept
            // before the second index throws.
            try {
                val firstLabel = data.stateLabelList[0]
                tags.add(LeisureUserMsg.TagBean(firstLabel.id, firstLabel.text, firstLabel.color, firstLabel.bgcolor))
                val secondLabel = data.stateLabelList[1]
                tags.add(LeisureUserMsg.TagBean(secondLabel.id, secondLabel.text, secondLabel.color, secondLabel.bgcolor))
            } catch (ex: Exception) {
                // fewer than two state labels
            }
            message.tag = tags
            val exitAction = RecommendExitAction(this)
            val activity = ActivityTracker.instance.getLatestActivity()
            // No dialog is built while chatIsConnection is true or when no live activity is
            // available.
            if (activity != null && !activity.isFinishing && !chatIsConnection) {
                val dialog = RecommendDialog(activity, R.style.DialogStyle_Dark_Background)
                val binding = FreeFemailDialogLayoutBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                binding.root.setOnClickListener(DismissDialogClickListener(dialog, null))
                binding.clContent.setOnClickListener(NoOpClickListener.INSTANCE)
                binding.rippleView.setRippleColor("#80FFFFFF", "#4DFFFFFF")
                binding.rippleView.start()
                val window = dialog.window
                val params = window?.attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setGravity(Gravity.CENTER)
                dialog.setCanceledOnTouchOutside(true)
                // The dialog enters the shared DialogQueue here, and DialogQueue.showNext() runs
                // only after its content is bound below.
                DialogQueue.dialogs.addLast(dialog)
                // Strings come from the latest activity's resources when there is one, else from
                // the application context.
                binding.tvGoOut.text = (ActivityTracker.instance.getLatestActivity()?.resources
                        ?: DralerelApplication.instance.applicationContext.resources).getString(R.string.go_out)
                binding.tvSayHi.text = (ActivityTracker.instance.getLatestActivity()?.resources
                        ?: DralerelApplication.instance.applicationContext.resources).getString(R.string.say_hi)
                ImageLoader.loadImage(binding.ivAvatar, message.cover, R.drawable.ic_head_bg)
                binding.tvNickname.text = message.nickname
                // Each of the three prompt texts has an equal chance.
                val textIndex = Random.nextInt(3)
                val textId = when (textIndex) {
                    0 -> R.string.call_recom_dialog_text_0
                    1 -> R.string.call_recom_dialog_text_1
                    else -> R.string.call_recom_dialog_text_2
                }
                binding.tvContent.text = (ActivityTracker.instance.getLatestActivity()?.resources
                        ?: DralerelApplication.instance.applicationContext.resources).getString(textId)
                // Gender 1, 2 or 3 picks the icon and colour; any other value leaves the layout's
                // defaults.
                when (message.gender) {
                    1 -> {
                        binding.tvGender.setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_male_n))
                        binding.tvGender.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_4EABFF))
                    }
                    2 -> {
                        binding.tvGender.setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_female_n))
                        binding.tvGender.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_FF4E95))
                    }
                    3 -> {
                        binding.tvGender.setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_keep_secret))
                        binding.tvGender.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_EACDAA))
                    }
                }
                binding.tvGender.setText(message.age.toString())
                // Colours get a "#" prefix before parsing. A bad colour or a missing second tag
                // stops the tag setup at that point, and any tag already made visible stays
                // visible.
                try {
                    val firstTag = message.tag[0]
                    binding.tvTag1.text = firstTag.text
                    binding.tvTag1.setTextColor(Color.parseColor("#" + firstTag.color))
                    val firstBackground = DynamicViewHelper.createRoundRectDrawable("#" + firstTag.bgcolor)
                    binding.tvTag1.setBackgroundDrawable(firstBackground)
                    binding.tvTag1.visibility = View.VISIBLE
                    val secondTag = message.tag[1]
                    binding.tvTag2.text = secondTag.text
                    binding.tvTag2.setTextColor(Color.parseColor("#" + secondTag.color))
                    val secondBackground = DynamicViewHelper.createRoundRectDrawable("#" + secondTag.bgcolor)
                    binding.tvTag2.setBackgroundDrawable(secondBackground)
                    binding.tvTag2.visibility = View.VISIBLE
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Say-hi hands the dialog, the message and the host activity to
                // ChatDialogClickListener; go-out passes RecommendExitAction built on this page.
                binding.tvSayHi.setOnClickListener(ChatDialogClickListener(dialog, message, activity))
                binding.tvGoOut.setOnClickListener(GoOutClickListener(dialog, exitAction))
                DialogQueue.showNext()
            }
        }
    }

    /**
     * Handles three global events whose payload is a JSONObject with "key_uid". Each is ignored
     * unless that uid equals the loaded profile's uid, so nothing changes before userHome arrives.
     * A missing "key_uid" reads as 0.
     */
    override fun onEvent(dispatcher: Any, data: Any?) {
        if (data is EventBus.EventPayload) {
            if (data.eventName == "is_follow_user") {
                val jo = data.data as JSONObject
                val followedUid = jo.optInt("key_uid").toLong()
                if (userHome?.uid == null || followedUid != userHome?.uid) return // uid 不同
                val isLike = jo.optBoolean("key_is_like")
                if (userHome != null) {
                    userHome = userHome!!.toBuilder().apply {
                        alreadyFollow = isLike
                    }.build()
                }
                // Once the user is followed, the follow button hides; unfollowing shows it again.
                userCenterBinding.llUsercenterFollow.visibility = if (isLike) View.GONE else View.VISIBLE
            } else if (data.eventName == "is_strike_user") {
                val jo = data.data as JSONObject
                val struckUid = jo.optInt("key_uid").toLong()
                if (userHome?.uid == null || struckUid != userHome?.uid) return // uid 不同
                val isStrike = jo.optBoolean("key_is_strike")
                if (userHome != null) {
                    userHome = userHome!!.toBuilder().apply {
                        alreadyAccost = isStrike
                    }.build()
                }
                // The greeting icon mirrors alreadyAccost, which the greeting button passes to
                // MomentActions.clickHello.
                if (isStrike) {
                    userCenterBinding.llUsercenterBottom.ivStrikeBottom.setImageResource(R.drawable.ic_red_strike)
                } else {
                    userCenterBinding.llUsercenterBottom.ivStrikeBottom.setImageResource(R.drawable.ic_black_unstrike)
                }
            } else if (data.eventName == "pull_black_user") {
                val jo = data.data as JSONObject
                val blackUid = jo.optInt("key_uid").toLong()
                if (userHome?.uid == null || blackUid != userHome?.uid) return // uid 不同
                val isBlack = jo.optBoolean("key_is_pull_black")
                // Blacklisting sets blacklistStatus to 1 and clears intimacyScore; removal sets it
                // to 4. blacklistState is left untouched in both cases.
                if (isBlack) {
                    if (userHome != null) {
                        val builder = userHome!!.toBuilder().apply {
                            blacklistStatus = 1
                        }
                        intimacyScore = 0f
                        userHome = builder.build()
                    }
                } else {
                    if (userHome != null) {
                        userHome = userHome!!.toBuilder().apply {
                            blacklistStatus = 4
                        }.build()
                    }
                }
            }
        }
    }

    /**
     * Fires when an animation ends: clears the busy flag and starts the next queued URL, if there
     * is one.
     */
    override fun onFinished() {
        isVideoLoading = false
        if (animSource.size > 0) {
            playNextSvga()
        }
    }

    /**
     * Takes the head of animSource and decodes it from the network into svgaImg. The queue must
     * not be empty, because ArrayDeque.removeFirst throws NoSuchElementException on an empty
     * deque. While one animation is busy, the call returns and the URL stays queued for
     * onFinished.
     */
    fun playNextSvga() {
        if (isVideoLoading) {
            return
        }
        // The URL leaves the queue before decoding, so a failed decode drops it without retry.
        val url = animSource.removeFirst()
        isVideoLoading = true
        try {
            // The flag stays set after onComplete. It is cleared only in onFinished() when playback ends,
            // or on an error.
            svgaParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onError() {
                    isVideoLoading = false
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    userCenterBinding.svgaImg.setVideoItem(videoItem)
                    userCenterBinding.svgaImg.startAnimation()
                }
            })
        } catch (ex: MalformedURLException) {
            // A malformed URL clears the flag, but nothing here starts the next URL; it waits for
            // another playNextSvga call.
            ex.printStackTrace()
            isVideoLoading = false
        }
    }

    /**
     * Updates intimacyScore only for messages from this profile's IM account, matched
     * case-sensitively, that carry an IntimacyMsg attachment. Other messages change nothing.
     */
    override fun onFilterMsg(message: IMMsg<*>?) {
        if (message != null) {
            if (message.fromAccount.equals(userHome?.imAccount, ignoreCase = false)) {
                if (message.msgAttachment != null && message.msgAttachment is IntimacyMsg) {
                    val score = (message.msgAttachment as IntimacyMsg).score
                    intimacyScore = score.toFloat()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Order matters. The binding is inflated and set before any view is touched, and the requests
     * go out last, after all views and listeners are wired. finish() for a missing uid does not
     * end this method: the rest of the setup, including the requests, still runs with uid -1.
     */
    override fun initView() {
        pageStartTime = System.currentTimeMillis()
        svgaParser = SVGAParser.shareParser()
        // Registered here and removed in onDestroy.
        listener = EventBus.GlobalListener(this)
        EventBus.addGlobalListener(listener)
        userCenterBinding = ActivityUsercenterBinding.inflate(layoutInflater)
        setContentView(userCenterBinding.root)
        uid = intent.getLongExtra("uid", -1L)
        if (uid == -1L) {
            finish()
        }
        isSelf = uid == LoginUser.getInstance().uid

        if (LoginUser.getInstance().uid == uid) isSelfProfile = true
        if (isSelfProfile) {
            userCenterBinding.ivTitleBarRight.setImageResource(R.drawable.ic_edit_info_white)//编辑自己的个人信息
            userCenterBinding.ivTitleBarRight.setOnClickListener(InfoChangeClickListener(this))
            val titleBarRight: View = userCenterBinding.ivTitleBarRight
            // show the edit guide once, when no other guide is showing
            val tips = ArrayDeque<GuideManager.TipItem>()
            // The edit guide is queued only when its MMKV flag is unset and GuideManager has no
            // current or pending guide. The flag is stored as soon as the tip is queued, so the
            // guide appears at most once.
            if (!MmkvStore.getBoolean("tips_usercenter_edit") && GuideManager.currentGuide == null && GuideManager.pendingGuide == null) {
                if (titleBarRight.visibility == View.VISIBLE) {
                    val title = (ActivityTracker.instance.getLatestActivity()?.resources
                            ?: DralerelApplication.instance.applicationContext.resources).getString(R.string.usercenter_edit_title_tips)
                    val content = (ActivityTracker.instance.getLatestActivity()?.resources
                            ?: DralerelApplication.instance.applicationContext.resources).getString(R.string.usercenter_edit_content_tips)
                    tips.addLast(GuideManager.TipItem(titleBarRight, title, content, 4))
                    MmkvStore.put("tips_usercenter_edit", true)
                }
            }
            if (tips.size != 0) {
                // BeansActivityTask runs 1500 ms later, after the title bar has had time to lay
                // out.
                titleBarRight.postDelayed(BeansActivityTask(tips), 1500L)
            }
            userCenterBinding.llRecordUserCenter.visibility = View.GONE
            userCenterBinding.llUsercenterFollow.visibility = View.GONE
            userCenterBinding.flVeritifiInfoUserCenter.visibility = View.GONE
            userCenterBinding.flVeritifiInfoUserCenter.setOnClickListener(MePageOpenClickListener(this))
            // My own levels open my grade page on their tab (charm 0, wealth 1, as its titles go)
            userCenterBinding.tvCharmLevel.setOnClickListener { startActivity(Intent(this, MyGradeActivity::class.java).putExtra("key_index", 0)) }
            userCenterBinding.tvWealthLevel.setOnClickListener { startActivity(Intent(this, MyGradeActivity::class.java).putExtra("key_index", 1)) }
            userCenterBinding.flBottomUserCenter.visibility = View.GONE
            // The own page has no bottom bar, so the pager gets no bottom padding.
            userCenterBinding.vpUsercenter.setPadding(0, 0, 0, 0)
            // The two named events are added only on the own page; onDestroy removes them on every
            // page.
            EventBus.addEventListener(saveUserInfoEvent)
            EventBus.addEventListener(saveAlbumEvent)

        } else {
            // Other users' pages reserve 85 dp, converted to pixels by DisplayUtils, under the
            // pager for the bottom bar.
            val bottomBarHeight = DisplayUtils.dpToPx(this@UserCenterActivity, 85)
            userCenterBinding.vpUsercenter.setPadding(0, 0, 0, bottomBarHeight)
            userCenterBinding.ivTitleBarRight.setImageResource(R.drawable.ic_baseline_more_horiz_30_white)
            userCenterBinding.ivTitleBarRight.setOnClickListener(MoreDialogClickListener(this))
            userCenterBinding.llRecordUserCenter.visibility = View.GONE
            userCenterBinding.flVeritifiInfoUserCenter.visibility = View.GONE
            userCenterBinding.flBottomUserCenter.visibility = View.VISIBLE
        }

        val toolbar = userCenterBinding.tlUsercenter
        statusHeight(toolbar)

        // Titles from R.array.user_center label the tabs in pager order: the information fragment
        // first, then the moments list, both for the same uid.
        val titles = resources.getStringArray(R.array.user_center)
        val targetUid = uid
        val fragment = InformationFragment.newInstance(targetUid)
        informationFragment = fragment
        val fragments = arrayOf<Fragment>(fragment, DyanmicListFragment.newInstance(targetUid))
        val fragmentsList = listOf(*fragments)
        val usercenterPagerAdapter = UserCenterPagerAdapter(fragmentsList, supportFragmentManager)
        userCenterBinding.vpUsercenter.adapter = usercenterPagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.2f
        commonNavigator.adapter = TabAdapter(titles, this@UserCenterActivity)
        userCenterBinding.miUsercenter.navigator = commonNavigator
        // Keeps the indicator and the pager in step in both directions.
        ViewPagerHelper.bind(userCenterBinding.miUsercenter, userCenterBinding.vpUsercenter)
        userCenterBinding.vpUsercenter.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Logs a tab selection only after userHome has loaded. Position 0 logs the information
            // tab, and any other position logs the moments tab, each with "age/gender".
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    userHome?.apply {
                        val log = if (!this@UserCenterActivity.isSelf) {
                            "1"
                        } else {
                            "0"
                        }
                        AliyunLogUtil.addEntityLog("ProfilePage_InformationTab", StatEntity("click", "$age/$gender", log, this@UserCenterActivity.uid.toString()))
                    }
                } else {
                    userHome?.apply {
                        val log = if (!this@UserCenterActivity.isSelf) {
                            "1"
                        } else {
                            "0"
                        }
                        AliyunLogUtil.addEntityLog("ProfilePage_MomentTab", StatEntity("click", "$age/$gender", log, this@UserCenterActivity.uid.toString()))
                    }
                }
            }
        })
        // Swaps back, right and title views as the app bar expands or collapses.
        userCenterBinding.ablUsercenter.addOnOffsetChangedListener(pageListener)

        val backView = userCenterBinding.ivBack
        DynamicViewHelper.bindBackClick(backView, this@UserCenterActivity)
        userCenterBinding.llUsercenterFollow.setOnClickListener(FollowClickListener(this))
        // All four bottom-bar buttons route through onClick below.
        userCenterBinding.llUsercenterBottom.ivCallBottom.setOnClickListener(this)
        userCenterBinding.llUsercenterBottom.ivChatBottom.setOnClickListener(this)
        userCenterBinding.llUsercenterBottom.ivGiftBottom.setOnClickListener(this)
        userCenterBinding.llUsercenterBottom.ivStrikeBottom.setOnClickListener(this)
        // onFinished here drives the animation queue forward.
        userCenterBinding.svgaImg.callback = this

        // The gift button hides when the config reports typeShowGift as shown; the location and
        // distance views hide when typeShowHomeLocation is not shown.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowGift)) {
            userCenterBinding.llUsercenterBottom.ivGiftBottom.visibility = View.GONE
        }

        if (!AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            userCenterBinding.tvUsercenterPosition.visibility = View.GONE
            userCenterBinding.tvUsercenterDistance.visibility = View.GONE
        }

        PageStatManager.getInstance().record(this, true)
        // UserHomeCallback gets false here, where saveUserInfoEvent passes true.
        MineRequest.getInstance().requestUserHomeInActivity(this, uid, "home", UserHomeCallback(this, false))
        ImRequest.getInstance().getUserRelation(uid.toString(), this, UserRelationCallback(this))
        if (uid != LoginUser.getInstance().uid) {
            sessionTracker = UserHiTrackingHelper(this, uid, "Me", UserHiCallback(this))
        }
    }

    /**
     * Every bottom-bar click first asks the server for the chat condition. A null result or a
     * false chatConditionStatus shows ImSpecialGiftDialog instead of the button's action,
     * whichever button it was. Otherwise the view id picks the action, and blacklistState 2 or 3
     * turns each action into a toast.
     */
    override fun onClick(v: View?) {
        ImRequest.getInstance().getChatCondition(uid.toString(), object : ImRequest.ChatConditionCallback {
            override fun onConditionLoaded(data: ChatCondition?) {
                if (data == null || !data.chatConditionStatus) {
                    try {
                        ImSpecialGiftDialog(ActivityTracker.instance.getLatestActivity(), userHome?.imAccount, data).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    return
                }
                v?.apply {
                    when (v.id) {
                        userCenterBinding.llUsercenterBottom.ivChatBottom.id -> {
                            AliyunLogUtil.addEntityLog("ProfilePage_Chat", StatEntity("click"))
                            // Only chat checks the imChat account permission. When
                            // checkAccountPermission returns true, BannedDialog type 2 appears and
                            // no conversation opens.
                            if (checkAccountPermission(AccountPermission.imChat)) {
                                BannedDialog(
                                        this@UserCenterActivity,
                                        2
                                ).show()
                                return@apply
                            }
                            when (blacklistState) {
                                2, 3 -> {
                                    BunToast.showLong(R.string.be_black_toast)
                                }
                                else -> {
                                    val home = userHome
                                    if (home != null) {
                                        val from = "0"
                                        val targetId = home.uid.toString()
                                        val targetName = home.imAccount
                                        val conversationType = ConversationType.P2P
                                        // Opens a one-to-one conversation addressed by the profile
                                        // uid and IM account, with "0" as the origin.
                                        ConversationActivity.start(from, targetId, targetName, conversationType, this@UserCenterActivity)
                                    }
                                }
                            }
                        }

                        userCenterBinding.llUsercenterBottom.ivStrikeBottom.id -> {
                            when (blacklistState) {
                                2, 3 -> {
                                    BunToast.showLong(R.string.be_black_toast)
                                }
                                else -> {
                                    //搭讪
                                    val home = userHome
                                    if (home != null) {
                                        // Passes the current alreadyAccost, so the result depends
                                        // on the latest snapshot that the "is_strike_user" events
                                        // keep in sync.
                                        MomentActions.clickHello(
                                                userCenterBinding.llUsercenterBottom.ivStrikeBottom,
                                                uid,
                                                home.imAccount,
                                                home.alreadyAccost,
                                                "",
                                                "userHi")
                                    }
                                }
                            }
                        }

                        userCenterBinding.llUsercenterBottom.ivCallBottom.id -> {
                            AliyunLogUtil.addEntityLog("ProfilePage_Call", StatEntity("click"))
                            when (blacklistState) {
                                2, 3 -> {
                                    BunToast.showLong(R.string.be_black_toast)
                                }
                                else -> {
                                    val home = userHome
                                    // The call itself runs in the closure, which gets this
                                    // activity and the loaded profile once callPermissions are
                                    // granted.
                                    if (home != null) {
                                        LoginUser.getInstance().getManifestoDuration()
                                        AliyunLogUtil.addEntityLog("ProfilePage_CallBoard", StatEntity("click"))
                                        // 调用权限请求
                                        requestPermission(callPermissions,
                                                onGranted = UserCenterActivityOnClickChatConditionResultClosure(this@UserCenterActivity, home))
                                    }
                                }
                            }
                        }

                        userCenterBinding.llUsercenterBottom.ivGiftBottom.id -> { // gift
                            AliyunLogUtil.addEntityLog("ProfilePage_Gift", StatEntity("click", "", uid.toString()))
                            when (blacklistState) {
                                2, 3 -> {
                                    BunToast.showLong(R.string.be_black_toast)
                                }
                                else -> {
                                    val home = userHome
                                    if (home != null) {
                                        AliyunLogUtil.addEntityLog("ProfilePage_GiftBoard", StatEntity("click", "", uid.toString()))
                                        // The dialog targets the profile's IM account;
                                        // GiftSendListener receives this activity.
                                        val giftDialog = GiftDialog(this@UserCenterActivity, GiftSendListener(this@UserCenterActivity), "Me", 1)
                                        giftDialog.targetAccount = home.imAccount
                                        giftDialog.show()
                                    }
                                }
                            }

                        }

                        // No action here; the follow button has its own FollowClickListener and is
                        // not routed to onClick.
                        userCenterBinding.llUsercenterFollow.id -> {

                        }
                    }
                }
            }
        })
    }


    /**
     * Styles the text after the first space at 20 dp in Montserrat Bold. For "12 km", offsetIndex
     * is 2 and both spans cover indexes 2 to 5, the space included. Input without a space gives
     * -1, and setSpan throws IndexOutOfBoundsException.
     */
    fun spannableString(origin: String): SpannableString {
        val space = " "
        val offsetIndex = origin.indexOf(space)
        val spannable = SpannableString(origin)
        // The font is loaded through TypefaceUtils on every call.
        val typeface = TypefaceUtils.load(assets, "fonts/Montserrat-Bold.otf")
        val typefaceSpan = CalligraphyTypefaceSpan(typeface)
        val rangeNum = (offsetIndex..origin.length)
        spannable.setSpan(AbsoluteSizeSpan(20, true), offsetIndex, origin.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(typefaceSpan, rangeNum.first, rangeNum.last, SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Stops any voice playback and rebinds the manifesto audio view from the current snapshot. It
     * then logs the page view with the stay time in whole seconds. For example, stopping 95400 ms
     * after initView logs "95", and because pageStartTime is not reset, a later stop counts from
     * creation again.
     */
    override fun onStop() {
        super.onStop()
        try {
            VoicePlayerHelper.player?.stop()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        userHome?.apply {
            val src = manifesto.src
            val status = manifesto.status
            DynamicViewHelper.bindAudio(true, isSelfProfile, userCenterBinding.flAudioStateContainer, status, src, manifesto.duration)
        }

        var log = "0"
        if (!isSelfProfile) {
            log = "1"
        }
        val staySecond = (System.currentTimeMillis() - pageStartTime) / 1000
        // Set by start(); an intent without it logs an empty origin.
        val from = intent.getStringExtra("from") ?: ""
        AliyunLogUtil.addEntityLog("ProfilePage", StatEntity("show", from, log, staySecond.toString()))
    }

    /**
     * Undoes initView's registrations, clears the shared DialogQueue that finish() also uses, and
     * empties the animation queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        // All three removals run, even on pages where the two named events were never added.
        EventBus.removeListener(listener)
        EventBus.removeListener(saveUserInfoEvent)
        EventBus.removeListener(saveAlbumEvent)
        DialogQueue.currentDialog = null
        DialogQueue.dialogs.clear()
        animSource.clear()
        // The callback is removed so a late animation end cannot call onFinished() on a destroyed activity.
        userCenterBinding.svgaImg.apply {
            callback = null
            clearAnimation()
        }
    }

    /**
     * Expanded shows white back and right icons and hides the title; collapsed shows the dark
     * icons and the title. Any other state leaves the views as they were.
     */
    val pageListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State, i: Int) {
            when (state) {
                State.EXPANDED -> {
                    // 展开状态
                    userCenterBinding.ivBack.setImageResource(R.drawable.ic_black_left_w)
                    userCenterBinding.ivTitleBarRight.setImageResource(if (isSelfProfile) R.drawable.ic_edit_info_white else R.drawable.ic_baseline_more_horiz_30_white)
                    userCenterBinding.tvUsercenterTitle.visibility = View.GONE
                }

                State.COLLAPSED -> {
                    // 折叠状态
                    userCenterBinding.ivBack.setImageResource(R.drawable.ic_black_left)
                    userCenterBinding.ivTitleBarRight.setImageResource(if (isSelfProfile) R.drawable.ic_edit_info else R.drawable.ic_baseline_more_horiz_30_black)
                    userCenterBinding.tvUsercenterTitle.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    /**
     * Opens a profile by uid. fromLable becomes the "from" extra that onStop logs as the page
     * origin.
     */
    companion object Start {
        @JvmStatic
        fun start(activity: Context, uid: Long, fromLable: String) {
            val intent = Intent(activity, UserCenterActivity::class.java).apply {
                this.putExtra("uid", uid)
                this.putExtra("from", fromLable)
            }
            activity.startActivity(intent)
        }

    }

}
