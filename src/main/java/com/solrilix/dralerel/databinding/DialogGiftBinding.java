/*
 * Binds the dialog_gift layout's root to ten typed child fields. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each id through find in constructor-argument
 * order and passes the results to the constructor. The first absent id ends bind with a
 * NullPointerException naming it. findViewById only sees views that are already in the inflated
 * tree, so ids such as riv_item_gift_select and tv_gift_count must be declared in this layout
 * itself; a view that appears only after recyclerView later adds its items would not be found at
 * bind time.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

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

  /**
   * Typed as plain View, so bind accepts any view class at riv_item_gift_select without a cast
   * failure.
   */
  @NonNull
  public final View rivItemGiftSelect;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SimpleDraweeView sivItemGiftImg;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  public DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RichTextView richTextFirst,
      @NonNull RichTextView richTextSecond,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView emptyText,
      @NonNull View rivItemGiftSelect,
      @NonNull RelativeLayout itemLayout,
      @NonNull SimpleDraweeView sivItemGiftImg,
      @NonNull AppCompatTextView tvGiftCount) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.richTextFirst = richTextFirst;
    this.richTextSecond = richTextSecond;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.rivItemGiftSelect = rivItemGiftSelect;
    this.itemLayout = itemLayout;
    this.sivItemGiftImg = sivItemGiftImg;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Each find result is cast here to the matching constructor parameter type, so a view of
    // another class under one of these ids throws ClassCastException at this call.
    return new DialogGiftBinding((ConstraintLayout) rootView,
        find(rootView, R.id.content_layout),
        find(rootView, R.id.rich_text_first),
        find(rootView, R.id.rich_text_second),
        find(rootView, R.id.recycler_view),
        find(rootView, R.id.title_text),
        find(rootView, R.id.empty_text),
        find(rootView, R.id.riv_item_gift_select),
        find(rootView, R.id.item_layout),
        find(rootView, R.id.siv_item_gift_img),
        find(rootView, R.id.tv_gift_count));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    // A null here means no view with this id exists anywhere under rootView.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
