/*
 * Wraps the inflated activity_modify_info layout and exposes thirty child views, each matched by
 * id, as typed final fields. inflate builds the tree and always hands it to bind. bind resolves
 * the views one at a time in field order and is the only caller of the private constructor, so
 * every field of a returned binding is non-null. Ten plain View fields, modifyInfoLocation through
 * modifyInfoKid, each have a like-named text view field such as modifyHeightTv. These pairs are
 * looked up independently, and nothing here links one member of a pair to the other.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of activity_modify_info.xml, found by id when the layout is bound.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  /**
   * The object given to bind, cast to ConstraintLayout and returned by getRoot. If the inflated
   * root is another class, bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextTv;

  /**
   * Declared as AppCompatEditText, so callers can read and change its editable text. bind casts to
   * this type on assignment and throws ClassCastException if modify_name_tv is another class.
   */
  @NonNull
  public final AppCompatEditText modifyNameTv;

  /**
   * bind's assignment casts to SimpleDraweeView, so the layout must place that class, or a
   * subclass, under modify_info_header.
   */
  @NonNull
  public final SimpleDraweeView modifyInfoHeader;

  @NonNull
  public final AppCompatTextView modifyInfoAboutMeTv;

  @NonNull
  public final AppCompatTextView modifyInfoAboutMeTvHint;

  @NonNull
  public final AppCompatTextView modifyBirthTv;

  @NonNull
  public final AppCompatTextView modifyLocationTv;

  /**
   * ActivityNewTaskPageBinding also binds the id back_btn. findViewById searches only inside the
   * root it is called on, so the two bindings never pick up each other's button.
   */
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView modifyInfoIcon;

  /**
   * This field and the nine View fields after it are declared as plain View. Any view class under
   * their ids passes the lookup, and only View methods are available without a cast.
   */
  @NonNull
  public final View modifyInfoLocation;

  @NonNull
  public final View modifyInfoBirth;

  @NonNull
  public final View modifyInfoHeight;

  @NonNull
  public final View modifyInfoWorkout;

  @NonNull
  public final View modifyInfoEducation;

  @NonNull
  public final View modifyInfoDrink;

  @NonNull
  public final View modifyInfoSmoking;

  @NonNull
  public final View modifyInfoPet;

  @NonNull
  public final View modifyInfoWantknow;

  @NonNull
  public final View modifyInfoKid;

  /**
   * Both LinearLayout fields are cast on assignment in bind, so a layout change to another
   * container class breaks binding with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LinearLayout modifyInfoIconLy;

  @NonNull
  public final LinearLayout layoutShowQuestion;

  @NonNull
  public final AppCompatTextView modifyHeightTv;

  @NonNull
  public final AppCompatTextView modifyWorkoutTv;

  @NonNull
  public final AppCompatTextView modifyEducationTv;

  @NonNull
  public final AppCompatTextView modifyDrinkTv;

  @NonNull
  public final AppCompatTextView modifySmokingTv;

  @NonNull
  public final AppCompatTextView modifyPetTv;

  @NonNull
  public final AppCompatTextView modifyWantknowTv;

  @NonNull
  public final AppCompatTextView modifyKidTv;

  /**
   * Unlike the nine text views declared just before it, this one has no like-named plain View
   * field beside it.
   */
  @NonNull
  public final AppCompatTextView modifyConstellationTv;

  /**
   * Parameter order must match the argument order in bind's return. Swapping two AppCompatTextView
   * or two View arguments compiles, but it silently binds fields to the wrong views.
   */
  private ActivityModifyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleTextTv,
      @NonNull AppCompatEditText modifyNameTv,
      @NonNull SimpleDraweeView modifyInfoHeader,
      @NonNull AppCompatTextView modifyInfoAboutMeTv,
      @NonNull AppCompatTextView modifyInfoAboutMeTvHint,
      @NonNull AppCompatTextView modifyBirthTv,
      @NonNull AppCompatTextView modifyLocationTv,
      @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatImageView modifyInfoIcon,
      @NonNull View modifyInfoLocation,
      @NonNull View modifyInfoBirth,
      @NonNull View modifyInfoHeight,
      @NonNull View modifyInfoWorkout,
      @NonNull View modifyInfoEducation,
      @NonNull View modifyInfoDrink,
      @NonNull View modifyInfoSmoking,
      @NonNull View modifyInfoPet,
      @NonNull View modifyInfoWantknow,
      @NonNull View modifyInfoKid,
      @NonNull LinearLayout modifyInfoIconLy,
      @NonNull LinearLayout layoutShowQuestion,
      @NonNull AppCompatTextView modifyHeightTv,
      @NonNull AppCompatTextView modifyWorkoutTv,
      @NonNull AppCompatTextView modifyEducationTv,
      @NonNull AppCompatTextView modifyDrinkTv,
      @NonNull AppCompatTextView modifySmokingTv,
      @NonNull AppCompatTextView modifyPetTv,
      @NonNull AppCompatTextView modifyWantknowTv,
      @NonNull AppCompatTextView modifyKidTv,
      @NonNull AppCompatTextView modifyConstellationTv) {
    this.rootView = rootView;
    this.titleTextTv = titleTextTv;
    this.modifyNameTv = modifyNameTv;
    this.modifyInfoHeader = modifyInfoHeader;
    this.modifyInfoAboutMeTv = modifyInfoAboutMeTv;
    this.modifyInfoAboutMeTvHint = modifyInfoAboutMeTvHint;
    this.modifyBirthTv = modifyBirthTv;
    this.modifyLocationTv = modifyLocationTv;
    this.backBtn = backBtn;
    this.modifyInfoIcon = modifyInfoIcon;
    this.modifyInfoLocation = modifyInfoLocation;
    this.modifyInfoBirth = modifyInfoBirth;
    this.modifyInfoHeight = modifyInfoHeight;
    this.modifyInfoWorkout = modifyInfoWorkout;
    this.modifyInfoEducation = modifyInfoEducation;
    this.modifyInfoDrink = modifyInfoDrink;
    this.modifyInfoSmoking = modifyInfoSmoking;
    this.modifyInfoPet = modifyInfoPet;
    this.modifyInfoWantknow = modifyInfoWantknow;
    this.modifyInfoKid = modifyInfoKid;
    this.modifyInfoIconLy = modifyInfoIconLy;
    this.layoutShowQuestion = layoutShowQuestion;
    this.modifyHeightTv = modifyHeightTv;
    this.modifyWorkoutTv = modifyWorkoutTv;
    this.modifyEducationTv = modifyEducationTv;
    this.modifyDrinkTv = modifyDrinkTv;
    this.modifySmokingTv = modifySmokingTv;
    this.modifyPetTv = modifyPetTv;
    this.modifyWantknowTv = modifyWantknowTv;
    this.modifyKidTv = modifyKidTv;
    this.modifyConstellationTv = modifyConstellationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root gets no LayoutParams from a parent until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false in every case and attaches through addView afterwards. A
    // true attachToParent therefore needs a non-null parent, or addView fails before bind runs.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching never affects which views
    // are found.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Thirty checks run in field order, and the first failure wins. If both modify_name_tv and
    // modify_constellation_tv are absent, the exception names modify_name_tv, because its check
    // comes second and breaks out first.
    missingId: {
      id = R.id.title_text_tv;
      AppCompatTextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.modify_name_tv;
      AppCompatEditText modifyNameTv = rootView.findViewById(id);
      if (modifyNameTv == null) {
        break missingId;
      }

      id = R.id.modify_info_header;
      SimpleDraweeView modifyInfoHeader = rootView.findViewById(id);
      if (modifyInfoHeader == null) {
        break missingId;
      }

      id = R.id.modify_info_about_me_tv;
      AppCompatTextView modifyInfoAboutMeTv = rootView.findViewById(id);
      if (modifyInfoAboutMeTv == null) {
        break missingId;
      }

      id = R.id.modify_info_about_me_tv_hint;
      AppCompatTextView modifyInfoAboutMeTvHint = rootView.findViewById(id);
      if (modifyInfoAboutMeTvHint == null) {
        break missingId;
      }

      id = R.id.modify_birth_tv;
      AppCompatTextView modifyBirthTv = rootView.findViewById(id);
      if (modifyBirthTv == null) {
        break missingId;
      }

      id = R.id.modify_location_tv;
      AppCompatTextView modifyLocationTv = rootView.findViewById(id);
      if (modifyLocationTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.modify_info_icon;
      AppCompatImageView modifyInfoIcon = rootView.findViewById(id);
      if (modifyInfoIcon == null) {
        break missingId;
      }

      id = R.id.modify_info_location;
      View modifyInfoLocation = rootView.findViewById(id);
      if (modifyInfoLocation == null) {
        break missingId;
      }

      id = R.id.modify_info_birth;
      View modifyInfoBirth = rootView.findViewById(id);
      if (modifyInfoBirth == null) {
        break missingId;
      }

      id = R.id.modify_info_height;
      View modifyInfoHeight = rootView.findViewById(id);
      if (modifyInfoHeight == null) {
        break missingId;
      }

      id = R.id.modify_info_workout;
      View modifyInfoWorkout = rootView.findViewById(id);
      if (modifyInfoWorkout == null) {
        break missingId;
      }

      id = R.id.modify_info_education;
      View modifyInfoEducation = rootView.findViewById(id);
      if (modifyInfoEducation == null) {
        break missingId;
      }

      id = R.id.modify_info_drink;
      View modifyInfoDrink = rootView.findViewById(id);
      if (modifyInfoDrink == null) {
        break missingId;
      }

      id = R.id.modify_info_smoking;
      View modifyInfoSmoking = rootView.findViewById(id);
      if (modifyInfoSmoking == null) {
        break missingId;
      }

      id = R.id.modify_info_pet;
      View modifyInfoPet = rootView.findViewById(id);
      if (modifyInfoPet == null) {
        break missingId;
      }

      id = R.id.modify_info_wantknow;
      View modifyInfoWantknow = rootView.findViewById(id);
      if (modifyInfoWantknow == null) {
        break missingId;
      }

      id = R.id.modify_info_kid;
      View modifyInfoKid = rootView.findViewById(id);
      if (modifyInfoKid == null) {
        break missingId;
      }

      id = R.id.modify_info_icon_ly;
      LinearLayout modifyInfoIconLy = rootView.findViewById(id);
      if (modifyInfoIconLy == null) {
        break missingId;
      }

      id = R.id.layout_show_question;
      LinearLayout layoutShowQuestion = rootView.findViewById(id);
      if (layoutShowQuestion == null) {
        break missingId;
      }

      id = R.id.modify_height_tv;
      AppCompatTextView modifyHeightTv = rootView.findViewById(id);
      if (modifyHeightTv == null) {
        break missingId;
      }

      id = R.id.modify_workout_tv;
      AppCompatTextView modifyWorkoutTv = rootView.findViewById(id);
      if (modifyWorkoutTv == null) {
        break missingId;
      }

      id = R.id.modify_education_tv;
      AppCompatTextView modifyEducationTv = rootView.findViewById(id);
      if (modifyEducationTv == null) {
        break missingId;
      }

      id = R.id.modify_drink_tv;
      AppCompatTextView modifyDrinkTv = rootView.findViewById(id);
      if (modifyDrinkTv == null) {
        break missingId;
      }

      id = R.id.modify_smoking_tv;
      AppCompatTextView modifySmokingTv = rootView.findViewById(id);
      if (modifySmokingTv == null) {
        break missingId;
      }

      id = R.id.modify_pet_tv;
      AppCompatTextView modifyPetTv = rootView.findViewById(id);
      if (modifyPetTv == null) {
        break missingId;
      }

      id = R.id.modify_wantknow_tv;
      AppCompatTextView modifyWantknowTv = rootView.findViewById(id);
      if (modifyWantknowTv == null) {
        break missingId;
      }

      id = R.id.modify_kid_tv;
      AppCompatTextView modifyKidTv = rootView.findViewById(id);
      if (modifyKidTv == null) {
        break missingId;
      }

      id = R.id.modify_constellation_tv;
      AppCompatTextView modifyConstellationTv = rootView.findViewById(id);
      if (modifyConstellationTv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The cast assumes the inflated root
      // is a ConstraintLayout, and each field receives the reference that findViewById returned.
      return new ActivityModifyInfoBinding((ConstraintLayout) rootView,
          titleTextTv,
          modifyNameTv,
          modifyInfoHeader,
          modifyInfoAboutMeTv,
          modifyInfoAboutMeTvHint,
          modifyBirthTv,
          modifyLocationTv,
          backBtn,
          modifyInfoIcon,
          modifyInfoLocation,
          modifyInfoBirth,
          modifyInfoHeight,
          modifyInfoWorkout,
          modifyInfoEducation,
          modifyInfoDrink,
          modifyInfoSmoking,
          modifyInfoPet,
          modifyInfoWantknow,
          modifyInfoKid,
          modifyInfoIconLy,
          layoutShowQuestion,
          modifyHeightTv,
          modifyWorkoutTv,
          modifyEducationTv,
          modifyDrinkTv,
          modifySmokingTv,
          modifyPetTv,
          modifyWantknowTv,
          modifyKidTv,
          modifyConstellationTv);
    }
    // id still holds the failing lookup's id. getResourceName turns it into package:id/entry text,
    // for example "<package>:id/modify_info_kid", so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
