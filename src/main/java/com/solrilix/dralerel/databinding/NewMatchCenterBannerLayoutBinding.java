/*
 * Binds the thirty-one child views of the new_match_center_banner_layout resource to typed final
 * fields. Inflation builds the tree from that resource, and bind walks the ids in declaration
 * order, returning an instance only when each one resolves. The first absent id ends the walk and
 * is reported by its resource name in a NullPointerException. Several fields are typed only as
 * View, ViewGroup or GridView, which sets both what the lookup's implicit cast accepts and what
 * callers can use without casting.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.dynamic.view.BannerViewPager;

/**
 * Holds the views of new_match_center_banner_layout.xml, found by id when the layout is bound.
 */
public final class NewMatchCenterBannerLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root; it must be a ConstraintLayout for bind to succeed, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerViewPager and vpBanner are both BannerViewPager but come from two different ids,
   * banner_view_pager and vp_banner, so they are two distinct views.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Typed as View, so the lookup accepts any view class under ci_indicator, and callers see only
   * base View methods.
   */
  @NonNull
  public final View ciIndicator;

  @NonNull
  public final TextView tvItemHomeListName;

  @NonNull
  public final TextView tvItemHomeListDistance;

  @NonNull
  public final SimpleDraweeView siItemHomeListCountry;

  @NonNull
  public final AppCompatImageView ivStrike;

  /**
   * Bound as SimpleDraweeView, so the view under fl_photo must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView flPhoto;

  @NonNull
  public final TextView tvItemHomeListSign;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * The only child field typed ConstraintLayout, so the implicit cast in bind requires the view
   * under cl_hand_guide to be one.
   */
  @NonNull
  public final ConstraintLayout clHandGuide;

  @NonNull
  public final AppCompatImageView ivGuideHand;

  @NonNull
  public final View llTags;

  /**
   * Typed ViewGroup, which lets callers add or remove children without a cast. Any ViewGroup
   * subclass under fl_tags satisfies the lookup.
   */
  @NonNull
  public final ViewGroup flTags;

  @NonNull
  public final TextView tvInviteTag;

  /**
   * The question fields come in three sets of a container View plus question and answer TextViews,
   * numbered 1 to 3 and looked up in that order.
   */
  @NonNull
  public final View clQuestion1;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final View clQuestion2;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final View clQuestion3;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final SimpleDraweeView ivAlbumPhoto;

  @NonNull
  public final View clPhotoGrid;

  /**
   * Written with the fully qualified android.widget.GridView name because the imports do not cover
   * GridView.
   */
  @NonNull
  public final android.widget.GridView gvPhotoGrid;

  @NonNull
  public final View llLocation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocationDistance;

  /**
   * Takes the root plus thirty-one views in the order bind finds them. Many parameters share a
   * type, so swapping two TextView arguments would still compile but would assign the wrong views
   * to fields.
   */
  private NewMatchCenterBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager,
      @NonNull BannerViewPager vpBanner,
      @NonNull View ciIndicator,
      @NonNull TextView tvItemHomeListName,
      @NonNull TextView tvItemHomeListDistance,
      @NonNull SimpleDraweeView siItemHomeListCountry,
      @NonNull AppCompatImageView ivStrike,
      @NonNull SimpleDraweeView flPhoto,
      @NonNull TextView tvItemHomeListSign,
      @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull ConstraintLayout clHandGuide,
      @NonNull AppCompatImageView ivGuideHand,
      @NonNull View llTags,
      @NonNull ViewGroup flTags,
      @NonNull TextView tvInviteTag,
      @NonNull View clQuestion1,
      @NonNull TextView tvQuestion1,
      @NonNull TextView tvAnswer1,
      @NonNull View clQuestion2,
      @NonNull TextView tvQuestion2,
      @NonNull TextView tvAnswer2,
      @NonNull View clQuestion3,
      @NonNull TextView tvQuestion3,
      @NonNull TextView tvAnswer3,
      @NonNull SimpleDraweeView ivAlbumPhoto,
      @NonNull View clPhotoGrid,
      @NonNull android.widget.GridView gvPhotoGrid,
      @NonNull View llLocation,
      @NonNull TextView tvCity,
      @NonNull TextView tvLocationDistance) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.vpBanner = vpBanner;
    this.ciIndicator = ciIndicator;
    this.tvItemHomeListName = tvItemHomeListName;
    this.tvItemHomeListDistance = tvItemHomeListDistance;
    this.siItemHomeListCountry = siItemHomeListCountry;
    this.ivStrike = ivStrike;
    this.flPhoto = flPhoto;
    this.tvItemHomeListSign = tvItemHomeListSign;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.clHandGuide = clHandGuide;
    this.ivGuideHand = ivGuideHand;
    this.llTags = llTags;
    this.flTags = flTags;
    this.tvInviteTag = tvInviteTag;
    this.clQuestion1 = clQuestion1;
    this.tvQuestion1 = tvQuestion1;
    this.tvAnswer1 = tvAnswer1;
    this.clQuestion2 = clQuestion2;
    this.tvQuestion2 = tvQuestion2;
    this.tvAnswer2 = tvAnswer2;
    this.clQuestion3 = clQuestion3;
    this.tvQuestion3 = tvQuestion3;
    this.tvAnswer3 = tvAnswer3;
    this.ivAlbumPhoto = ivAlbumPhoto;
    this.clPhotoGrid = clPhotoGrid;
    this.gvPhotoGrid = gvPhotoGrid;
    this.llLocation = llLocation;
    this.tvCity = tvCity;
    this.tvLocationDistance = tvLocationDistance;
  }

  /**
   * Returns the inflated layout, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static NewMatchCenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMatchCenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching is done separately below,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.new_match_center_banner_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the inflated root, so every lookup stays inside this layout's tree.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static NewMatchCenterBannerLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break signals a missing
    // view.
    missingId: {
      // findViewById searches the root and all its descendants. The typed local casts the result,
      // so a view of the wrong class here throws ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The lookup runs on rootView, not on bannerViewPager, so vp_banner is found wherever it
      // sits in the tree, including inside banner_view_pager.
      id = R.id.vp_banner;
      BannerViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.ci_indicator;
      View ciIndicator = rootView.findViewById(id);
      if (ciIndicator == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_name;
      TextView tvItemHomeListName = rootView.findViewById(id);
      if (tvItemHomeListName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_distance;
      TextView tvItemHomeListDistance = rootView.findViewById(id);
      if (tvItemHomeListDistance == null) {
        break missingId;
      }

      id = R.id.si_item_home_list_country;
      SimpleDraweeView siItemHomeListCountry = rootView.findViewById(id);
      if (siItemHomeListCountry == null) {
        break missingId;
      }

      id = R.id.iv_strike;
      AppCompatImageView ivStrike = rootView.findViewById(id);
      if (ivStrike == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      SimpleDraweeView flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_sign;
      TextView tvItemHomeListSign = rootView.findViewById(id);
      if (tvItemHomeListSign == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Example: if every view up to tv_tag2 resolves but cl_hand_guide does not, id holds
      // R.id.cl_hand_guide at the break. The message names cl_hand_guide, and the remaining
      // nineteen lookups are skipped.
      id = R.id.cl_hand_guide;
      ConstraintLayout clHandGuide = rootView.findViewById(id);
      if (clHandGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      AppCompatImageView ivGuideHand = rootView.findViewById(id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      View llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      // Any ViewGroup subclass under fl_tags passes this assignment; a non-group view with that id
      // throws ClassCastException.
      ViewGroup flTags = rootView.findViewById(id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.tv_invite_tag;
      TextView tvInviteTag = rootView.findViewById(id);
      if (tvInviteTag == null) {
        break missingId;
      }

      id = R.id.cl_question1;
      View clQuestion1 = rootView.findViewById(id);
      if (clQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question1;
      TextView tvQuestion1 = rootView.findViewById(id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_answer1;
      TextView tvAnswer1 = rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.cl_question2;
      View clQuestion2 = rootView.findViewById(id);
      if (clQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      TextView tvQuestion2 = rootView.findViewById(id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_answer2;
      TextView tvAnswer2 = rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.cl_question3;
      View clQuestion3 = rootView.findViewById(id);
      if (clQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_question3;
      TextView tvQuestion3 = rootView.findViewById(id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_answer3;
      TextView tvAnswer3 = rootView.findViewById(id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.iv_album_photo;
      SimpleDraweeView ivAlbumPhoto = rootView.findViewById(id);
      if (ivAlbumPhoto == null) {
        break missingId;
      }

      id = R.id.cl_photo_grid;
      View clPhotoGrid = rootView.findViewById(id);
      if (clPhotoGrid == null) {
        break missingId;
      }

      id = R.id.gv_photo_grid;
      // A view under gv_photo_grid that is not a GridView fails this assignment with
      // ClassCastException, not with the missing-view error.
      android.widget.GridView gvPhotoGrid = rootView.findViewById(id);
      if (gvPhotoGrid == null) {
        break missingId;
      }

      id = R.id.ll_location;
      View llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location_distance;
      TextView tvLocationDistance = rootView.findViewById(id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails only after all thirty-one
      // views have been found.
      return new NewMatchCenterBannerLayoutBinding((ConstraintLayout) rootView,
          bannerViewPager,
          vpBanner,
          ciIndicator,
          tvItemHomeListName,
          tvItemHomeListDistance,
          siItemHomeListCountry,
          ivStrike,
          flPhoto,
          tvItemHomeListSign,
          tvTag1,
          tvTag2,
          clHandGuide,
          ivGuideHand,
          llTags,
          flTags,
          tvInviteTag,
          clQuestion1,
          tvQuestion1,
          tvAnswer1,
          clQuestion2,
          tvQuestion2,
          tvAnswer2,
          clQuestion3,
          tvQuestion3,
          tvAnswer3,
          ivAlbumPhoto,
          clPhotoGrid,
          gvPhotoGrid,
          llLocation,
          tvCity,
          tvLocationDistance);
    }
    // Turns the id kept at the break into its package:type/entry resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so both inflate methods pass it on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
