/*
 * Collects the views of the user info edit layout into final fields, so callers can reach each
 * view without calling findViewById themselves. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up every child id in a fixed order and calls the private
 * constructor only when all of them were found. The first absent id stops the lookups and is
 * reported by resource name in a NullPointerException. Two pairs of fields are filled from the
 * same id, so each pair holds one shared view.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.mine.view.MultiLineRadioGroup;

/**
 * Holds the views of activity_user_info_edit.xml, found by id when the layout is bound.
 */
public final class ActivityUserInfoEditBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final SimpleDraweeView userInfoHead;

  @NonNull
  public final AppCompatTextView userInfoBirthday;

  /**
   * userInfo and userInfoNext are typed as plain View, so they accept any widget the layout puts
   * under their ids but offer only View methods.
   */
  @NonNull
  public final View userInfo;

  @NonNull
  public final View userInfoNext;

  @NonNull
  public final AppCompatTextView userInfoEditHint;

  @NonNull
  public final MultiLineRadioGroup sexTypeLy;

  @NonNull
  public final SimpleDraweeView rlAvatarHead;

  @NonNull
  public final AppCompatEditText userInfoName;

  @NonNull
  public final SimpleDraweeView avatarBackgroundImage;

  @NonNull
  public final ImageView coverMask;

  @NonNull
  public final AppCompatTextView uploadTitleText;

  @NonNull
  public final AppCompatTextView genderTitleText;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final RadioButton maleText;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final RadioButton femaleText;

  private ActivityUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdayText,
      @NonNull AppCompatEditText nicknameEdit,
      @NonNull SimpleDraweeView userInfoHead,
      @NonNull AppCompatTextView userInfoBirthday,
      @NonNull View userInfo,
      @NonNull View userInfoNext,
      @NonNull AppCompatTextView userInfoEditHint,
      @NonNull MultiLineRadioGroup sexTypeLy,
      @NonNull SimpleDraweeView rlAvatarHead,
      @NonNull AppCompatEditText userInfoName,
      @NonNull SimpleDraweeView avatarBackgroundImage,
      @NonNull ImageView coverMask,
      @NonNull AppCompatTextView uploadTitleText,
      @NonNull AppCompatTextView genderTitleText,
      @NonNull LinearLayout maleLayout,
      @NonNull RadioButton maleText,
      @NonNull LinearLayout femaleLayout,
      @NonNull RadioButton femaleText) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.nicknameEdit = nicknameEdit;
    this.userInfoHead = userInfoHead;
    this.userInfoBirthday = userInfoBirthday;
    this.userInfo = userInfo;
    this.userInfoNext = userInfoNext;
    this.userInfoEditHint = userInfoEditHint;
    this.sexTypeLy = sexTypeLy;
    this.rlAvatarHead = rlAvatarHead;
    this.userInfoName = userInfoName;
    this.avatarBackgroundImage = avatarBackgroundImage;
    this.coverMask = coverMask;
    this.uploadTitleText = uploadTitleText;
    this.genderTitleText = genderTitleText;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the root is left
    // unattached, so the caller must set it or add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from its layout_
    // attributes. Attaching is always left false here and done by addView below, so the root is
    // added only once. With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // The labeled block sends each missing view past the return straight to the throw below.
    // Control cannot fall out of the block in any other way, because the block ends in a return.
    missingId: {
      // The picked birthday and the field Next checks are one view, as are the typed and the
      // checked nickname.
      id = R.id.user_info_birthday;
      // findViewById searches the root and all its descendants, and its generic result is cast to
      // the declared type. A view of an unrelated class under this id therefore throws
      // ClassCastException here rather than reaching the null check.
      AppCompatTextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      AppCompatEditText nicknameEdit = rootView.findViewById(id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.user_info_head;
      SimpleDraweeView userInfoHead = rootView.findViewById(id);
      if (userInfoHead == null) {
        break missingId;
      }

      // This repeats the id of the first lookup on a tree that has not changed, so it returns the
      // instance already found and its null check cannot trip. Giving either field its own id,
      // here and in the layout, splits the pair.
      id = R.id.user_info_birthday;
      AppCompatTextView userInfoBirthday = rootView.findViewById(id);
      if (userInfoBirthday == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_next;
      View userInfoNext = rootView.findViewById(id);
      if (userInfoNext == null) {
        break missingId;
      }

      id = R.id.user_info_edit_hint;
      AppCompatTextView userInfoEditHint = rootView.findViewById(id);
      if (userInfoEditHint == null) {
        break missingId;
      }

      id = R.id.sex_type_ly;
      MultiLineRadioGroup sexTypeLy = rootView.findViewById(id);
      if (sexTypeLy == null) {
        break missingId;
      }

      id = R.id.rl_avatar_head;
      SimpleDraweeView rlAvatarHead = rootView.findViewById(id);
      if (rlAvatarHead == null) {
        break missingId;
      }

      // This repeats the user_info_name lookup, so userInfoName and nicknameEdit hold one
      // EditText, and text set through either field shows in both.
      id = R.id.user_info_name;
      AppCompatEditText userInfoName = rootView.findViewById(id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.avatar_background_image;
      SimpleDraweeView avatarBackgroundImage = rootView.findViewById(id);
      if (avatarBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cover_mask;
      ImageView coverMask = rootView.findViewById(id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.upload_title_text;
      AppCompatTextView uploadTitleText = rootView.findViewById(id);
      if (uploadTitleText == null) {
        break missingId;
      }

      id = R.id.gender_title_text;
      AppCompatTextView genderTitleText = rootView.findViewById(id);
      if (genderTitleText == null) {
        break missingId;
      }

      id = R.id.male_layout;
      LinearLayout maleLayout = rootView.findViewById(id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.male_text;
      RadioButton maleText = rootView.findViewById(id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = rootView.findViewById(id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.female_text;
      RadioButton femaleText = rootView.findViewById(id);
      if (femaleText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException even when every id was found.
      return new ActivityUserInfoEditBinding((ConstraintLayout) rootView,
          birthdayText,
          nicknameEdit,
          userInfoHead,
          userInfoBirthday,
          userInfo,
          userInfoNext,
          userInfoEditHint,
          sexTypeLy,
          rlAvatarHead,
          userInfoName,
          avatarBackgroundImage,
          coverMask,
          uploadTitleText,
          genderTitleText,
          maleLayout,
          maleText,
          femaleLayout,
          femaleText);
    }
    // Reached only through a break. If cover_mask were absent, id would still be R.id.cover_mask
    // and the message would end in its full resource name of the form package:id/cover_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
