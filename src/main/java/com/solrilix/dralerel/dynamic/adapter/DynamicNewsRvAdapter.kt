/*
 * Binds rows of notices about moments, where each item's oriBean is a DynamicMessageInfo. Its type
 * picks the title and cover: 1 shows formatted text with emoji, 2 shows dy_new_item_your_like or
 * dy_new_item_like depending on the sender, and 3 shows dy_new_item_follow with the cover hidden.
 * Each message is stored as its row's tag with this adapter as the click listener. onClick reads
 * the tag back and opens the moment's details for types 1 and 2, or the sender's user center for
 * type 3.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.MessageTextUtil
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ItemDynamicNewsBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.facebook.drawee.generic.RoundingParams
import app.image.ImageLoader
import prilatro.Dynamic
import prilatro.DynamicMessage

/**
 * 动态-消息
 */
class DynamicNewsRvAdapter(
    val context: Context
) : RecyclerView.Adapter<DyNewItemHolder>(), View.OnClickListener {
    /**
     * Each wrapper's oriBean is expected to be a DynamicMessageInfo; bind casts it without
     * checking.
     */
    var items: MutableList<CommonWrapBean> = ArrayList()

    /**
     * Reference time for relative timestamps, also copied into DynamicDetailsActivity.dynamicIndex
     * on click; stays -1 until set.
     */
    var currentTime: Long = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DyNewItemHolder, position: Int) {
        val wrapBean = items[position]
        val info = wrapBean.oriBean as DynamicMessage.DynamicMessageInfo
        val vh = holder
        val userInfo = info.userInfo

        val bind = vh.binding
        ImageLoader.loadAvatarImage(bind.cover, userInfo?.avatarSmall)

        val webp1 = userInfo?.avatarFrame?.webp
        if (!TextUtils.isEmpty(webp1)) {
            bind.avatar.visibility = View.VISIBLE
            ImageLoader.loadWebp(bind.avatar, userInfo?.avatarFrame?.webp, true)
        } else {
            bind.avatar.visibility = View.INVISIBLE
        }

        val identityType: Int? = userInfo?.identityType
        if (1 == identityType) {
            bind.subtitle.setTextColor(Color.parseColor("#FF5000"))
            bind.icon.visibility = View.VISIBLE
        } else {
            bind.subtitle.setTextColor(Color.parseColor("#2A2B30"))
            bind.icon.visibility = View.GONE
        }
        // 名称
        bind.subtitle.text = TextFormatter.format(userInfo?.name)
        bind.image.visibility = View.VISIBLE
        // Types other than 1, 2 and 3 set no title, so a recycled row keeps the text from its
        // previous bind.
        if (info.type == 1) {
            // 内容
            bind.title.text
            // Holds the title's text size in pixels, truncated to Int, which buildEmojiText
            // receives as its third argument.
            var content = bind.title.textSize.toInt()
            var contentText = info.text
            contentText = TextFormatter.format(contentText)
            var spannableString = MessageTextUtil.buildEmojiText(context, contentText, content)
            bind.title.text = spannableString
            bind.image.visibility = View.VISIBLE
        } else if (info.type == 2) {
            // Compares the message sender with the logged-in user to choose between
            // dy_new_item_your_like and dy_new_item_like.
            if (info.userInfo.uid == User.getInstance().uid) {
                // Strings come from the top activity's resources when one is tracked, and from the
                // application context otherwise, so a null top activity still yields text.
                var topActivity = ActivityTracker.Holder.instance.topActivity
                if (topActivity != null) {
                    bind.title.text =
                        topActivity.resources.getString(R.string.dy_new_item_your_like)
                } else {
                    bind.title.text =
                        DralerelApplication.instance.applicationContext.resources.getString(
                            R.string.dy_new_item_your_like
                        )
                }
            } else {
                var topActivity = ActivityTracker.Holder.instance.topActivity
                if (topActivity != null) {
                    bind.title.text = topActivity.resources.getString(R.string.dy_new_item_like)
                } else {
                    bind.title.text = DralerelApplication.instance.applicationContext.resources.getString(
                        R.string.dy_new_item_like
                    )
                }
            }
            bind.image.visibility = View.VISIBLE
        } else if (info.type == 3) {
            var topActivity = ActivityTracker.Holder.instance.topActivity
            if (topActivity != null) {
                bind.title.text = topActivity.resources.getString(R.string.dy_new_item_follow)
            } else {
                bind.title.text = DralerelApplication.instance.applicationContext.resources.getString(
                    R.string.dy_new_item_follow
                )
            }
            // INVISIBLE hides the cover for follow notices but keeps its space.
            bind.image.visibility = View.INVISIBLE
        }


        bind.timeText.text =
            CommonUtils.formatRelativeTime(context, info.timestamp, currentTime)

        // Only identStatus 2 shows the badge; otherwise it is set back to GONE because rows are
        // recycled.
        if (info.userInfo.identStatus == 2) {
            bind.badge.visibility = View.VISIBLE
        } else {
            bind.badge.visibility = View.GONE
        }

        // onClick reads this tag back, and it is reset on every bind to match the row now shown.
        bind.contentLayout.tag = info
        bind.contentLayout.setOnClickListener(this)
        // Rounding with a 15 px corner radius is applied again on every bind, before the cover
        // loads.
        var parms = RoundingParams.fromCornersRadius(15F)
        bind.image.hierarchy.setRoundingParams(parms)
        ImageLoader.loadImage(bind.image, info.cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DyNewItemHolder {
        // Inflates with the adapter's context rather than the parent's, then bind() wraps the
        // inflated view.
        val b: ItemDynamicNewsBinding = ItemDynamicNewsBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.item_dynamic_news, parent, false)
        )
        return DyNewItemHolder(b)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                // Only clicks from a view whose id is R.id.root are handled; all others are
                // ignored.
                R.id.root -> {
                    val comInfo = it.tag
                    if (comInfo is DynamicMessage.DynamicMessageInfo) {
                        // Types 1 and 2 log two click events, then open DynamicDetailsActivity
                        // with dynamicId as the id extra after setting its static fields.
                        if (comInfo.type == 1 || comInfo.type == 2) {
                            AliyunLogUtil.addEntityLog("news_list_num1", StatEntity("click", "Moment"))
                            var currentId = comInfo.dynamicId
                            var uid = comInfo.userInfo.uid.toString()
                            AliyunLogUtil.addEntityLog("Moment_NewsCenter_click", StatEntity("show","",currentId, uid))
                            // An empty DynamicInfo goes into currentDynamic, so the id extra is
                            // the only identifier of the moment this launch supplies.
                            val builder = Dynamic.DynamicInfo.newBuilder().build()
                            val intent = Intent(context, DynamicDetailsActivity::class.java)
                            intent.putExtra("id", currentId)
                            DynamicDetailsActivity.currentDynamic = builder.toBuilder().build()
                            DynamicDetailsActivity.dynamicIndex = currentTime
                            // The static fields are written before startActivity, so they are in
                            // place when the details screen starts.
                            DynamicDetailsActivity.pendingCommentClick = false
                            context.startActivity(intent)
                        } else if (comInfo.type == 3) {
                            //粉丝入口判断
                            val userInfo: DynamicMessage.DynamicMessageInfo = comInfo
                            val uid: Long = userInfo.userInfo.uid
                            // Type 3 opens the sender's user center, passing the literal "1" as
                            // the third argument.
                            UserCenterActivity.start(context, uid, "1")
                        }
                    }
                }
            }
        }
    }
}
