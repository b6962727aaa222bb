/*
 * Shows recommended users as a two-column grid of photo cards with name, distance, up to two
 * status tags, a signature and a greeting button. The adapter is the click listener for both the
 * card and the greeting button. It reads the user back from view tags set during binding: a
 * "uid===position" string on the card, and the user object on the button. Binding position 0 also
 * makes its greeting button the anchor for a one-time guide tip. The tip is posted when the stored
 * launch count is 0, the tip flag is unset and isNewUserList is false. Card clicks log a "click"
 * event and open UserCenterActivity. Greeting clicks take a different call depending on the
 * current user's gender.
 */
package com.solrilix.dralerel.main.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ItemHomeListBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.AppRemoteConfig
import prilatro.UserOuterClass
import app.util.AppHelper
import app.util2.DisplayUtils
import app.util2.MmkvStore
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.MomentActions
import app.dynamic.ui.DynamicViewHelper
import app.guide.popup.GuideManager
import app.chat.list.action.HomeTipsRunnable
import app.image.ImageLoader
import kotlin.collections.ArrayDeque

class HomeCityAdapter(
    val activity: Activity,
    var isNewUserList: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {
    //数据
    var items = mutableListOf<CommonWrapBean>()
    /**
     * Half the screen width minus 8dp, using integer division; e.g. 1080px screen with 8dp = 24px
     * gives (1080 - 24) / 2 = 528px.
     */
    var itemWidth =
        (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 8)) / 2

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val binding =
            ItemHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCityViewHoler(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as HomeCityViewHoler
        val user = items[i].oriBean as UserOuterClass.RecommendListResp.User
        val binding = holder.binding

        if (i == 0) {
            // Reassigned on every bind of position 0, so it always points at the latest holder
            // shown there.
            tipAnchorView = binding.ivItemHomeListStricke

            val tipItems = ArrayDeque<GuideManager.TipItem>()

            val tipsKey = "tips_home_stirke"
            // A missing key or a null store both give -1, which never schedules the tip.
            val launchCount =
                MmkvStore.mmkv?.decodeInt("launch_count", -1)?: -1

            if (launchCount == 0) {
                val isTipShown =
                    MmkvStore.mmkv?.decodeBool(tipsKey, false)?: false
                // Nothing here writes tipsKey, so while the flag stays false each new bind of
                // position 0 posts another tip runnable.
                if (isTipShown.not() && !isNewUserList) {
                    tipItems.addLast(
                        GuideManager.TipItem(
                            tipAnchorView!!,
                            getLatestString(R.string.strike_title_tips),
                            getLatestString(R.string.strike_content_tips),
                            12
                        )
                    )
                    tipAnchorView?.postDelayed(HomeTipsRunnable(tipItems), 1000)
                }
            }
        }

        val name = TextFormatter.format(user.name)
        binding.nameText.text = name
        if (TextUtils.isEmpty(user.distance)) {
            binding.distanceText.text =
                activity.resources.getString(R.string.no_loaction)
        } else {
            binding.distanceText.text = user.distance
        }
        // For female users the icon ends as ic_hi when isChatUp is 1 and ic_no_hi otherwise. Other
        // users get their icon from setLoveIcon.
        if (User.getInstance().gender == User.GENDER_FEMALE) {
            binding.ivItemHomeListStricke.setImageResource(R.drawable.ic_hi)
            if (user.isChatUp == 1) {
                binding.ivItemHomeListStricke.setImageResource(R.drawable.ic_hi)
            } else {
                binding.ivItemHomeListStricke.setImageResource(R.drawable.ic_no_hi)
            }
        } else {
            DynamicViewHelper.setLoveIcon(binding.ivItemHomeListStricke, user.isChatUp)
        }
        // View ids are used only as tag keys; onClick reads the user back from the
        // iv_item_home_list_stricke key.
        binding.ivItemHomeListStricke.setTag(R.id.iv_item_home_list_stricke, user)
        binding.ivItemHomeListStricke.setTag(R.id.tv_item_home_list_name, i)
        binding.ivItemHomeListStricke.setOnClickListener(this)

        // Ratio is width over height and defaults to 0.75 when either size is 0; e.g. 600x800
        // gives 0.75 and a 528px card becomes 528 / 0.75 = 704px tall.
        var ratio = 0.75F
        val mediumHeight = user.avatarHeight
        val mediumWidth = user.avatarWidth
        if (mediumHeight != 0 && mediumWidth != 0) {
            ratio = mediumWidth / mediumHeight.toFloat()
        }
        holder.binding.pictureImage.setAspectRatio(ratio)
        val params = holder.binding.cvHomeItemRoot.layoutParams
        params.width = itemWidth
        params.height = (params.width / ratio).toInt()
        holder.binding.cvHomeItemRoot.layoutParams = params
        val avatarMiddle = user.avatarMiddle
        ImageLoader.loadImage(holder.binding.pictureImage, avatarMiddle)
        // Parsed back in onClick by splitting on "===".
        binding.cvHomeItemRoot.setTag(user.uid.toString() + "===" + i)
        binding.cvHomeItemRoot.setOnClickListener(this)
        //位置信息不展示
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            binding.countryFlag.visibility = View.GONE
            binding.distanceText.visibility = View.GONE
        }
        // Logs a "show" event on every bind, so scrolling a card back into view logs it again.
        MomentActions.instance.logHomePicView(i, user.uid, 1, "show")

        // Both tags are reset first so a recycled holder never shows the previous user's tags. An
        // empty list throws at index 0 and leaves both hidden.
        binding.tagOneText.visibility = View.GONE
        binding.tagTwoText.visibility = View.GONE
        try {
            val tagList = user.stateLabelList
            val tag1 = tagList[0]
            binding.tagOneText.text = tag1.text
            // Colors arrive without '#', e.g. "FF0000" becomes "#FF0000". A bad value throws, is
            // caught, and leaves that tag hidden.
            binding.tagOneText.setTextColor(Color.parseColor("#" + tag1.color))
            val bg = DynamicViewHelper.createRoundRectDrawable("#" + tag1.bgcolor)
            binding.tagOneText.setBackgroundDrawable(bg)
            binding.tagOneText.visibility = View.VISIBLE

            if (tagList.size > 1) {
                val tag2 = tagList[1]
                binding.tagTwoText.text = tag2.text
                binding.tagTwoText.setTextColor(Color.parseColor("#" + tag2.color))
                val bg2 = DynamicViewHelper.createRoundRectDrawable("#" + tag2.bgcolor)
                binding.tagTwoText.setBackgroundDrawable(bg2)
                binding.tagTwoText.visibility = View.VISIBLE
            } else {
                binding.tagTwoText.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var sign = user.sign
        // An empty signature is replaced by the no_sign string.
        if (TextUtils.isEmpty(sign)) {
            sign = getLatestString(R.string.no_sign)
            binding.signNewText.text = sign
        }else{
            sign = TextFormatter.format(sign)
            binding.signNewText.text = sign
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_home_item_root -> {
                val all = v.tag.toString()
                // E.g. "12345===3" gives uid "12345" and position "3"; a malformed tag makes
                // toLong or toInt throw.
                val splits = all.split("===")
                val uid = splits[0]
                val position = splits[1]
                MomentActions.instance.logHomePicView(position.toInt(), uid.toLong(), 1, "click")
                UserCenterActivity.start(activity, uid.toLong(), "8")
            }

            R.id.iv_item_home_list_stricke -> {
                val tag = v.getTag(R.id.iv_item_home_list_stricke)
                // Skips the click when the tag is missing or is not a recommended user.
                if (tag != null && tag is UserOuterClass.RecommendListResp.User) {
                    // Female users send an invite using the uid as a string, while others log
                    // "Home_SayHi" and call clickHello with the numeric uid.
                    if (User.getInstance().gender == User.GENDER_FEMALE) {
                        val uid = tag.uid.toString()
                        val imAccount = tag.imAccount
                        MomentActions.instance.sendHelloInvite(v, uid, imAccount)
                    } else {
                        AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil, "Home_SayHi")
                        MomentActions.instance.clickHello(
                            v,
                            tag.uid,
                            tag.imAccount,
                            false,
                            "",
                            "mainHi"
                        )
                    }
                }
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun getItem(position: Int): CommonWrapBean {
        return items[position]
    }

    //优先用最新的Activity取字符串，没有时用Application
    private fun getLatestString(id: Int): String {
        val latestActivity = ActivityTracker.instance.latestActivity
        return if (latestActivity != null) {
            latestActivity.resources.getString(id)
        } else {
            DralerelApplication.instance.applicationContext.resources.getString(id)
        }
    }

    /**
     * Public, so code outside the adapter can reach the view last bound at position 0; it stays
     * null until that position is bound.
     */
    var tipAnchorView: View? = null
}
