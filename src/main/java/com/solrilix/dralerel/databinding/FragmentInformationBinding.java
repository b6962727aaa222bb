/*
 * Wraps the view tree of R.layout.fragment_information in an object holding twenty-two of its
 * views as final fields next to the root. The inflate overloads build that tree and pass it to
 * bind, which can also take a tree inflated elsewhere. bind checks each id in a fixed order and
 * calls the private constructor only when all twenty-two lookups found a view, so callers of a
 * returned binding never meet a null field. The first missing view ends the call with an exception
 * naming its id.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.flexbox.FlexboxLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import android.widget.GridView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of fragment_information.xml, found by id when the layout is bound.
 */
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Top of the bound tree, private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup bind has already
   * checked, so it cannot be null or change for the life of this binding.
   */
  @NonNull
  public final AppCompatTextView tvInfoUid;

  @NonNull
  public final AppCompatTextView tvInfoAgeTag;

  @NonNull
  public final AppCompatTextView tvInfoCountryTag;

  /**
   * Declared as the project's LoadDataLayout, so the view found under ldl_root must be that class
   * or a subclass of it, or bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final LoadDataLayout ldlRoot;

  @NonNull
  public final SimpleDraweeView ivTopImg;

  @NonNull
  public final LinearLayout llTagsTempty;

  @NonNull
  public final LinearLayout llTagsContainer;

  /**
   * Declared as the flexbox library's FlexboxLayout, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final FlexboxLayout fblTagsContainer;

  @NonNull
  public final LinearLayout llAnwser1;

  @NonNull
  public final AppCompatTextView tvAnwser1Title;

  @NonNull
  public final AppCompatTextView tvAnwser1Content;

  @NonNull
  public final SimpleDraweeView ivSecondImg;

  @NonNull
  public final LinearLayout llAnwser2;

  @NonNull
  public final AppCompatTextView tvAnwser2Title;

  @NonNull
  public final AppCompatTextView tvAnwser2Content;

  /**
   * Declared as SimpleDraweeView, the same type as ivTopImg and ivSecondImg; a view of another
   * class under fl_photo fails bind.
   */
  @NonNull
  public final SimpleDraweeView flPhoto;

  @NonNull
  public final LinearLayout llAnwser3;

  @NonNull
  public final AppCompatTextView tvAnwser3Title;

  @NonNull
  public final AppCompatTextView tvAnwser3Content;

  /**
   * Two GridView fields; bind treats them like every other field, so a layout lacking either one
   * cannot be bound.
   */
  @NonNull
  public final GridView gvPhotoAlbum;

  @NonNull
  public final GridView gvGiftInformation;

  @NonNull
  public final LinearLayout llBaseInfo;

  /**
   * Private; bind is the sole caller and passes the views in the order it found them.
   */
  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInfoUid,
      @NonNull AppCompatTextView tvInfoAgeTag,
      @NonNull AppCompatTextView tvInfoCountryTag,
      @NonNull LoadDataLayout ldlRoot,
      @NonNull SimpleDraweeView ivTopImg,
      @NonNull LinearLayout llTagsTempty,
      @NonNull LinearLayout llTagsContainer,
      @NonNull FlexboxLayout fblTagsContainer,
      @NonNull LinearLayout llAnwser1,
      @NonNull AppCompatTextView tvAnwser1Title,
      @NonNull AppCompatTextView tvAnwser1Content,
      @NonNull SimpleDraweeView ivSecondImg,
      @NonNull LinearLayout llAnwser2,
      @NonNull AppCompatTextView tvAnwser2Title,
      @NonNull AppCompatTextView tvAnwser2Content,
      @NonNull SimpleDraweeView flPhoto,
      @NonNull LinearLayout llAnwser3,
      @NonNull AppCompatTextView tvAnwser3Title,
      @NonNull AppCompatTextView tvAnwser3Content,
      @NonNull GridView gvPhotoAlbum,
      @NonNull GridView gvGiftInformation,
      @NonNull LinearLayout llBaseInfo) {
    this.rootView = rootView;
    this.tvInfoUid = tvInfoUid;
    this.tvInfoAgeTag = tvInfoAgeTag;
    this.tvInfoCountryTag = tvInfoCountryTag;
    this.ldlRoot = ldlRoot;
    this.ivTopImg = ivTopImg;
    this.llTagsTempty = llTagsTempty;
    this.llTagsContainer = llTagsContainer;
    this.fblTagsContainer = fblTagsContainer;
    this.llAnwser1 = llAnwser1;
    this.tvAnwser1Title = tvAnwser1Title;
    this.tvAnwser1Content = tvAnwser1Content;
    this.ivSecondImg = ivSecondImg;
    this.llAnwser2 = llAnwser2;
    this.tvAnwser2Title = tvAnwser2Title;
    this.tvAnwser2Content = tvAnwser2Content;
    this.flPhoto = flPhoto;
    this.llAnwser3 = llAnwser3;
    this.tvAnwser3Title = tvAnwser3Title;
    this.tvAnwser3Content = tvAnwser3Content;
    this.gvPhotoAlbum = gvPhotoAlbum;
    this.gvGiftInformation = gvGiftInformation;
    this.llBaseInfo = llBaseInfo;
  }

  /**
   * Returns the view given to bind; after inflate this is the layout's own top view, never the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's top view, which bind needs;
    // with true it would return parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed check breaks out of this labeled block past the return, so control only reaches
    // the throw with id still set to the id that failed.
    missingId: {
      id = R.id.tv_info_uid;
      AppCompatTextView tvInfoUid = rootView.findViewById(id);
      if (tvInfoUid == null) {
        break missingId;
      }

      id = R.id.tv_info_age_tag;
      AppCompatTextView tvInfoAgeTag = rootView.findViewById(id);
      if (tvInfoAgeTag == null) {
        break missingId;
      }

      id = R.id.tv_info_country_tag;
      AppCompatTextView tvInfoCountryTag = rootView.findViewById(id);
      if (tvInfoCountryTag == null) {
        break missingId;
      }

      id = R.id.ldl_root;
      LoadDataLayout ldlRoot = rootView.findViewById(id);
      if (ldlRoot == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      SimpleDraweeView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_tags_tempty;
      LinearLayout llTagsTempty = rootView.findViewById(id);
      if (llTagsTempty == null) {
        break missingId;
      }

      id = R.id.ll_tags_container;
      LinearLayout llTagsContainer = rootView.findViewById(id);
      if (llTagsContainer == null) {
        break missingId;
      }

      id = R.id.fbl_tags_container;
      FlexboxLayout fblTagsContainer = rootView.findViewById(id);
      if (fblTagsContainer == null) {
        break missingId;
      }

      // The three numbered groups each need a container, a title and a content view; lacking any
      // one of the nine fails the whole bind.
      id = R.id.ll_anwser1;
      LinearLayout llAnwser1 = rootView.findViewById(id);
      if (llAnwser1 == null) {
        break missingId;
      }

      id = R.id.tv_anwser1_title;
      AppCompatTextView tvAnwser1Title = rootView.findViewById(id);
      if (tvAnwser1Title == null) {
        break missingId;
      }

      id = R.id.tv_anwser1_content;
      AppCompatTextView tvAnwser1Content = rootView.findViewById(id);
      if (tvAnwser1Content == null) {
        break missingId;
      }

      id = R.id.iv_second_img;
      SimpleDraweeView ivSecondImg = rootView.findViewById(id);
      if (ivSecondImg == null) {
        break missingId;
      }

      id = R.id.ll_anwser2;
      LinearLayout llAnwser2 = rootView.findViewById(id);
      if (llAnwser2 == null) {
        break missingId;
      }

      id = R.id.tv_anwser2_title;
      AppCompatTextView tvAnwser2Title = rootView.findViewById(id);
      if (tvAnwser2Title == null) {
        break missingId;
      }

      id = R.id.tv_anwser2_content;
      AppCompatTextView tvAnwser2Content = rootView.findViewById(id);
      if (tvAnwser2Content == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      SimpleDraweeView flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.ll_anwser3;
      LinearLayout llAnwser3 = rootView.findViewById(id);
      if (llAnwser3 == null) {
        break missingId;
      }

      id = R.id.tv_anwser3_title;
      AppCompatTextView tvAnwser3Title = rootView.findViewById(id);
      if (tvAnwser3Title == null) {
        break missingId;
      }

      id = R.id.tv_anwser3_content;
      AppCompatTextView tvAnwser3Content = rootView.findViewById(id);
      if (tvAnwser3Content == null) {
        break missingId;
      }

      id = R.id.gv_photo_album;
      GridView gvPhotoAlbum = rootView.findViewById(id);
      if (gvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.gv_gift_information;
      GridView gvGiftInformation = rootView.findViewById(id);
      if (gvGiftInformation == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new FragmentInformationBinding((ConstraintLayout) rootView,
          tvInfoUid,
          tvInfoAgeTag,
          tvInfoCountryTag,
          ldlRoot,
          ivTopImg,
          llTagsTempty,
          llTagsContainer,
          fblTagsContainer,
          llAnwser1,
          tvAnwser1Title,
          tvAnwser1Content,
          ivSecondImg,
          llAnwser2,
          tvAnwser2Title,
          tvAnwser2Content,
          flPhoto,
          llAnwser3,
          tvAnwser3Title,
          tvAnwser3Content,
          gvPhotoAlbum,
          gvGiftInformation,
          llBaseInfo);
    }
    // Maps the failing id back to its resource name for the message. Since lookups run in order, a
    // tree missing both ll_anwser2 and gv_photo_album reports only ll_anwser2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
