/*
 * Binds an already inflated comment input bar whose root is a ConstraintLayout, exposing the text
 * field, the emoji list and its container, the emoji toggle, the delete and send texts and the
 * send container. bind resolves seven ids through find in argument order. The first absent id ends
 * binding with a NullPointerException naming it, and no binding is returned.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

public final class CommentInputLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTv;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final AppCompatImageView imEmojiBtn;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView sendBtn;

  @NonNull
  public final FrameLayout flSend;

  public CommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTv,
      @NonNull RecyclerView emojiRecycler,
      @NonNull FrameLayout emojiLayout,
      @NonNull AppCompatImageView imEmojiBtn,
      @NonNull AppCompatTextView deleteBtn,
      @NonNull AppCompatTextView sendBtn,
      @NonNull FrameLayout flSend) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.emojiRecycler = emojiRecycler;
    this.emojiLayout = emojiLayout;
    this.imEmojiBtn = imEmojiBtn;
    this.deleteBtn = deleteBtn;
    this.sendBtn = sendBtn;
    this.flSend = flSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View rootView) {
    // Order matters only for the error: e.g. if emoji_recycler and fl_send are both absent, the
    // exception names emoji_recycler because it is looked up first.
    return new CommentInputLayoutBinding((ConstraintLayout) rootView,
        find(rootView, R.id.edit_tv),
        find(rootView, R.id.emoji_recycler),
        find(rootView, R.id.emoji_layout),
        find(rootView, R.id.im_emoji_btn),
        find(rootView, R.id.delete_btn),
        find(rootView, R.id.send_btn),
        find(rootView, R.id.fl_send));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // findViewById also matches rootView itself before searching its descendants, so an id placed
    // on the root would satisfy the lookup.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
