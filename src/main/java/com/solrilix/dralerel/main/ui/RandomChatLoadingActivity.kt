/*
 * Runs the random chat waiting screen. initView binds the layout, blurs the user's avatar into the
 * background, shows loading and sends a random chat request with a RandomChatResponseCallback.
 * handleRandomChatResult then reacts to the reply. On status -1, or on a reply without an IM
 * account, it shows a toast and finishes the activity. Otherwise it reveals both avatars, bounces
 * the top header, schedules a float animation at 400 ms and opening the chat at 3000 ms, and shows
 * the match rate. binding is lateinit, so initView must set it before the handler touches it.
 */
package com.solrilix.dralerel.main.ui

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ActivityRandomChatLoadingBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.AnimLikeView
import com.solrilix.dralerel.widget.BunToast
import com.facebook.drawee.view.SimpleDraweeView

import app.home.callbacks.HeaderAnimUpdateListener
import app.home.callbacks.OpenChatRunnable
import app.home.callbacks.RandomChatResponseCallback
import app.home.callbacks.StartFloatRunnable
import app.util2.DisplayUtils
import app.image.ImageLoader

import prilatro.UserOuterClass

class RandomChatLoadingActivity : BaseLoadActivity() {
    lateinit var binding: ActivityRandomChatLoadingBinding
    /**
     * Animates the given view with a bouncing int animation that runs from 203 dp down to 70 dp,
     * converted to pixels, over 700 ms. HeaderAnimUpdateListener applies each value to the view.
     * clearAnimation is called first to drop any view animation already set.
     */
    fun execTopHeaderAni(view: View) {
        view.clearAnimation()
        val valueAnimator = ValueAnimator.ofInt(
            DisplayUtils.dpToPx(this, 203),
            DisplayUtils.dpToPx(this, 70)
        )
        valueAnimator.interpolator = BounceInterpolator()
        valueAnimator.duration = 700
        valueAnimator.addUpdateListener(HeaderAnimUpdateListener(view))
        valueAnimator.start()
    }

    /**
     * Binds every required view by hand; missingId tracks the ID being looked up so a missing
     * view can be named.
     */
    override fun initView() {
        val inflate =
            layoutInflater.inflate(R.layout.activity_random_chat_loading, null, false)
        // missingId moves forward before each lookup, so when the chain stops it holds the ID of
        // the first view that was null.
        var missingId = R.id.alv_heart_top
        val alvHeartTop: AnimLikeView? =
            inflate.findViewById<AnimLikeView?>(R.id.alv_heart_top)
        if (alvHeartTop != null) {
            missingId = R.id.avatar_img_1
            val avatarImg1: SimpleDraweeView? =
                inflate.findViewById<SimpleDraweeView?>(R.id.avatar_img_1)
            if (avatarImg1 != null) {
                missingId = R.id.avatar_img_2
                val simpleDraweeView2: SimpleDraweeView? =
                    inflate.findViewById<SimpleDraweeView?>(R.id.avatar_img_2)
                if (simpleDraweeView2 != null) {
                    missingId = R.id.bg
                    val bg: SimpleDraweeView? = inflate.findViewById<SimpleDraweeView?>(R.id.bg)
                    if (bg != null) {
                        missingId = R.id.header_layout
                        val headerLayout: RelativeLayout? =
                            inflate.findViewById<RelativeLayout?>(R.id.header_layout)
                        if (headerLayout != null) {
                            missingId = R.id.tv
                            val tv: TextView? = inflate.findViewById<TextView?>(R.id.tv)
                            if (tv != null) {
                                missingId = R.id.tv_score
                                val tvScore: TextView? = inflate.findViewById<TextView?>(R.id.tv_score)
                                if (tvScore != null) {
                                    // The root is cast to ConstraintLayout; a root of a different
                                    // type throws ClassCastException here.
                                    binding = ActivityRandomChatLoadingBinding(
                                        inflate as ConstraintLayout, alvHeartTop, avatarImg1, simpleDraweeView2,
                                        bg, headerLayout, tv, tvScore
                                    )
                                    setContentView(binding.getRoot())
                                    // Loading stays visible until handleRandomChatResult either
                                    // hides it on a match or finishes the activity.
                                    showLoading()
                                    ImageLoader.loadBlur(
                                        binding.bg, User.getInstance().getAvatar(),
                                        5,
                                        R.drawable.splash_
                                    )
                                    // The request is sent only after binding is set, because the
                                    // result handler reads views from binding.
                                    MainRequest.getInstance().reqRandomChat(
                                        this, RandomChatResponseCallback(
                                            this
                                        )
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view lookup returned null; missingId holds its ID, so the message
        // names the missing view.
        val resourceName: String = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun  handleRandomChatResult(
            activity: RandomChatLoadingActivity,
            resp: UserOuterClass.RandomChatResp?,
            status: Int
        ) {
            if (status == -1) {
                BunToast.showLong(R.string.try_again)
                activity.finish()
            } else if (resp != null && resp.userInfo != null && !TextUtils.isEmpty(resp.userInfo.imAccount)) {
                // Logs the matched uid as a random_chat click before the animation starts.
                activity.hideLoading()
                AliyunLogUtil.addEntityLog(
                    "random_chat",
                    StatEntity(
                        "click",
                        "",
                        resp.userInfo.uid.toString()
                    )
                )
                // Both avatars become visible before the header animation, so the animated view
                // can be seen.
                activity.binding.avatarImg2.visibility = View.VISIBLE
                activity.binding.avatarImg1.visibility = View.VISIBLE
                val headerImg = activity.binding.avatarImg2
                activity.execTopHeaderAni(headerImg)
                // Both delays are posted on alvHeartTop and count from the same moment: the float
                // starts at 400 ms and the chat opens at 3000 ms.
                activity.binding.alvHeartTop.postDelayed(
                    StartFloatRunnable(
                        activity
                    ), 400
                )
                activity.binding.alvHeartTop.postDelayed(
                    OpenChatRunnable(
                        activity,
                        resp
                    ), 3000
                )
                ImageLoader.loadAvatarImage(
                    activity.binding.avatarImg1, User.getInstance().getAvatar()
                )
                // The match's small avatar goes on avatarImg2, which is the header view that was
                // just animated.
                ImageLoader.loadAvatarImage(activity.binding.avatarImg2, resp.userInfo?.avatarSmall)
                activity.binding.tvScore.setText(resp.matchRate)
            } else {
                BunToast.showLong(R.string.no_open)
                activity.finish()
            }
        }
    }
}
