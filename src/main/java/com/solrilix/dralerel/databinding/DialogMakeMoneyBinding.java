package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the task dialog views: five task texts, four task rows, dividers, a list and a footer.
 */
public final class DialogMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout firstTaskLayout;

  @NonNull
  public final RelativeLayout secondTaskLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final RelativeLayout thirdTaskLayout;

  @NonNull
  public final AppCompatTextView firstTaskText;

  @NonNull
  public final AppCompatTextView secondTaskText;

  @NonNull
  public final RelativeLayout fourthTaskLayout;

  @NonNull
  public final AppCompatTextView thirdTaskText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView fourthTaskText;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final AppCompatTextView fifthTaskText;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View footerDivider;

  /**
   * Twenty-eight positional arguments, many of the same type; a shifted argument still compiles,
   * so change this list and the caller together.
   */
  public DialogMakeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull RelativeLayout firstTaskLayout,
      @NonNull RelativeLayout secondTaskLayout, @NonNull ImageView iconView,
      @NonNull ImageView iconView2, @NonNull View firstDivider,
      @NonNull RelativeLayout thirdTaskLayout, @NonNull AppCompatTextView firstTaskText,
      @NonNull ImageView iconView3, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView secondTaskText, @NonNull ImageView iconView4,
      @NonNull RelativeLayout fourthTaskLayout, @NonNull AppCompatTextView thirdTaskText,
      @NonNull View secondDivider, @NonNull AppCompatTextView fourthTaskText,
      @NonNull View thirdDivider, @NonNull AppCompatTextView fifthTaskText,
      @NonNull View fourthDivider, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout footerLayout,
      @NonNull AppCompatTextView footerText, @NonNull RelativeLayout textView3,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstTaskLayout = firstTaskLayout;
    this.secondTaskLayout = secondTaskLayout;
    // The iconView field takes the second image argument, iconView2, not the first argument named
    // iconView.
    this.iconView = iconView2;
    this.firstDivider = firstDivider;
    this.thirdTaskLayout = thirdTaskLayout;
    this.firstTaskText = firstTaskText;
    this.secondTaskText = secondTaskText;
    this.fourthTaskLayout = fourthTaskLayout;
    this.thirdTaskText = thirdTaskText;
    this.secondDivider = secondDivider;
    this.fourthTaskText = fourthTaskText;
    this.thirdDivider = thirdDivider;
    this.fifthTaskText = fifthTaskText;
    this.fourthDivider = fourthDivider;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  /**
   * Returns the outer constraint layout, not contentLayout.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
