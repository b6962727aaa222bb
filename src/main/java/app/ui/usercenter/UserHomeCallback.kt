/*
 * Renders a user's profile header in UserCenterActivity from a UserHomeResp. onDataReady unwraps
 * the protobuf bytes carried in a Response and parses them, returning null if parsing throws.
 * onSuccess stores its result on the activity and saves it when the uid matches the logged-in
 * user. It then fills the name, gender badge, levels, location, verification block, buttons,
 * signature, state labels, avatars and defender. Rendering is skipped while the activity is
 * inactive unless forceRender is set, and a task delayed by 500 ms later passes the same response
 * to the information fragment. onFailed closes the screen only on the user's own profile.
 */
package app.ui.usercenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.common.TextFormatter
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.ui.SignatureClickListener
import app.image.ImageLoader
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.google.protobuf.GeneratedMessageV3
import common.Common.Response
import common.CommonUser.UserStateLabel
import dralerel_user.User.UserHomeResp
import java.util.ArrayList

/**
 * Each instance writes into the one activity passed in; forceRender lets a caller render even
 * while activity.isActive is false.
 */
class UserHomeCallback(private val activity: UserCenterActivity, private val forceRender: Boolean) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        // The cast sits outside the try, so a non-Response argument throws, while errors from
        // reading or parsing the bytes become null.
        val response = data as Response
        return try {
            UserHomeResp.parseFrom(response.data.value)
        } catch (e: Exception) {
            e.printStackTrace();
            return null
        };
    }

    override fun onSuccess(data: GeneratedMessageV3?) {
        // A null or non-UserHomeResp message becomes null, and that null is still stored on the
        // activity, replacing any earlier profile.
        val userHome = data as? UserHomeResp
        activity.userHome = userHome
        // 本人信息时保存用户详细资料
        if (userHome != null &&
                User.getInstance().uid == userHome.uid) {
            User.getInstance().saveUserDetailInfo(userHome)
        }
        // The store and save above happen even when nothing is drawn, and this return also skips
        // the remote-config hiding at the end. For example, isActive false with forceRender true
        // still renders.
        if (!activity.isActive && !forceRender) return
        userHome?.let { userHome ->
            var name = userHome.name
            name = TextFormatter.format(name)
            activity.userCenterBinding.tvUsercenterName.text = name
            activity.userCenterBinding.tvTitleName.text = name
            activity.userCenterBinding.tvUsercenterId.text = userHome.uid.toString();
            // Gender values 1, 2 and 3 each pick an icon and a background colour. Any other value
            // leaves the badge's previous look, although the age text below is still set.
            when (userHome.gender!!) {
                1 -> {
                    activity.userCenterBinding.tvGenderAge
                            .setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_male_n))
                    activity.userCenterBinding.tvGenderAge
                            .setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_4EABFF))
                }
                2 -> {
                    activity.userCenterBinding.tvGenderAge
                            .setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_female_n))
                    activity.userCenterBinding.tvGenderAge
                            .setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_FF4E95))
                }
                3 -> {
                    activity.userCenterBinding.tvGenderAge
                            .setIconNormal(ContextCompat.getDrawable(activity, R.drawable.ic_keep_secret))
                    activity.userCenterBinding.tvGenderAge
                            .setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_EACDAA))

                }
            }
            activity.userCenterBinding.tvGenderAge.text = userHome.age.toString()
            // Sets the formatted name again.
            activity.userCenterBinding.tvUsercenterName.text = name
            // Posts ShowUserHomeTask to the view's queue after 500 ms, so the information fragment
            // receives this response and refreshes shortly after the header is filled.
            activity.userCenterBinding.tvGenderAge.postDelayed(ShowUserHomeTask(activity, userHome), 500)

            // Each label is built by concatenation before styling. For example, levelWealth 12
            // gives wealth LV.12, which is then passed to activity.spannableString.
            activity.userCenterBinding.tvWealthLevel.text = activity.spannableString("wealth LV." + userHome.levelWealth);//财富值
            activity.userCenterBinding.tvCharmLevel.text = activity.spannableString("charm LV." + userHome.levelCharm);//魅力值
            activity.userCenterBinding.tvLikeLevel.text = activity.spannableString("like LV." + userHome.totalLike);//点赞

            // On one's own profile both location views are hidden. Otherwise distance shows the
            // response text, or no_loaction when that text is empty, and hometown shows only when
            // getCity returns non-empty text.
            if (activity.isSelfProfile) {
                activity.userCenterBinding.tvHometown.visibility = View.GONE;
                activity.userCenterBinding.tvDistance.visibility = View.GONE;
            } else {

                //判断是否有返回地址
                if (TextUtils.isEmpty(userHome.distance)) {
                    //当前的地址
                    activity.userCenterBinding.tvDistance.text = activity.getString(R.string.no_loaction)
                    //判断是否有返回家乡
                    if (TextUtils.isEmpty(User.getInstance().getCity(userHome.hometown))) {
                        activity.userCenterBinding.tvHometown.visibility = View.GONE;
                    } else {
                        activity.userCenterBinding.tvHometown.text = User.getInstance().getCity(userHome.hometown)
                        activity.userCenterBinding.tvHometown.visibility = View.VISIBLE;
                    }
                } else {
                    //当前的地址
                    activity.userCenterBinding.tvDistance.text = userHome.distance;
                    //判断是否有返回家乡
                    if (TextUtils.isEmpty(User.getInstance().getCity(userHome.hometown))) {
                        activity.userCenterBinding.tvHometown.visibility = View.GONE;
                    } else {
                        activity.userCenterBinding.tvHometown.text = User.getInstance().getCity(userHome.hometown)
                        activity.userCenterBinding.tvHometown.visibility = View.VISIBLE;
                    }
                }

                // Distance is made visible in both branches, even when it only holds the
                // no-location text.
                activity.userCenterBinding.tvDistance.visibility = View.VISIBLE;
            }

                activity.userCenterBinding.apply {


                    // 本人已通过认证时隐藏认证入口
                    if (activity.isSelfProfile) {


                        if (userHome.ident.status == 2) {

                            llVerification.visibility = View.GONE
                        } else {
                            llVerification.visibility = View.VISIBLE
                            tvVerificationStatus.text = activity.getString(R.string.no_veri)
                            // review_type is indexed directly by ident.status. For example, status
                            // 1 shows the array's element at index 1 and clears the click
                            // listener, while status 0 or 3 shows go_vertif_info and opens
                            // MePageClickListener.
                            val reviewStatus = activity.resources.getStringArray(R.array.review_type)
                            val statusText = reviewStatus[userHome.ident.status]
                            // 展示状态文案
                            if (userHome.ident.status == 1) {
                                llVerification.setOnClickListener(null);
                                tvVerificationAction.text = statusText
                            }else if (userHome.ident.status == 0||userHome.ident.status == 3) {
                                tvVerificationAction.text = activity.getString(R.string.go_vertif_info)
                                llVerification.setOnClickListener(MePageClickListener(activity))
                            }
                        }
                    } else {
                        // On another user's profile the entry is always shown. Status 2 styles it
                        // as verified with a no-op click, and any other status shows the invite
                        // action wired to InviteClickListener.
                        llVerification.visibility = View.VISIBLE
                        if (userHome.ident.status == 2) {
                            llVerification.setOnClickListener(NoOpClickListener.INSTANCE)
                            llVerification.setBackgroundResource(R.drawable.bg_shape_full_blue)
                            tvVerificationAction.visibility = View.GONE
                            ivVerificationArrow.visibility = View.GONE
                            ivVerified.visibility = View.VISIBLE
                            // Uses the top tracked activity's resources when one exists and falls
                            // back to the application's; the signature hints below use the same
                            // fallback.
                            tvVerificationStatus.text = ActivityTracker.instance.topActivity?.resources?.getString(R.string.usercenter_veried)
                                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.usercenter_veried)
                            tvVerificationStatus.setTextColor(activity.resources.getColor(R.color.white))
                        } else {
                            llVerification.setBackgroundResource(R.drawable.bg_shape_info_veritif)
                            tvVerificationAction.visibility = View.VISIBLE
                            ivVerificationArrow.visibility = View.VISIBLE
                            ivVerified.visibility = View.GONE
                            tvVerificationAction.text = activity.getString(R.string.invite_veri)
                            tvVerificationAction.setTextColor(activity.resources.getColor(R.color.color_60B6FB))
                            tvVerificationStatus.text = activity.getString(R.string.no_veri)
                            tvVerificationStatus.setTextColor(activity.resources.getColor(R.color.color_60B6FB))
                            llVerification.setOnClickListener(InviteClickListener(activity))
                        }
                    }

                    // The strike icon follows alreadyAccost, and the bounce animation further down
                    // plays on this same view.
                    if (userHome.alreadyAccost) {
                        llUsercenterBottom.ivStrikeBottom.setImageResource(R.drawable.ic_red_strike);
                    } else {
                        llUsercenterBottom.ivStrikeBottom.setImageResource(R.drawable.ic_black_unstrike);
                    }
                    // One's own profile keeps the follow button hidden, as the activity set it.
                    if (userHome.alreadyFollow || activity.isSelfProfile) {
                        llUsercenterFollow.visibility = View.GONE;
                    } else {
                        llUsercenterFollow.visibility = View.VISIBLE;
                    }
                    //加V
                    if (userHome.ident.status == 2) {
                        // The badge is shown only for ident.status 2, with a click that goes to
                        // VerifiedToastClickListener; other statuses hide it.
                        ivVerifiedBadge.visibility = View.VISIBLE;
                        ivVerifiedBadge.setOnClickListener(VerifiedToastClickListener.INSTANCE)
                    } else {
                        ivVerifiedBadge.visibility = View.GONE;
                    }
                }

            // The banner list holds at most one entry, the avatar, and is empty when the avatar is
            // null or empty. The indicator is bound to the pager and then hidden.
            val travelImgs = ArrayList<String>()
            //获取头像
            userHome?.let {
                if (!it.avatar.isNullOrEmpty()) {
                    travelImgs.add(it.avatar)
                }
            }
            val adapter = ImgVpAdapter(travelImgs, activity.userCenterBinding.vpUsercenterTopBanner, activity.isSelf)
            activity.userCenterBinding.vpUsercenterTopBanner.adapter = adapter;
            activity.userCenterBinding.bannerIndicator.setViewPager(activity.userCenterBinding.vpUsercenterTopBanner)

            activity.userCenterBinding.bannerIndicator.visibility = View.GONE


            activity.userCenterBinding.apply {

                // The audio view is driven by the manifesto's status, source and duration, with
                // ownership taken from isSelfProfile and isManual set to false.
                DynamicViewHelper.bindAudio(
                    isManual = false,
                    isOwner = activity.isSelfProfile,
                    container = flAudioStateContainer,
                    status = userHome.manifesto.status,
                    path = userHome.manifesto.src,
                    duration = userHome.manifesto.duration
                )
            }

            val ivInvitePeach = activity.userCenterBinding.llUsercenterBottom.ivStrikeBottom;
            // Translation runs -5 to 5 to 0 px and rotation runs -6 to 0 to 6 to 0 degrees, in
            // parallel over 800 ms, once for each rendered response.
            val jumpAnimator1 = ObjectAnimator.ofFloat(ivInvitePeach, "translationY", -5f, 5f, 0f);
            val shakeAnimator1 = ObjectAnimator.ofFloat(ivInvitePeach, "rotation", -6f, 0f, 6f, 0f);

            jumpAnimator1.duration = 800;
            shakeAnimator1.duration = 800;

            val set1 = AnimatorSet();
            set1.play(jumpAnimator1).with(shakeAnimator1)
            set1.start();

            activity.userCenterBinding.apply {


                //个性签名
                val isSelf = activity.isSelf
                val latestActivity = ActivityTracker.instance.topActivity
                val signature = userHome.signature.content
                // The listener is cleared first, so only the own-profile, empty-signature case
                // ends up clickable, opening SignatureClickListener with the top activity.
                llSignature.setOnClickListener(null)

                // On one's own profile an empty signature shows an edit icon and the enter_sign
                // prompt. On other profiles it shows no_sign in another hint colour without the
                // edit icon. Non-empty signatures are formatted in both cases.
                if (isSelf) {

                    if (TextUtils.isEmpty(signature)) {
                        ivEditSignature.visibility = View.VISIBLE
                        tvSignatureHint.visibility = View.VISIBLE
                        tvSignatureHint.setTextColor(Color.parseColor("#FFB800"))
                        tvSignatureHint.text = ActivityTracker.instance.topActivity?.resources?.getString(R.string.enter_sign) ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.enter_sign)
                        tvSignature.visibility = View.GONE
                        llSignature.setOnClickListener(SignatureClickListener(latestActivity))
                    } else {
                        ivEditSignature.visibility = View.GONE
                        tvSignatureHint.visibility = View.GONE
                        tvSignature.visibility = View.VISIBLE
                        tvSignature.text = TextFormatter.format(signature)
                    }
                } else {
                    if (TextUtils.isEmpty(signature)) {
                        ivEditSignature.visibility = View.GONE
                        tvSignatureHint.visibility = View.VISIBLE;
                        tvSignatureHint.setTextColor(Color.parseColor("#7E858F"))
                        tvSignatureHint.text = ActivityTracker.instance.topActivity?.resources?.getString(R.string.no_sign) ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_sign)
                        tvSignature.visibility = View.GONE;
                    } else {
                        ivEditSignature.visibility = View.GONE;
                        tvSignatureHint.visibility = View.GONE;
                        tvSignature.visibility = View.VISIBLE;

                        tvSignature.text = TextFormatter.format(signature)
                    }
                }

                // Both labels start hidden, so any label the block below cannot fill stays hidden.
                tvStateLabelFirst.visibility = View.GONE;
                tvStateLabelSecond.visibility = View.GONE;
            }
            // Labels are filled in order, and any exception ends the block. With one label in the
            // list, get(1) throws, so the first label is visible and the second stays hidden. An
            // unparseable colour also stops here, since each colour is the label's value prefixed
            // with #.
            try {
                val tag = userHome.getStateLabelList().get(0) as UserStateLabel
                activity.userCenterBinding.tvStateLabelFirst.setText(tag.getText())
                activity.userCenterBinding.tvStateLabelFirst.setTextColor(Color.parseColor("#" + tag.getColor()))
                val drawable = DynamicViewHelper.createRoundRectDrawable("#" + tag.getBgcolor())
                activity.userCenterBinding.tvStateLabelFirst.setBackgroundDrawable(drawable)
                activity.userCenterBinding.tvStateLabelFirst.setVisibility(View.VISIBLE)

                val stateLabel = userHome.getStateLabelList().get(1) as UserStateLabel
                activity.userCenterBinding.tvStateLabelSecond.setText(stateLabel.getText())
                activity.userCenterBinding.tvStateLabelSecond.setTextColor(Color.parseColor("#" + stateLabel.getColor()))
                val bgDrawable = DynamicViewHelper.createRoundRectDrawable("#" + stateLabel.getBgcolor())
                activity.userCenterBinding.tvStateLabelSecond.setBackgroundDrawable(bgDrawable)
                activity.userCenterBinding.tvStateLabelSecond.setVisibility(View.VISIBLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The avatar and its frame load only when their values are non-empty, so an empty
            // value leaves whatever the views already show.
            if (!userHome.avatar.isNullOrEmpty()) {
                val defaultAvatarRes = R.drawable.bg_f3f5f8_oval
                ImageLoader.loadAvatar(activity.userCenterBinding.ivAvatar, userHome.avatar, defaultAvatarRes, defaultAvatarRes)
            }
            /*** 加载用户头像框**/
            if (userHome.getAvatarFrame() != null && !userHome.getAvatarFrame().getWebp().isNullOrEmpty()) {
                ImageLoader.loadAvatarFrame(activity.userCenterBinding.ivAvatarFrame, userHome.getAvatarFrame().getWebp(), true)
            }
            //防守员
            if (userHome.defender.uid != 0L) {
                activity.userCenterBinding.tvAddDefender.visibility = View.GONE;
                if (!userHome.defender.avatar.isNullOrEmpty()) {
                    val defaultAvatarRes = R.drawable.bg_f3f5f8_oval
                    ImageLoader.loadAvatar(activity.userCenterBinding.ivDefenderAvatar, userHome.defender.avatar, defaultAvatarRes, defaultAvatarRes)
                }
                /*** 加载用户头像框**/
                if (userHome.defender.avatarFrame != null && !userHome.defender.avatarFrame.webp.isNullOrEmpty()) {
                    ImageLoader.loadAvatarFrame(activity.userCenterBinding.ivDefenderAvatarFrame, userHome.defender.avatarFrame.webp, true)
                }
                //进入防守员个人信息
                val uid = userHome.defender.uid
                // Tapping the defender avatar goes to OpenUserCenterClickListener with the
                // defender's uid.
                activity.userCenterBinding.ivDefenderAvatar.setOnClickListener(OpenUserCenterClickListener(activity, uid))
            } else {
                //本人个人中心且没有防守员时隐藏防守员控件
                if (activity.uid == User.getInstance().uid) {
                    activity.userCenterBinding.tvAddDefender.visibility = View.GONE;
                    activity.userCenterBinding.ivDefenderAvatar.visibility = View.GONE;
                    activity.userCenterBinding.ivDefenderAvatarFrame.visibility = View.GONE;
                } else {
                    activity.userCenterBinding.tvAddDefender.visibility = View.VISIBLE;
                    ImageLoader.loadImage(activity.userCenterBinding.ivDefenderAvatar, "res:///" + R.drawable.ic_add_yellow_c)
                    activity.userCenterBinding.ivDefenderAvatar.setOnClickListener(SendMessageClickListener(activity))

                }
            }
        }
        // Runs after all rendering, even when userHome is null. When this flag is shown it
        // overrides the location visibility set above.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            activity.userCenterBinding.tvHometown.visibility = View.GONE;
            activity.userCenterBinding.tvDistance.visibility = View.GONE;
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // A failure closes the screen only when it shows the logged-in user's own uid; other
        // profiles stay open with their earlier content.
        if (User.getInstance().uid == activity.uid) {
            activity.finish()
        }
    }

}
