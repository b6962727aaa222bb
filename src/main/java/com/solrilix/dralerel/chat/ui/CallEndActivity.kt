/*
 * Shows the end-of-call screen. It picks one of four overlay layouts from the "type" extra and
 * adds that layout on top of the root binding. The Launcher packs type, peer id, avatar and
 * channel id into the intent, and initView reads them back, loads the blurred background and
 * avatars, and wires each layout's click handlers. When the header animation ends, or right away
 * for the "called" layout, finishAfterDelay shows loading and posts a runnable carrying the
 * channel id after 2.5 seconds. bindCallData, given the call data response, fills whichever layout
 * binding is non-null and logs a statistic. An EventBus listener added in initView and removed in
 * onDestroy hides the follow button when a matching follow event arrives.
 */
package com.solrilix.dralerel.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView

import com.amigo.together.pw.R
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.databinding.ActivityCallEndBinding
import com.solrilix.dralerel.databinding.CalledEndDialogLayoutBinding
import com.solrilix.dralerel.databinding.CallendDialogLayoutBinding
import com.solrilix.dralerel.databinding.MatchCalledLayoutBinding
import com.solrilix.dralerel.databinding.MatchMainCallLayoutBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

import app.util2.DisplayUtils
import app.chat.callbacks.BounceClickListener
import app.chat.callbacks.CalledEndFloatTask
import app.chat.callbacks.CallEndCloseListener
import app.chat.callbacks.CallEndFinishClickListener
import app.chat.callbacks.CallEndFinishClickListener2
import app.chat.callbacks.CallEndFinishClickListener3
import app.chat.callbacks.CallEndLikeCallback
import app.chat.callbacks.CallEndLikeClickListener
import app.chat.callbacks.CallEndSaveAlbumClickListener
import app.chat.callbacks.MatchCalledClickListener
import app.chat.callbacks.MatchCalledFloatTask
import app.chat.callbacks.MatchCallEndLikeListener
import app.chat.callbacks.MatchSaveAlbumClickListener
import app.chat.callbacks.StrikeAnimationRunnable
import app.home.callbacks.HeaderAnimUpdateListener
import app.dynamic.nav.EventBus
import app.thread.MainHandler

import dralerel_live.Call

import org.json.JSONObject

class CallEndActivity : BaseLoadActivity(), EventBus.EventListener {
    /**
     * Root view that every mode adds its overlay layout into; it is set in initView before any
     * mode binding.
     */
    lateinit var rootBinding: ActivityCallEndBinding
    lateinit var listener: EventBus.GlobalListener
    /**
     * At most one of these four bindings is set per screen, matching type; bindCallData and
     * onEvent use their null checks to tell which layout is live.
     */
    var calledEndBinding: CalledEndDialogLayoutBinding? = null
    var callendBinding: CallendDialogLayoutBinding? = null
    var matchMainBinding: MatchMainCallLayoutBinding? = null
    var matchCalledBinding: MatchCalledLayoutBinding? = null
    /**
     * Stays "main" when the intent carries no type.
     */
    var type: String = "main"
    /**
     * Each of these falls back to an empty string when its extra is missing; an empty channelId
     * makes finishAfterDelay close the screen instead of loading.
     */
    var otherId: String = ""
    var otherYunXin: String = ""
    var otherAvatar: String = ""
    var channelId: String = ""

    override fun initView() {
        // Registered before any layout exists, so an event that arrives early finds every binding
        // null and changes nothing.
        listener = EventBus.GlobalListener(this)
        EventBus.addGlobalListener(listener)

        rootBinding = ActivityCallEndBinding.inflate(layoutInflater)
        setContentView(rootBinding.root)
        val typeExtra = intent.getStringExtra("type")
        otherId = intent.getStringExtra("otherId") ?: ""
        otherYunXin = intent.getStringExtra("otherYunXin") ?: ""
        otherAvatar = intent.getStringExtra("otherAvatar") ?: ""
        channelId = intent.getStringExtra("channelId") ?: ""
        if (typeExtra != null) {
            type = typeExtra
        } else finish()

        // The branches are exclusive, and a type that matches none of them leaves only the empty
        // root layout on screen.
        if ("main" == type) {
            val binding = CalledEndDialogLayoutBinding.inflate(layoutInflater)
            calledEndBinding = binding
            rootBinding.root.addView(binding.root)
            app.image.ImageLoader.loadBlur(
                binding.bg,
                User.getInstance().avatar, 5, R.drawable.splash_
            )
            binding.ivClose.setOnClickListener(CallEndFinishClickListener2(this))
            binding.flLike.setOnClickListener(
                CallEndLikeClickListener(
                    binding,
                    this
                )
            )
            // The header animation lasts 700 ms and its end calls finishAfterDelay, so the delayed
            // load is posted about 700 + 2500 = 3200 ms after this screen opens.
            execTopHeaderAni(binding.avatarImg2)
            // Uses the same 700 ms delay as the header animation, so the heart task runs as the
            // avatar settles.
            binding.alvHeartTop.postDelayed(CalledEndFloatTask(binding), 700)
            // In this mode avatarImg2 shows the current user and avatarImg1 the other party; the
            // match_main and match_called layouts swap them.
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg2, User.getInstance().avatar)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg1, otherAvatar)
        } else if ("called" == type) {
            val binding = CallendDialogLayoutBinding.inflate(layoutInflater)
            callendBinding = binding
            rootBinding.root.addView(binding.root)
            app.image.ImageLoader.loadBlur(binding.bg, User.getInstance().avatar, 5, R.drawable.splash_)
            binding.tvShareMyAlbum.setOnClickListener(CallEndSaveAlbumClickListener(binding))
            binding.ivClose.setOnClickListener(CallEndCloseListener(this))
            // No header animation runs in this mode, so the delayed load starts here rather than
            // from onAnimationEnd.
            finishAfterDelay(channelId)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg1, User.getInstance().avatar)
            binding.tvName.text = User.getInstance().name
            // Stamps the moment the view is built, in year-month-day hour:minute form.
            binding.tvEndTime.text = app.common.util.CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        } else if ("match_main" == type) {
            val binding = MatchMainCallLayoutBinding.inflate(layoutInflater)
            matchMainBinding = binding
            rootBinding.root.addView(binding.root)
            app.image.ImageLoader.loadBlur(binding.bg, User.getInstance().avatar, 5, R.drawable.splash_)
            binding.ivClose.setOnClickListener(CallEndFinishClickListener(this))
            binding.flLike.setOnClickListener(
                MatchCallEndLikeListener(
                    binding,
                    this
                )
            )
            // Starts invisible; its click handler is only attached in bindCallData once call data
            // arrives.
            binding.tvStrike.visibility = View.INVISIBLE
            execTopHeaderAni(binding.avatarImg2)
            binding.alvHeartTop.postDelayed(StrikeAnimationRunnable(binding), 700)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg1, User.getInstance().avatar)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg2, otherAvatar)
            binding.tvEnd.text = app.common.util.CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        } else if ("match_called" == type) {
            val binding = MatchCalledLayoutBinding.inflate(layoutInflater)
            matchCalledBinding = binding
            rootBinding.root.addView(binding.root)
            app.image.ImageLoader.loadBlur(binding.bg, User.getInstance().avatar, 5, R.drawable.splash_)
            binding.ivClose.setOnClickListener(CallEndFinishClickListener3(this))
            binding.tvShareMyAlbum.setOnClickListener(MatchSaveAlbumClickListener(
                binding
            ))
            binding.tvFollow.setOnClickListener(
                MatchCalledClickListener(
                    binding,
                    this
                )
            )
            // Starts invisible; onEvent switches it to GONE once the other party is followed.
            binding.tvFollow.visibility = View.INVISIBLE
            execTopHeaderAni(binding.avatarImg2)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg1, User.getInstance().avatar)
            app.image.ImageLoader.loadAvatarImage(binding.avatarImg2, otherAvatar)
            binding.tvEndTime.text = app.common.util.CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        }
    }

    // Loads the call summary after a short delay; without a channel there is nothing to show.
    fun finishAfterDelay(channelId: String) {
        // TextUtils.isEmpty treats both null and "" as empty; here that means no channel was
        // passed, so the activity closes without posting anything.
        if (TextUtils.isEmpty(channelId)) {
            finish()
        } else {
            // showLoading pairs with the hideLoading call at the start of bindCallData.
            showLoading()
            MainHandler.handler.postDelayed(
                    CallEndRunnable(
                        channelId,
                        this
                    ), 2500
                )
        }
    }

    companion object {
        @JvmField
        val LAUNCHER = Launcher()

        @JvmStatic
        fun bindCallData(activity: CallEndActivity, resp: Call.GetCallDataResp?) {
            // Loading is hidden before the null check, so a missing response does not leave the
            // spinner showing while the activity finishes.
            activity.hideLoading()
            if (resp == null) {
                activity.finish()
                return
            }
            // Each of the following blocks runs only for the layout that initView inflated.
            val calledEndBinding = activity.calledEndBinding
            if (calledEndBinding != null) {
                calledEndBinding.tvDuration.text = resp.thisCallDuration.toString()
                calledEndBinding.tvIntimacyAdd.text = resp.thisCallIncIntimacy.toString()
                calledEndBinding.tvAmigoLevel.text = resp.totalIntimacy.toString()
                calledEndBinding.tvTotalDuration.text = resp.totalCallDuration.toString()
                val part1 = resp.thisCallDuration.toString()
                // Worked example: todayCallDuration 120 and thisCallIncIntimacy 5 give part2
                // "120/5"; part3 joins total duration and total intimacy the same way.
                val part2 =
                    resp.todayCallDuration.toString() + "/" + resp.thisCallIncIntimacy.toString()
                val part3 = resp.totalCallDuration.toString() + "/" + resp.totalIntimacy.toString()
                AliyunLogUtil.addEntityLog(
                    "CallEnd_Information_Activeboard",
                    StatEntity("show", "IMcall", part1, part2, part3)
                )
            }
            // The passive board logs this call's duration, this call's diamonds and today's answer
            // count, tagged IMcall here and Match in the last block.
            val callendBinding = activity.callendBinding
            if (callendBinding != null) {
                callendBinding.tvNumCalls.text = resp.todayAnswerTimes.toString()
                callendBinding.tvReceiveDiamonds.text = resp.todayGotDiamonds.toString()
                callendBinding.tvReceiveGift.text = resp.todayGotGifts.toString()
                callendBinding.tvBottom1.text = resp.thisCallDuration.toString()
                callendBinding.tvBottom2.text = resp.thisCallGotDiamonds.toString()
                callendBinding.tvBottom3.text = resp.thisCallGotGifts.toString()
                val part1 = resp.thisCallDuration.toString()
                val part2 = resp.thisCallGotDiamonds.toString()
                val part3 = resp.todayAnswerTimes.toString()
                AliyunLogUtil.addEntityLog(
                    "CallEnd_Information_Passiveboard",
                    StatEntity("show", "IMcall", part1, part2, part3)
                )
            }
            val matchMainBinding = activity.matchMainBinding
            if (matchMainBinding != null) {
                matchMainBinding.tvDuration.text = resp.thisCallDuration.toString()
                matchMainBinding.tvIntimacyAdd.text = resp.todayCallDuration.toString()
                matchMainBinding.tvTotalDuration.text = resp.totalCallDuration.toString()
                // The strike view becomes clickable only here, after the data has loaded.
                matchMainBinding.tvStrike.setOnClickListener(BounceClickListener(activity))
                val part1 = resp.thisCallDuration.toString()
                val part2 =
                    resp.todayCallDuration.toString() + "/" + resp.thisCallIncIntimacy.toString()
                val part3 = resp.totalCallDuration.toString() + "/" + resp.totalIntimacy.toString()
                AliyunLogUtil.addEntityLog(
                    "CallEnd_Information_Activeboard",
                    StatEntity("show", "Match", part1, part2, part3)
                )
            }
            val matchCalledBinding = activity.matchCalledBinding
            if (matchCalledBinding != null) {
                matchCalledBinding.tvNumCalls.text = resp.todayAnswerTimes.toString()
                matchCalledBinding.tvReceiveDiamonds.text = resp.todayGotDiamonds.toString()
                matchCalledBinding.tvReceiveGift.text = resp.todayGotGifts.toString()
                matchCalledBinding.tvBottom1.text = resp.thisCallDuration.toString()
                matchCalledBinding.tvBottom2.text = resp.thisCallGotDiamonds.toString()
                matchCalledBinding.tvBottom3.text = resp.thisCallGotGifts.toString()
                // The heart float is posted 600 ms later only when the response says the other
                // party is not yet followed.
                if (!resp.followStatus) {
                    matchCalledBinding.alvHeartTop.postDelayed(MatchCalledFloatTask(matchCalledBinding), 600)
                }
                val part1 = resp.thisCallDuration.toString()
                val part2 = resp.thisCallGotDiamonds.toString()
                val part3 = resp.todayAnswerTimes.toString()
                AliyunLogUtil.addEntityLog(
                    "CallEnd_Information_Passiveboard",
                    StatEntity("show", "Match", part1, part2, part3)
                )
            }
        }

        @JvmStatic
        fun requestLike(
            activity: CallEndActivity,
            otherId: String,
            ivLike: ImageView,
            llBottom: View,
            vLike: View,
            vStroke: String
        ) {
            // Nothing is sent without a peer id.
            if (!TextUtils.isEmpty(otherId)) {
                // The image's tag acts as the liked flag. Null, a non-Boolean value or false all
                // let the request go out, while Boolean true skips it.
                val like = ivLike.tag
                if (like !is Boolean || !like) {
                    // Handling of the result is left to CallEndLikeCallback, which receives the
                    // views, the stroke string and the activity.
                    ChatRequest.reqCallLike(
                        otherId,
                        CallEndLikeCallback(
                            ivLike,
                            llBottom,
                            vLike,
                            vStroke,
                            activity
                        )
                    )
                }
            }
        }
    }

    fun execTopHeaderAni(avatarView: View) {
        // Stops any view animation still attached to the avatar before the new animator drives it.
        avatarView.clearAnimation()
        // Animates an integer from 203 dp down to 70 dp, converted to pixels for this display.
        // HeaderAnimUpdateListener receives each value.
        val animator =
            ValueAnimator.ofInt(DisplayUtils.dpToPx(this, 203), DisplayUtils.dpToPx(this, 70))
        animator.interpolator = BounceInterpolator()
        // 700 ms matches the delays posted in initView for the heart and strike tasks.
        animator.duration = 700
        animator.addUpdateListener(HeaderAnimUpdateListener(avatarView))
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The main, match_main and match_called modes start their summary load here, after
                // the bounce settles.
                finishAfterDelay(channelId)
            }
        })
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initView so that bus events stop reaching this
        // activity once it is destroyed.
        EventBus.removeListener(listener)
    }

    override fun onEvent(dispatcher: Any, payload: Any?) {
        if (payload !is EventBus.EventPayload) return
        if ("is_follow_user" == payload.eventName) {
            // data must be a JSONObject; any other type makes this cast throw.
            val data = payload.data as JSONObject
            // optLong returns 0 when key_uid is missing, which gives "0"; that only matches an
            // otherId of "0".
            val uid = data.optLong("key_uid").toString()
            if (uid != otherId) return
            val isFollow = data.optBoolean("key_is_like")
            // Only a follow turns the button off; an unfollow event leaves visibility as it is,
            // and only the match_called layout reacts.
            if (isFollow) {
                val binding = matchCalledBinding
                if (binding != null) {
                    binding.tvFollow.visibility = View.GONE
                }
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    class Launcher {
        /**
         * otherYunXin may be null, and initView turns a missing or null extra into an empty
         * string. channelId has no default and decides whether the summary is loaded at all.
         */
        fun start(
            context: Context,
            type: String,
            otherId: String,
            otherAvatar: String = "",
            channelId: String,
            otherYunXin: String? = ""
        ) {
            val intent = Intent(context, CallEndActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("otherId", otherId)
            intent.putExtra("otherYunXin", otherYunXin)
            intent.putExtra("otherAvatar", otherAvatar)
            intent.putExtra("channelId", channelId)
            context.startActivity(intent)
        }
    }
}
