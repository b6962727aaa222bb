package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrilix.dralerel.dynamic.view.BannerCircleIndicator;
import com.solrilix.dralerel.dynamic.view.BannerViewPager;
import com.solrilix.dralerel.dynamic.view.FolderTextView;
import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view holder for the user-center screen. The root is a CoordinatorLayout holding an
 * AppBarLayout, and the fields cover the header, counters, tabs and pager.
 */
public final class ActivityUsercenterBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final BannerCircleIndicator bannerIndicator;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ImageView genderImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout fansLayout;

    /**
     * A nested binding, not a view. Reach its views through its own fields.
     */
    @NonNull
    public final LayoutUserCenterBottomBinding bottomBinding;

    @NonNull
    public final LinearLayout dynamicLayout;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * The MagicIndicator tab strip shown above contentPager.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final SimpleDraweeView badgeImage;

    @NonNull
    public final SimpleDraweeView decorImage;

    @NonNull
    public final SVGAImageView svgaAnimation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FolderTextView signatureText;

    @NonNull
    public final TextView followCountText;

    @NonNull
    public final TextView fanCountText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView visitCountText;

    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final RichTextView introText;

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final RichTextView tagsText;

    @NonNull
    public final RichTextView noticeText;

    @NonNull
    public final TextView dynamicCountText;

    @NonNull
    public final AppCompatTextView editProfileText;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView coinCountText;

    @NonNull
    public final View divider;

    /**
     * A ViewPager for the tab content, separate from bannerPager, which shows the header banner.
     */
    @NonNull
    public final ViewPager contentPager;

    /**
     * bannerIndicator is the indicator drawn for this banner pager.
     */
    @NonNull
    public final BannerViewPager bannerPager;

    /**
     * The constructor takes 47 views in a fixed order. Many share a type (TextView, ImageView,
     * SimpleDraweeView, RichTextView), so a shifted argument still compiles but binds the wrong
     * view.
     */
    public ActivityUsercenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView coverImage,
            @NonNull BannerCircleIndicator bannerIndicator, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom,
            @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView nameText,
            @NonNull ConstraintLayout genderLevelLayout, @NonNull ImageView genderImage,
            @NonNull ImageView levelImage, @NonNull ImageView vipImage,
            @NonNull SimpleDraweeView followFansImage, @NonNull TextView fansText,
            @NonNull ImageView likeImage, @NonNull ImageView settingsImage,
            @NonNull ImageView messageImage, @NonNull LinearLayout followLayout,
            @NonNull LinearLayout fansLayout, @NonNull LinearLayout interactLayout,
            @NonNull LayoutUserCenterBottomBinding bottomBinding, @NonNull LinearLayout dynamicLayout,
            @NonNull LinearLayout likeLayout, @NonNull MagicIndicator tabIndicator,
            @NonNull SimpleDraweeView avatarImage, @NonNull SimpleDraweeView badgeImage,
            @NonNull SimpleDraweeView decorImage, @NonNull SVGAImageView svgaAnimation,
            @NonNull Toolbar toolbar, @NonNull FolderTextView signatureText,
            @NonNull TextView followCountText, @NonNull TextView fanCountText,
            @NonNull TextView likeCountText, @NonNull TextView visitCountText,
            @NonNull AppCompatTextView ageText, @NonNull RichTextView introText,
            @NonNull AppCompatTextView idText, @NonNull RichTextView nickNameText,
            @NonNull RichTextView tagsText, @NonNull RichTextView noticeText,
            @NonNull TextView dynamicCountText, @NonNull AppCompatTextView editProfileText,
            @NonNull TextView giftCountText, @NonNull TextView coinCountText,
            @NonNull View divider, @NonNull ViewPager contentPager,
            @NonNull BannerViewPager bannerPager) {
        // Each stored parameter goes to the field of the same name, one-to-one.
        this.rootView = rootView;
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.bannerIndicator = bannerIndicator;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.genderImage = genderImage;
        this.levelImage = levelImage;
        this.vipImage = vipImage;
        this.fansText = fansText;
        this.settingsImage = settingsImage;
        this.messageImage = messageImage;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.bottomBinding = bottomBinding;
        this.dynamicLayout = dynamicLayout;
        this.likeLayout = likeLayout;
        this.tabIndicator = tabIndicator;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.decorImage = decorImage;
        this.svgaAnimation = svgaAnimation;
        this.toolbar = toolbar;
        this.signatureText = signatureText;
        this.followCountText = followCountText;
        this.fanCountText = fanCountText;
        this.likeCountText = likeCountText;
        this.visitCountText = visitCountText;
        this.ageText = ageText;
        this.introText = introText;
        this.idText = idText;
        this.tagsText = tagsText;
        this.noticeText = noticeText;
        this.dynamicCountText = dynamicCountText;
        this.editProfileText = editProfileText;
        this.giftCountText = giftCountText;
        this.coinCountText = coinCountText;
        this.divider = divider;
        this.contentPager = contentPager;
        this.bannerPager = bannerPager;
    }

    /**
     * Returns the CoordinatorLayout root, the view to attach for this screen.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
