/*
 * Gives typed references to the views of the activity_usercenter layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and delegates to bind, which can also take an already
 * inflated root. bind casts the root, resolves forty-five child ids through find in
 * constructor-parameter order, and wraps the ll_usercenter_bottom view in
 * LayoutUserCenterBottomBinding. The first absent id throws NullPointerException naming it, so a
 * binding from bind has every field set.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;
import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.amigo.together.pw.R;

public final class ActivityUsercenterBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * An AppBarLayout found under the CoordinatorLayout root; this class only exposes it.
     */
    @NonNull
    public final AppBarLayout ablUsercenter;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final CircleIndicator bannerIndicator;

    /**
     * flVeritifiInfoUserCenter, flBottomUserCenter and flAudioStateContainer are FrameLayouts that
     * this class only exposes and never fills.
     */
    @NonNull
    public final FrameLayout flVeritifiInfoUserCenter;

    @NonNull
    public final FrameLayout flBottomUserCenter;

    @NonNull
    public final LinearLayout llUsercenterFollow;

    @NonNull
    public final AppCompatTextView tvUsercenterName;

    @NonNull
    public final AppCompatImageView ivTitleBarRight;

    /**
     * A plain ImageView, not an AppCompat type like ivTitleBarRight.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatTextView tvTitleName;

    @NonNull
    public final LinearLayout llRecordUserCenter;

    /**
     * A nested binding object, not a view. bind builds it with LayoutUserCenterBottomBinding.bind
     * from the ll_usercenter_bottom view, and a failure in that call aborts the whole bind.
     */
    @NonNull
    public final LayoutUserCenterBottomBinding llUsercenterBottom;

    /**
     * The MagicIndicator tab strip shown above vpUsercenter.
     */
    @NonNull
    public final MagicIndicator miUsercenter;

    /**
     * ivAvatarFrame, ivDefenderAvatar and ivDefenderAvatarFrame are SimpleDraweeViews separate
     * from ivAvatar, each with its own required id.
     */
    @NonNull
    public final SimpleDraweeView ivAvatarFrame;

    @NonNull
    public final SimpleDraweeView ivDefenderAvatar;

    @NonNull
    public final SimpleDraweeView ivDefenderAvatarFrame;

    /**
     * An SVGAImageView; playback is driven by callers, not by this binding.
     */
    @NonNull
    public final SVGAImageView svgaImg;

    /**
     * tvUsercenterId, tvUsercenterName and tvUsercenterPosition are three separate text views,
     * each with its own required id.
     */
    @NonNull
    public final AppCompatTextView tvUsercenterId;

    /**
     * tvWealthLevel, tvCharmLevel and tvLikeLevel are three separate required labels. bind passes
     * them in that order, and all three share one type, so a swap would compile unnoticed.
     */
    @NonNull
    public final AppCompatTextView tvWealthLevel;

    @NonNull
    public final AppCompatTextView tvCharmLevel;

    @NonNull
    public final AppCompatTextView tvLikeLevel;

    @NonNull
    public final AppCompatTextView tvHometown;

    /**
     * The only field typed RichTextView, so a view of that class must sit at tv_gender_age.
     */
    @NonNull
    public final RichTextView tvGenderAge;

    /**
     * tvDistance and tvUsercenterDistance are two different required ids, so the layout must
     * contain both.
     */
    @NonNull
    public final AppCompatTextView tvDistance;

    /**
     * tvStateLabelFirst and tvStateLabelSecond are consecutive AppCompatTextView parameters, so
     * their order in bind must match the constructor.
     */
    @NonNull
    public final AppCompatTextView tvStateLabelFirst;

    @NonNull
    public final AppCompatTextView tvStateLabelSecond;

    @NonNull
    public final AppCompatTextView tvAddDefender;

    @NonNull
    public final AppCompatTextView tvUsercenterPosition;

    /**
     * Typed as plain View, so any widget class at tl_usercenter passes find; callers cast it to
     * use its own API.
     */
    @NonNull
    public final View tlUsercenter;

    /**
     * A ViewPager for the tab content, separate from vpUsercenterTopBanner, which shows the
     * header banner.
     */
    @NonNull
    public final ViewPager vpUsercenter;

    /**
     * A ViewPager2, unlike the ViewPager fields vpUsercenter and vpUsercenterTopBanner, so it
     * takes a RecyclerView.Adapter rather than a PagerAdapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewPager vpUsercenterTopBanner;

    @NonNull
    public final AppCompatTextView tvUsercenterDistance;

    @NonNull
    public final FrameLayout flAudioStateContainer;

    /**
     * tvUsercenterTitle and tvTitleName are distinct required text views.
     */
    @NonNull
    public final AppCompatTextView tvUsercenterTitle;

    /**
     * llVerification and the five fields after it each map to a separate required id.
     */
    @NonNull
    public final LinearLayout llVerification;

    @NonNull
    public final AppCompatTextView tvVerificationStatus;

    @NonNull
    public final AppCompatTextView tvVerificationAction;

    @NonNull
    public final ImageView ivVerificationArrow;

    /**
     * ivVerified and ivVerifiedBadge are distinct ImageViews with distinct ids.
     */
    @NonNull
    public final ImageView ivVerified;

    @NonNull
    public final ImageView ivVerifiedBadge;

    /**
     * llSignature, tvSignature, tvSignatureHint and ivEditSignature are each looked up separately,
     * so removing any of them from the layout breaks bind.
     */
    @NonNull
    public final LinearLayout llSignature;

    @NonNull
    public final AppCompatTextView tvSignature;

    @NonNull
    public final AppCompatTextView tvSignatureHint;

    @NonNull
    public final ImageView ivEditSignature;

    /**
     * bannerIndicator is the indicator drawn for vpUsercenterTopBanner.
     */

    public ActivityUsercenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout ablUsercenter,
            @NonNull SimpleDraweeView ivAvatar,
            @NonNull CircleIndicator bannerIndicator,
            @NonNull FrameLayout flVeritifiInfoUserCenter,
            @NonNull FrameLayout flBottomUserCenter,
            @NonNull LinearLayout llUsercenterFollow,
            @NonNull AppCompatTextView tvUsercenterName,
            @NonNull AppCompatImageView ivTitleBarRight,
            @NonNull ImageView ivBack,
            @NonNull AppCompatTextView tvTitleName,
            @NonNull LinearLayout llRecordUserCenter,
            @NonNull LayoutUserCenterBottomBinding llUsercenterBottom,
            @NonNull MagicIndicator miUsercenter,
            @NonNull SimpleDraweeView ivAvatarFrame,
            @NonNull SimpleDraweeView ivDefenderAvatar,
            @NonNull SimpleDraweeView ivDefenderAvatarFrame,
            @NonNull SVGAImageView svgaImg,
            @NonNull AppCompatTextView tvUsercenterId,
            @NonNull AppCompatTextView tvWealthLevel,
            @NonNull AppCompatTextView tvCharmLevel,
            @NonNull AppCompatTextView tvLikeLevel,
            @NonNull AppCompatTextView tvHometown,
            @NonNull RichTextView tvGenderAge,
            @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvStateLabelFirst,
            @NonNull AppCompatTextView tvStateLabelSecond,
            @NonNull AppCompatTextView tvAddDefender,
            @NonNull AppCompatTextView tvUsercenterPosition,
            @NonNull View tlUsercenter,
            @NonNull ViewPager vpUsercenter,
            @NonNull ViewPager2 viewPager,
            @NonNull ViewPager vpUsercenterTopBanner,
            @NonNull AppCompatTextView tvUsercenterDistance,
            @NonNull FrameLayout flAudioStateContainer,
            @NonNull AppCompatTextView tvUsercenterTitle,
            @NonNull LinearLayout llVerification,
            @NonNull AppCompatTextView tvVerificationStatus,
            @NonNull AppCompatTextView tvVerificationAction,
            @NonNull ImageView ivVerificationArrow,
            @NonNull ImageView ivVerified,
            @NonNull ImageView ivVerifiedBadge,
            @NonNull LinearLayout llSignature,
            @NonNull AppCompatTextView tvSignature,
            @NonNull AppCompatTextView tvSignatureHint,
            @NonNull ImageView ivEditSignature) {
        // Every argument is stored unchanged with no null check. The forty-six parameters and
        // these assignments share one order, which bind must follow.
        this.rootView = rootView;
        this.ablUsercenter = ablUsercenter;
        this.ivAvatar = ivAvatar;
        this.bannerIndicator = bannerIndicator;
        this.flVeritifiInfoUserCenter = flVeritifiInfoUserCenter;
        this.flBottomUserCenter = flBottomUserCenter;
        this.llUsercenterFollow = llUsercenterFollow;
        this.tvUsercenterName = tvUsercenterName;
        this.ivTitleBarRight = ivTitleBarRight;
        this.ivBack = ivBack;
        this.tvTitleName = tvTitleName;
        this.llRecordUserCenter = llRecordUserCenter;
        this.llUsercenterBottom = llUsercenterBottom;
        this.miUsercenter = miUsercenter;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivDefenderAvatar = ivDefenderAvatar;
        this.ivDefenderAvatarFrame = ivDefenderAvatarFrame;
        this.svgaImg = svgaImg;
        this.tvUsercenterId = tvUsercenterId;
        this.tvWealthLevel = tvWealthLevel;
        this.tvCharmLevel = tvCharmLevel;
        this.tvLikeLevel = tvLikeLevel;
        this.tvHometown = tvHometown;
        this.tvGenderAge = tvGenderAge;
        this.tvDistance = tvDistance;
        this.tvStateLabelFirst = tvStateLabelFirst;
        this.tvStateLabelSecond = tvStateLabelSecond;
        this.tvAddDefender = tvAddDefender;
        this.tvUsercenterPosition = tvUsercenterPosition;
        this.tlUsercenter = tlUsercenter;
        this.vpUsercenter = vpUsercenter;
        this.viewPager = viewPager;
        this.vpUsercenterTopBanner = vpUsercenterTopBanner;
        this.tvUsercenterDistance = tvUsercenterDistance;
        this.flAudioStateContainer = flAudioStateContainer;
        this.tvUsercenterTitle = tvUsercenterTitle;
        this.llVerification = llVerification;
        this.tvVerificationStatus = tvVerificationStatus;
        this.tvVerificationAction = tvVerificationAction;
        this.ivVerificationArrow = ivVerificationArrow;
        this.ivVerified = ivVerified;
        this.ivVerifiedBadge = ivVerifiedBadge;
        this.llSignature = llSignature;
        this.tvSignature = tvSignature;
        this.tvSignatureHint = tvSignatureHint;
        this.ivEditSignature = ivEditSignature;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the CoordinatorLayout, typed as View for the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind, not parent. A
        // non-null parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_usercenter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, else NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsercenterBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right in constructor order: first the CoordinatorLayout
        // cast, then each find, stopping at the first missing id. Many parameters share
        // AppCompatTextView or ImageView, so two swapped ids here still compile and silently bind
        // the wrong view. When adding a view, insert its lookup at the same position as its
        // constructor parameter.
        return new ActivityUsercenterBinding((CoordinatorLayout) rootView,
                find(rootView, R.id.abl_usercenter),
                find(rootView, R.id.iv_avatar),
                find(rootView, R.id.banner_indicator),
                find(rootView, R.id.fl_veritifi_info_user_center),
                find(rootView, R.id.fl_bottom_user_center),
                find(rootView, R.id.ll_usercenter_follow),
                find(rootView, R.id.tv_usercenter_name),
                find(rootView, R.id.iv_title_bar_right),
                find(rootView, R.id.iv_back),
                find(rootView, R.id.tv_title_name),
                find(rootView, R.id.ll_record_user_center),
                LayoutUserCenterBottomBinding.bind(find(rootView, R.id.ll_usercenter_bottom)),
                find(rootView, R.id.mi_usercenter),
                find(rootView, R.id.iv_avatar_frame),
                find(rootView, R.id.iv_defender_avatar),
                find(rootView, R.id.iv_defender_avatar_frame),
                find(rootView, R.id.svga_img),
                find(rootView, R.id.tv_usercenter_id),
                find(rootView, R.id.tv_wealth_level),
                find(rootView, R.id.tv_charm_level),
                find(rootView, R.id.tv_like_level),
                find(rootView, R.id.tv_hometown),
                find(rootView, R.id.tv_gender_age),
                find(rootView, R.id.tv_distance),
                find(rootView, R.id.tv_state_label_first),
                find(rootView, R.id.tv_state_label_second),
                find(rootView, R.id.tv_add_defender),
                find(rootView, R.id.tv_usercenter_position),
                find(rootView, R.id.tl_usercenter),
                find(rootView, R.id.vp_usercenter),
                find(rootView, R.id.view_pager),
                find(rootView, R.id.vp_usercenter_top_banner),
                find(rootView, R.id.tv_usercenter_distance),
                find(rootView, R.id.fl_audio_state_container),
                find(rootView, R.id.tv_usercenter_title),
                find(rootView, R.id.ll_verification),
                find(rootView, R.id.tv_verification_status),
                find(rootView, R.id.tv_verification_action),
                find(rootView, R.id.iv_verification_arrow),
                find(rootView, R.id.iv_verified),
                find(rootView, R.id.iv_verified_badge),
                find(rootView, R.id.ll_signature),
                find(rootView, R.id.tv_signature),
                find(rootView, R.id.tv_signature_hint),
                find(rootView, R.id.iv_edit_signature));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // findViewById covers the root and all descendants. T is inferred from the receiving
        // constructor parameter, so a view of the wrong class throws ClassCastException in bind,
        // not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name so the message shows
            // which layout entry is absent.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
