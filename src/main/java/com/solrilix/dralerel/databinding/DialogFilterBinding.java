package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds the views of the filter dialog, including three radio options and a range seek bar. Fields
 * are final and set once in the constructor.
 */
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

  /**
   * Argument order must match the call site exactly, because several arguments share the same type
   * and a swap would still compile.
   */
  public DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textSecondary, @NonNull LinearLayout optionsLayout,
      @NonNull AppCompatRadioButton radioFirst, @NonNull AppCompatRadioButton radioSecond,
      @NonNull AppCompatRadioButton radioThird, @NonNull RadioGroup radioGroup,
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

  /**
   * Returns the root layout that was passed to the constructor, so callers attach this view to the
   * dialog.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
