package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of the gift dialog: two rich text views, a list, title and empty texts, and a
 * divider.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RichTextView richTextFirst;

  @NonNull
  public final RichTextView richTextSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * All arguments are required; each one is stored in the field of the same name.
   */
  public DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RichTextView richTextFirst,
      @NonNull RichTextView richTextSecond, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.richTextFirst = richTextFirst;
    this.richTextSecond = richTextSecond;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.divider = divider;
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
