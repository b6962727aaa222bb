/*
 * Holds the views of the dialog_filter layout so callers can reach them without doing their own
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind can also take a
 * root that was inflated elsewhere. It finds each child by id through find and hands them to the
 * constructor in argument order. A missing child stops bind with a NullPointerException naming the
 * id, and a root that is not a ConstraintLayout fails the cast.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final AppCompatRadioButton radioThird;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  public DialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textSecondary,
      @NonNull LinearLayout optionsLayout,
      @NonNull AppCompatRadioButton radioFirst,
      @NonNull AppCompatRadioButton radioSecond,
      @NonNull AppCompatRadioButton radioThird,
      @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.optionsLayout = optionsLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to anything and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so this call returns the layout's own root
    // rather than parent, while a non-null parent still supplies the layout params; the attach
    // step happens below.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // The constructor matches arguments by position, so textSecondary receives the view at
    // atv_dialog_filter_confirm and optionsLayout the one at ll_dialog_filter_search; reordering
    // these calls changes which view each field holds.
    return new DialogFilterBinding((ConstraintLayout) rootView,
        find(rootView, R.id.text_primary),
        // the confirm button and the search row: FilterDialog.onClick tells them apart by these ids
        find(rootView, R.id.atv_dialog_filter_confirm),
        find(rootView, R.id.ll_dialog_filter_search),
        find(rootView, R.id.radio_first),
        find(rootView, R.id.radio_second),
        find(rootView, R.id.radio_third),
        find(rootView, R.id.range_seek_bar));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // The generic return is cast at the call in bind to the constructor's parameter type, so a
    // view of the wrong class under an id throws ClassCastException there rather than here.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
