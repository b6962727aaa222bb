/*
 * Shows nearby users as a two-column grid of cards. Each card's height comes from the avatar's
 * width-to-height ratio, and the card shows name, distance, sign, up to two state labels and a
 * greeting icon. The adapter is itself the click listener for the greeting icon and the card root.
 * Binding stores what the click handler needs in view tags, and onClick reads it back. Binding row
 * 0 can also schedule a one-second-delayed guide tip anchored on that row's greeting icon. Every
 * item's oriBean must be a NearListResp.User.
 */
package com.solrilix.dralerel.main.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.action.HomeTipsStrikeRunnable
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.ui.MomentActions
import app.guide.popup.GuideManager
import app.util.AppHelper
import app.util2.DisplayUtils
import app.util2.MmkvStore
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ItemHomeListBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.AppRemoteConfig
import common.CommonUser
import app.image.ImageLoader
import prilatro.UserOuterClass

/**
 * The activity supplies the resources for the missing-distance text and the context used to open
 * the user center.
 */
class HomeNearAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    var items = ArrayList<CommonWrapBean>()
    /**
     * Half the screen width after an 8dp gutter. For example, a 1080px screen at 3x density gives
     * (1080 - 24) / 2 = 528px per card.
     */
    private val itemWidth: Int =
        (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 8)) / 2
    /**
     * Greeting icon of whichever holder last bound position 0. It is reassigned on every such bind
     * and serves as the tip anchor.
     */
    private var strikeView: View? = null

    val seenKeys = HashSet<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun getItem(position: Int): CommonWrapBean {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holer = holder as HomeCityViewHoler
        // Throws ClassCastException if oriBean holds any other type.
        val user = items[position].oriBean as UserOuterClass.NearListResp.User
        holer.binding.apply {
            if (position == 0) {
                strikeView = ivItemHomeListStricke
                val tipsList = ArrayDeque<GuideManager.TipItem>()
                // Defaults to -1 when the store or the key is absent, so the tip is queued only
                // when the stored count is exactly 0.
                val launchCount = MmkvStore.mmkv?.decodeInt("launch_count", -1) ?: -1
                MmkvStore.mmkv?.decodeBool("tips_home_stirke", false)

                if (launchCount == 0) {
                    val isTipsShow = MmkvStore.mmkv?.decodeBool("tips_home_stirke", false) ?: false
                    if (!isTipsShow) {
                        tipsList.add(
                            GuideManager.TipItem(
                                strikeView!!,
                                ActivityTracker.Holder.instance.topActivity?.resources?.getString(R.string.strike_title_tips)
                                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.strike_title_tips),
                                ActivityTracker.Holder.instance.topActivity?.resources?.getString(R.string.strike_content_tips)
                                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.strike_content_tips),
                                12
                            )
                        )
                        if (tipsList.size == 0) return
                        // Posting on the view with a 1000 ms delay runs the runnable on the UI
                        // thread after the row has been laid out.
                        strikeView?.postDelayed(
                            HomeTipsStrikeRunnable(tipsList),
                            1000
                        )
                    }
                }
            }
            nameText.text = TextFormatter.format(user.name)
            // Visibility is reset on every bind because holders are recycled between users.
            distanceText.visibility = View.GONE
            countryFlag.visibility = View.GONE
            signNewText.visibility = View.VISIBLE
            if (TextUtils.isEmpty(user.distance)) {
                distanceText.text = activity.resources.getString(R.string.no_loaction)
            } else {
                distanceText.text = user.distance
            }
            // Female viewers see ic_hi when isChatUp is 1 and ic_no_hi otherwise. All other
            // viewers get the icon DynamicViewHelper picks from isChatUp.
            if (User.getInstance().gender == User.GENDER_FEMALE) {
                ivItemHomeListStricke.setImageResource(R.drawable.ic_hi)
                if (user.isChatUp == 1) {
                    ivItemHomeListStricke.setImageResource(R.drawable.ic_hi)
                } else {
                    ivItemHomeListStricke.setImageResource(R.drawable.ic_no_hi)
                }
            } else {
                DynamicViewHelper.setLoveIcon(ivItemHomeListStricke, user.isChatUp)
            }
            // Tags are keyed by resource ids, so onClick can recover the user and position from
            // the icon alone.
            ivItemHomeListStricke.setTag(R.id.iv_item_home_list_stricke, user)
            ivItemHomeListStricke.setTag(R.id.tv_item_home_list_name, position)
            ivItemHomeListStricke.setOnClickListener(this@HomeNearAdapter)

            var ar = 3f / 4f // 默认宽高比，如果服务器没返回默认按3:4处理
            val height = user.avatarHeight
            val width = user.avatarWidth
            // For a 600x800 avatar, ar = 0.75, so a 528px card is 704px tall. A zero in either
            // dimension keeps the 3:4 default and avoids dividing by zero.
            if (height != 0 && width != 0) {
                ar = width.toFloat() / height
            }
            holer.binding.pictureImage.aspectRatio = ar
            val lp = holer.binding.cvHomeItemRoot.layoutParams
            lp.width = itemWidth
            lp.height = (itemWidth / ar).toInt()
            holer.binding.cvHomeItemRoot.layoutParams = lp

            val url = user.avatarMiddle

            ImageLoader.loadImage(holer.binding.pictureImage, url)

            // Stored as "uid===position", for example "1024===3". onClick splits this string back
            // apart.
            holer.binding.cvHomeItemRoot.tag = "${user.uid}===$position"
            holer.binding.cvHomeItemRoot.setOnClickListener(this@HomeNearAdapter)

            // 是否隐藏定位
            if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
                countryFlag.visibility = View.GONE
                distanceText.visibility = View.GONE
            }

            // Fires on every bind, so scrolling a row back into view logs another show event.
            MomentActions.instance.logHomePicView(position, user.uid, 2, "show")

            // Both tags are hidden first, and the try block only reveals them. With one label,
            // index 1 throws, so only the first shows. With none, neither shows. An invalid color
            // string makes parseColor throw and stops at that label.
            tagOneText.visibility = View.GONE
            tagTwoText.visibility = View.GONE
            try {
                var ll = user.stateLabelList[0] as CommonUser.UserStateLabel
                tagOneText.text = ll.text
                tagOneText.setTextColor(Color.parseColor("#${ll.color}"))
                var drawable = DynamicViewHelper.createRoundRectDrawable("#${ll.bgcolor}")
                tagOneText.setBackgroundDrawable(drawable)
                tagOneText.visibility = View.VISIBLE

                ll = user.stateLabelList[1] as CommonUser.UserStateLabel
                tagTwoText.text = ll.text
                tagTwoText.setTextColor(Color.parseColor("#${ll.color}"))
                drawable = DynamicViewHelper.createRoundRectDrawable("#${ll.bgcolor}")
                tagTwoText.setBackgroundDrawable(drawable)
                tagTwoText.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val sign = user.sign
            // An empty sign falls back to no_sign, read from the top activity's resources or else
            // the application's.
            if (TextUtils.isEmpty(sign)) {
                signNewText.text =
                    ActivityTracker.Holder.instance.topActivity?.resources?.getString(R.string.no_sign)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(
                            R.string.no_sign
                        )
            } else {
                signNewText.text = TextFormatter.format(sign)
            }

        }

    }

    override fun onClick(v: View) {
        // Dispatches on the clicked view's id, which matches only the two views given this
        // listener in onBindViewHolder.
        when (v.id) {
            R.id.iv_item_home_list_stricke -> {
                val user = v.getTag(R.id.iv_item_home_list_stricke) as UserOuterClass.NearListResp.User
                // Female viewers send a hello invite with the uid as a string. Other viewers log a
                // Home_SayHi click and then call clickHello.
                if (User.getInstance().gender == User.GENDER_FEMALE) {
                    MomentActions.instance.sendHelloInvite(v, user.uid.toString(), user.imAccount)
                } else {
                    AppHelper.logEntityWithExtra(
                        "click",
                        "Home",
                        AliyunLogUtil,
                        "Home_SayHi"
                    )
                    MomentActions.instance.clickHello(
                        v,
                        user.uid,
                        user.imAccount,
                        false,
                        "",
                        "mainHi"
                    )
                }
            }
            R.id.cv_home_item_root -> {
                val context: Context = activity

                // "1024===3" splits into uid "1024" and pos "3". A malformed tag makes toInt or
                // toLong throw NumberFormatException.
                val mark = v.tag.toString().split("===")
                val uid = mark[0]
                val pos = mark[1]

                MomentActions.instance.logHomePicView(pos.toInt(), uid.toLong(), 2, "click")

                // Logs the click first, then opens the user center for that uid with source "8".
                UserCenterActivity.start(context, uid.toLong(), "8")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, as RecyclerView attaches the view itself.
        val view = ItemHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCityViewHoler(view)
    }
}
