/*
 * Binds one moment card in a RecyclerView feed and turns taps on it into navigation, actions and
 * analytics. The constructor stores the feed kind, a reference time, a source type and a topic id.
 * It registers the holder as click listener for the card's views and sets a separate callback for
 * the image grid. The adapter must assign dynamicInfo and position before taps can do anything:
 * onClick returns at once while dynamicInfo is null, and the image callback does nothing then.
 * Each onClick branch logs through AliyunLogUtil or AppHelper, then calls MomentActions or starts
 * another screen.
 */
package com.solrilix.dralerel.main.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemDynamicBinding
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.widget.ImageLayout

import app.util.AppHelper
import app.dynamic.ui.MomentActions

import prilatro.Dynamic

class AllDynamicViewHolder(
    itemView: ItemDynamicBinding,
    context: Context,
    type: Int,
    curTime: Long, sourceType: Int, currentTopicId: String
) : RecyclerView.ViewHolder(itemView.rootLayout), View.OnClickListener {

    var binding: ItemDynamicBinding
    var context: Context
    var dynamicInfo: Dynamic.DynamicInfo? = null
    @JvmField
    var position: Int = 0
    // 1 = recommended, 2 = newest, 3 = following, -1 = own moments
    var dyType: Int = 0
    /**
     * Passed unchanged to DynamicDetailsActivity.startFromAll on both the body tap and the comment
     * tap.
     */
    var curTime: Long = 0L
    var sourceType: Int = 1

    var topicId: String = ""

    init {
        topicId = currentTopicId
        this.sourceType = sourceType
        this.binding = itemView
        this.context = context
        this.dyType = type
        this.curTime = curTime
        // Every listener here routes to onClick, which tells the views apart by id. itemView is
        // the same object as binding, so levelIcon is just reached through the constructor
        // argument.
        itemView.levelIcon.setOnClickListener(this)
        binding.likeIcon.setOnClickListener(this)
        binding.ivItemDynamicPraise.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.forwardIcon.setOnClickListener(this)
        binding.commentIcon.setOnClickListener(this)
        binding.userName.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)

        binding.imageContent.setImgItemClick(object : ImageLayout.OnImgItemClick {
            override fun onClick(imgIndex: Int, imgArray: List<Dynamic.MediaInfo>) {
                // The callback only proceeds when the bound post has a pics list. The preview list
                // itself is built from imgArray, which the layout supplies.
                val imgList = dynamicInfo?.media?.picsList
                if (imgList != null) {
                    // uid falls back to -1 when the post or its author is missing. Every preview
                    // bean gets this same uid, the string "0", the flags true and false, and 10,
                    // next to the picture's url and thumbnail.
                    val uid = dynamicInfo?.userInfo?.uid ?: -1L
                    val imgListBean = ArrayList<ImgPerviewBean>()
                    for (imgInfo in imgArray) {
                        imgListBean.add(
                            ImgPerviewBean(
                                uid,
                                true,
                                0L.toString(),
                                imgInfo.url,
                                imgInfo.thumbnail,
                                false,
                                10
                            )
                        )
                    }
                    // type is the constructor argument captured by the closure, so it equals
                    // dyType at construction. Only recommended-feed holders log this image tap.
                    if (type == 1) {
                        AppHelper.logEntityWithExtra(
                            "click",
                            "Moment",
                            AliyunLogUtil,
                            "Recommended_num4"
                        )
                    }
                    // imgIndex comes from the layout and picks the picture the viewer starts on.
                    DynamicImgActivity.start(context, imgListBean, imgIndex, true)
                }
            }
        })
        // Only recommended-feed holders pass their feed kind to the audio player.
        if (dyType == 1) {
            binding.audioPlayer.setLocation(dyType)
        }
    }

    override fun onClick(v: View) {
        // Reading dynamicInfo once gives every branch a non-null snapshot. With no post bound,
        // every tap is ignored.
        val dy: Dynamic.DynamicInfo = dynamicInfo ?: return
        when (v.id) {
            // The card's body (contentLayout) opens the post, as the root did.
            R.id.cl_item_dynamic_root, R.id.content_layout -> {
                // The feed-specific event goes first. Own moments (-1) and any other value send no
                // event in this chain.
                if (dyType == 1) {
                    AppHelper.logEntityWithExtra(
                        "click",
                        "Moment",
                        AliyunLogUtil,
                        "Recommended_num6"
                    )
                } else if (dyType == 2) {
                    AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "New_num1")
                } else if (dyType == 3) {
                    AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "Attention_num1")
                }

                // This second event separates own moments (MeMoment) from every other feed
                // (MomentButton), using the author id from AppHelper.
                if (dyType == -1) {
                    AliyunLogUtil.addEntityLog(
                        "Moment_Detail",
                        StatEntity("click", "MeMoment", AppHelper.getUserIdString(dy))
                    )
                } else {
                    AliyunLogUtil.addEntityLog(
                        "Moment_Detail",
                        StatEntity("click", "MomentButton", AppHelper.getUserIdString(dy))
                    )
                }
                MomentActions.instance.logMomentView(
                    position,
                    dy.dynamicId,
                    dyType,
                    "click"
                )
                // The comment branch makes the same calls except that it passes true here instead
                // of false. Its first log event also fires only for the recommended feed.
                DynamicDetailsActivity.startFromAll(
                    context,
                    dy.dynamicId,
                    dy,
                    curTime,
                    false
                )
            }
            R.id.iv_item_dynamic_praise -> {
                // Passes the post's current isLike together with the tapped view and the author's
                // uid as a string.
                MomentActions.instance.praiseDynamic(
                    v,
                    dy.dynamicId,
                    dy.userInfo.uid.toString(),
                    dy.isLike
                )
            }
            R.id.iv_item_dynamic_commont -> {
                if (dyType == 1) {
                    AppHelper.logEntityWithExtra(
                        "click",
                        "Moment",
                        AliyunLogUtil,
                        "Recommended_discuss"
                    )
                }
                if (dyType == -1) {
                    AliyunLogUtil.addEntityLog(
                        "Moment_Detail",
                        StatEntity("click", "MeMoment", AppHelper.getUserIdString(dy))
                    )
                } else {
                    AliyunLogUtil.addEntityLog(
                        "Moment_Detail",
                        StatEntity("click", "MomentButton", AppHelper.getUserIdString(dy))
                    )
                }
                MomentActions.instance.logMomentView(
                    position,
                    dy.dynamicId,
                    dyType,
                    "click"
                )
                DynamicDetailsActivity.startFromAll(context, dy.dynamicId, dy, curTime, true)
            }
            // This reads dynamicInfo again instead of using dy. No dialog appears unless the
            // holder was created with an Activity context.
            // levelIcon is the card's "more" button, as on the details screen.
            R.id.iv_item_dynamic_operation, R.id.iv_item_dynamic_level -> {
                val nowDy = dynamicInfo
                val activity = this.context
                if (activity is Activity && nowDy != null) {
                    val uid = User.getInstance().uid
                    // Compares the logged-in uid with the author's. Own posts get the delete
                    // dialog, and anyone else's post gets the more dialog with false as its flag.
                    if (uid == nowDy.userInfo?.uid) {
                        MomentActions.instance.showDeleteDialog(activity, nowDy.dynamicId)
                    } else {
                        MomentActions.instance.showMoreDialog(activity, false, nowDy)
                    }
                }
            }
            R.id.iv_item_dynamic_like -> {
                // Passes the author's uid and IM account, the post's isAccost state, its id and
                // the fixed tag "dynamicHi".
                MomentActions.instance.clickHello(
                    v,
                    dy.userInfo.uid,
                    dy.userInfo.imAccount,
                    dy.isAccost,
                    dy.dynamicId,
                    "dynamicHi"
                )
            }
            R.id.siv_item_dynamic_avatar,
            R.id.siv_item_dynamic_name -> {
                // Avatar and name share this branch. It logs the post id with the author uid, then
                // opens the author's profile with "0" as the third argument.
                AliyunLogUtil.addEntityLog(
                    "Moment_ProfilePic",
                    StatEntity(
                        "click",
                        "Moment",
                        dy.dynamicId,
                        dy.userInfo.uid.toString()
                    )
                )
                UserCenterActivity.start(context, dy.userInfo.uid, "0")
            }
            else -> {}
        }
    }
}
