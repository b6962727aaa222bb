/*
 * Binds a ConstraintLayout root to nine children, mixing AppCompat views with two app-defined
 * widgets, AvatarFrameView and RichTextView. bind resolves them by id in declaration order, and a
 * single missing id aborts the whole binding with an exception naming that id. Callers must supply
 * a root that already holds every id, since nothing is inflated here.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.AvatarFrameView;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of item_look.xml, found by id when the layout is bound.
 */
public final class ItemLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView userAvatarImg;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Declared as RichTextView, so the view at gender_age_view must be that class or a subclass of
   * it.
   */
  @NonNull
  public final RichTextView genderAgeView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView visitNumTv;

  @NonNull
  public final AppCompatImageView realImg;

  @NonNull
  public final AppCompatTextView audioTv;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final AppCompatTextView accostBtn;

  /**
   * Private; bind passes the views in the same order as the fields are declared.
   */
  private ItemLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView userAvatarImg,
      @NonNull AppCompatTextView userNameTv,
      @NonNull RichTextView genderAgeView,
      @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView visitNumTv,
      @NonNull AppCompatImageView realImg,
      @NonNull AppCompatTextView audioTv,
      @NonNull LinearLayout audioLayout,
      @NonNull AppCompatTextView accostBtn) {
    this.rootView = rootView;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.genderAgeView = genderAgeView;
    this.timeTv = timeTv;
    this.visitNumTv = visitNumTv;
    this.realImg = realImg;
    this.audioTv = audioTv;
    this.audioLayout = audioLayout;
    this.accostBtn = accostBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemLookBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups follow this order, so if user_avatar_img and accost_btn were both absent, the
      // exception would name user_avatar_img.
      id = R.id.user_avatar_img;
      AvatarFrameView userAvatarImg = rootView.findViewById(id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.gender_age_view;
      RichTextView genderAgeView = rootView.findViewById(id);
      if (genderAgeView == null) {
        break missingId;
      }

      // time_tv is also an id in other bindings here, but findViewById searches only this root's
      // subtree, so rows sharing the id do not interfere.
      id = R.id.time_tv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.visit_num_tv;
      AppCompatTextView visitNumTv = rootView.findViewById(id);
      if (visitNumTv == null) {
        break missingId;
      }

      id = R.id.real_img;
      AppCompatImageView realImg = rootView.findViewById(id);
      if (realImg == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      AppCompatTextView audioTv = rootView.findViewById(id);
      if (audioTv == null) {
        break missingId;
      }

      // audio_layout is fetched separately from audio_tv, so both the LinearLayout and the text
      // view must exist; neither is derived from the other.
      id = R.id.audio_layout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.accost_btn;
      AppCompatTextView accostBtn = rootView.findViewById(id);
      if (accostBtn == null) {
        break missingId;
      }

      return new ItemLookBinding((ConstraintLayout) rootView,
          userAvatarImg,
          userNameTv,
          genderAgeView,
          timeTv,
          visitNumTv,
          realImg,
          audioTv,
          audioLayout,
          accostBtn);
    }
    // Reached only by a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
