/*
 * Binds the views of dialog_cityradio: an input field, four numbered rows each made of a
 * LinearLayout, an image and a text view, and a submit view. inflate builds the layout, optionally
 * attaches it, and calls bind. bind checks every id in a fixed order and constructs the instance
 * only when all fourteen views exist; otherwise it throws a NullPointerException naming the first
 * one that is absent. No view state is touched.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Holds the views of dialog_cityradio.xml, found by id when the layout is bound.
 */
public final class DialogCityradioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to BaseEditText, so the layout must use that class or a subclass under
   * input_edit, or bind throws ClassCastException.
   */
  @NonNull
  public final BaseEditText inputEdit;

  /**
   * The four rows are numbered 1 to 4 but held as separate fields rather than an array, so code
   * that walks them must name each field in turn.
   */
  @NonNull
  public final LinearLayout llCityradio1;

  @NonNull
  public final LinearLayout llCityradio2;

  @NonNull
  public final LinearLayout llCityradio3;

  @NonNull
  public final LinearLayout llCityradio4;

  @NonNull
  public final AppCompatImageView aivCityradio1;

  @NonNull
  public final AppCompatTextView atvCityradio1;

  @NonNull
  public final AppCompatImageView aivCityradio2;

  @NonNull
  public final AppCompatTextView atvCityradio2;

  @NonNull
  public final AppCompatImageView aivCityradio3;

  @NonNull
  public final AppCompatTextView atvCityradio3;

  @NonNull
  public final AppCompatImageView aivCityradio4;

  @NonNull
  public final AppCompatTextView atvCityradio4;

  /**
   * actCityradioSubmit is typed as plain View, so any widget under act_cityradio_submit fits, but
   * only View methods are reachable through this field.
   */
  @NonNull
  public final View actCityradioSubmit;

  /**
   * The constructor is private; bind calls it only after all fourteen lookups returned non-null
   * views.
   */
  private DialogCityradioBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseEditText inputEdit,
      @NonNull LinearLayout llCityradio1,
      @NonNull LinearLayout llCityradio2,
      @NonNull LinearLayout llCityradio3,
      @NonNull LinearLayout llCityradio4,
      @NonNull AppCompatImageView aivCityradio1,
      @NonNull AppCompatTextView atvCityradio1,
      @NonNull AppCompatImageView aivCityradio2,
      @NonNull AppCompatTextView atvCityradio2,
      @NonNull AppCompatImageView aivCityradio3,
      @NonNull AppCompatTextView atvCityradio3,
      @NonNull AppCompatImageView aivCityradio4,
      @NonNull AppCompatTextView atvCityradio4,
      @NonNull View actCityradioSubmit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.llCityradio1 = llCityradio1;
    this.llCityradio2 = llCityradio2;
    this.llCityradio3 = llCityradio3;
    this.llCityradio4 = llCityradio4;
    this.aivCityradio1 = aivCityradio1;
    this.atvCityradio1 = atvCityradio1;
    this.aivCityradio2 = aivCityradio2;
    this.atvCityradio2 = atvCityradio2;
    this.aivCityradio3 = aivCityradio3;
    this.atvCityradio3 = atvCityradio3;
    this.aivCityradio4 = aivCityradio4;
    this.atvCityradio4 = atvCityradio4;
    this.actCityradioSubmit = actCityradioSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityradioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityradioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is deferred to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cityradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogCityradioBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // All four LinearLayouts are looked up before any image or text pair. If ll_cityradio3 and
    // atv_cityradio1 were both absent, ll_cityradio3 would be reported.
    missingId: {
      id = R.id.input_edit;
      BaseEditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ll_cityradio1;
      LinearLayout llCityradio1 = rootView.findViewById(id);
      if (llCityradio1 == null) {
        break missingId;
      }

      id = R.id.ll_cityradio2;
      LinearLayout llCityradio2 = rootView.findViewById(id);
      if (llCityradio2 == null) {
        break missingId;
      }

      id = R.id.ll_cityradio3;
      LinearLayout llCityradio3 = rootView.findViewById(id);
      if (llCityradio3 == null) {
        break missingId;
      }

      id = R.id.ll_cityradio4;
      LinearLayout llCityradio4 = rootView.findViewById(id);
      if (llCityradio4 == null) {
        break missingId;
      }

      id = R.id.aiv_cityradio1;
      AppCompatImageView aivCityradio1 = rootView.findViewById(id);
      if (aivCityradio1 == null) {
        break missingId;
      }

      id = R.id.atv_cityradio1;
      AppCompatTextView atvCityradio1 = rootView.findViewById(id);
      if (atvCityradio1 == null) {
        break missingId;
      }

      id = R.id.aiv_cityradio2;
      AppCompatImageView aivCityradio2 = rootView.findViewById(id);
      if (aivCityradio2 == null) {
        break missingId;
      }

      id = R.id.atv_cityradio2;
      AppCompatTextView atvCityradio2 = rootView.findViewById(id);
      if (atvCityradio2 == null) {
        break missingId;
      }

      id = R.id.aiv_cityradio3;
      AppCompatImageView aivCityradio3 = rootView.findViewById(id);
      if (aivCityradio3 == null) {
        break missingId;
      }

      id = R.id.atv_cityradio3;
      AppCompatTextView atvCityradio3 = rootView.findViewById(id);
      if (atvCityradio3 == null) {
        break missingId;
      }

      id = R.id.aiv_cityradio4;
      AppCompatImageView aivCityradio4 = rootView.findViewById(id);
      if (aivCityradio4 == null) {
        break missingId;
      }

      id = R.id.atv_cityradio4;
      AppCompatTextView atvCityradio4 = rootView.findViewById(id);
      if (atvCityradio4 == null) {
        break missingId;
      }

      id = R.id.act_cityradio_submit;
      View actCityradioSubmit = rootView.findViewById(id);
      if (actCityradioSubmit == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException after every lookup passed.
      return new DialogCityradioBinding((ConstraintLayout) rootView,
          inputEdit,
          llCityradio1,
          llCityradio2,
          llCityradio3,
          llCityradio4,
          aivCityradio1,
          atvCityradio1,
          aivCityradio2,
          atvCityradio2,
          aivCityradio3,
          atvCityradio3,
          aivCityradio4,
          atvCityradio4,
          actCityradioSubmit);
    }
    // Only a break reaches this line. With act_cityradio_submit absent, the first thirteen lookups
    // pass and the message ends with package:id/act_cityradio_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
