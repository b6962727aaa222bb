/*
 * Binds the inflated layout_im_input tree: bind searches the ConstraintLayout root for twenty-six
 * child views by id. It passes them, in the same order, to a private constructor that stores each
 * in a final field. The class offers bind only, so the caller inflates the layout or passes a view
 * from an enclosing tree. Lookups stop at the first missing id and throw NullPointerException
 * naming it, so a returned binding always has every field set. Four fields are typed as plain
 * View, so any view class with those ids passes their lookups.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Holds the views of layout_im_input.xml, found by id when the layout is bound.
 */
public final class LayoutImInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as View, so it exposes only View methods, and callers cast for anything
   * more specific.
   */
  @NonNull
  public final View earningsTipView;

  /**
   * A BaseEditText from this app's widget package; the lookup fails with ClassCastException if
   * edit_tv is a plain EditText.
   */
  @NonNull
  public final BaseEditText editTv;

  @NonNull
  public final FrameLayout gameLayout;

  @NonNull
  public final AppCompatTextView audioTv;

  @NonNull
  public final AppCompatImageView voiceIv;

  @NonNull
  public final AppCompatImageView emojiIv;

  /**
   * panelLayout, emojiLayout, gameLayout and flSend are all FrameLayout, so type checks cannot
   * tell them apart; only their ids do.
   */
  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final AppCompatTextView imCallBtn;

  @NonNull
  public final AppCompatTextView imPhotoBtn;

  @NonNull
  public final View imPhotoBtnX;

  @NonNull
  public final AppCompatTextView imCameraBtn;

  @NonNull
  public final View imCameraBtnX;

  @NonNull
  public final AppCompatTextView imEmojiBtn;

  @NonNull
  public final AppCompatTextView imAudioBtn;

  @NonNull
  public final AppCompatTextView recordAudioBtn;

  @NonNull
  public final AppCompatTextView imPendantBtn;

  @NonNull
  public final AppCompatTextView imIncomeBtn;

  @NonNull
  public final AppCompatTextView imGiftBtn;

  @NonNull
  public final AppCompatImageView imMoreBtn;

  @NonNull
  public final AppCompatTextView moraBtn;

  @NonNull
  public final View vIncoimeRedp;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView sendBtn;

  @NonNull
  public final FrameLayout flSend;

  /**
   * Binding sets no adapter or layout manager on this RecyclerView; the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView emojiRecycler;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swap still compiles but binds the wrong view.
   */
  private LayoutImInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View earningsTipView,
      @NonNull BaseEditText editTv,
      @NonNull FrameLayout gameLayout,
      @NonNull AppCompatTextView audioTv,
      @NonNull AppCompatImageView voiceIv,
      @NonNull AppCompatImageView emojiIv,
      @NonNull FrameLayout panelLayout,
      @NonNull AppCompatTextView imCallBtn,
      @NonNull AppCompatTextView imPhotoBtn,
      @NonNull View imPhotoBtnX,
      @NonNull AppCompatTextView imCameraBtn,
      @NonNull View imCameraBtnX,
      @NonNull AppCompatTextView imEmojiBtn,
      @NonNull AppCompatTextView imAudioBtn,
      @NonNull AppCompatTextView recordAudioBtn,
      @NonNull AppCompatTextView imPendantBtn,
      @NonNull AppCompatTextView imIncomeBtn,
      @NonNull AppCompatTextView imGiftBtn,
      @NonNull AppCompatImageView imMoreBtn,
      @NonNull AppCompatTextView moraBtn,
      @NonNull View vIncoimeRedp,
      @NonNull FrameLayout emojiLayout,
      @NonNull AppCompatTextView deleteBtn,
      @NonNull AppCompatTextView sendBtn,
      @NonNull FrameLayout flSend,
      @NonNull RecyclerView emojiRecycler) {
    this.rootView = rootView;
    this.earningsTipView = earningsTipView;
    this.editTv = editTv;
    this.gameLayout = gameLayout;
    this.audioTv = audioTv;
    this.voiceIv = voiceIv;
    this.emojiIv = emojiIv;
    this.panelLayout = panelLayout;
    this.imCallBtn = imCallBtn;
    this.imPhotoBtn = imPhotoBtn;
    this.imPhotoBtnX = imPhotoBtnX;
    this.imCameraBtn = imCameraBtn;
    this.imCameraBtnX = imCameraBtnX;
    this.imEmojiBtn = imEmojiBtn;
    this.imAudioBtn = imAudioBtn;
    this.recordAudioBtn = recordAudioBtn;
    this.imPendantBtn = imPendantBtn;
    this.imIncomeBtn = imIncomeBtn;
    this.imGiftBtn = imGiftBtn;
    this.imMoreBtn = imMoreBtn;
    this.moraBtn = moraBtn;
    this.vIncoimeRedp = vIncoimeRedp;
    this.emojiLayout = emojiLayout;
    this.deleteBtn = deleteBtn;
    this.sendBtn = sendBtn;
    this.flSend = flSend;
    this.emojiRecycler = emojiRecycler;
  }

  /**
   * Returns the root that was passed to bind, so the binding and the caller's tree share one view
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutImInputBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups follow field order; reordering them changes only which id is reported when several
      // are missing.
      id = R.id.earnings_tip_view;
      View earningsTipView = rootView.findViewById(id);
      if (earningsTipView == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      // The generic findViewById casts at this assignment, so a view of another type throws
      // ClassCastException instead of breaking out to the missing-id path.
      BaseEditText editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.game_layout;
      FrameLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      // audio_tv and most button ids below are typed AppCompatTextView; a view of another class,
      // such as a plain Button, fails this cast.
      id = R.id.audio_tv;
      AppCompatTextView audioTv = rootView.findViewById(id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.voice_iv;
      AppCompatImageView voiceIv = rootView.findViewById(id);
      if (voiceIv == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      AppCompatImageView emojiIv = rootView.findViewById(id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      FrameLayout panelLayout = rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.im_call_btn;
      AppCompatTextView imCallBtn = rootView.findViewById(id);
      if (imCallBtn == null) {
        break missingId;
      }

      id = R.id.im_photo_btn;
      AppCompatTextView imPhotoBtn = rootView.findViewById(id);
      if (imPhotoBtn == null) {
        break missingId;
      }

      // Because this lookup and the other View-typed ones accept any view class, only absence can
      // fail them.
      id = R.id.im_photo_btn_x;
      View imPhotoBtnX = rootView.findViewById(id);
      if (imPhotoBtnX == null) {
        break missingId;
      }

      id = R.id.im_camera_btn;
      AppCompatTextView imCameraBtn = rootView.findViewById(id);
      if (imCameraBtn == null) {
        break missingId;
      }

      id = R.id.im_camera_btn_x;
      View imCameraBtnX = rootView.findViewById(id);
      if (imCameraBtnX == null) {
        break missingId;
      }

      id = R.id.im_emoji_btn;
      AppCompatTextView imEmojiBtn = rootView.findViewById(id);
      if (imEmojiBtn == null) {
        break missingId;
      }

      id = R.id.im_audio_btn;
      AppCompatTextView imAudioBtn = rootView.findViewById(id);
      if (imAudioBtn == null) {
        break missingId;
      }

      id = R.id.record_audio_btn;
      AppCompatTextView recordAudioBtn = rootView.findViewById(id);
      if (recordAudioBtn == null) {
        break missingId;
      }

      id = R.id.im_pendant_btn;
      AppCompatTextView imPendantBtn = rootView.findViewById(id);
      if (imPendantBtn == null) {
        break missingId;
      }

      id = R.id.im_income_btn;
      AppCompatTextView imIncomeBtn = rootView.findViewById(id);
      if (imIncomeBtn == null) {
        break missingId;
      }

      id = R.id.im_gift_btn;
      AppCompatTextView imGiftBtn = rootView.findViewById(id);
      if (imGiftBtn == null) {
        break missingId;
      }

      // Unlike the text-view buttons around it, im_more_btn is an AppCompatImageView, so its view
      // must be that class or a subclass.
      id = R.id.im_more_btn;
      AppCompatImageView imMoreBtn = rootView.findViewById(id);
      if (imMoreBtn == null) {
        break missingId;
      }

      id = R.id.mora_btn;
      AppCompatTextView moraBtn = rootView.findViewById(id);
      if (moraBtn == null) {
        break missingId;
      }

      // Another View-typed lookup; any view class carrying v_incoime_redp satisfies it.
      id = R.id.v_incoime_redp;
      View vIncoimeRedp = rootView.findViewById(id);
      if (vIncoimeRedp == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      FrameLayout emojiLayout = rootView.findViewById(id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatTextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatTextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.fl_send;
      FrameLayout flSend = rootView.findViewById(id);
      if (flSend == null) {
        break missingId;
      }

      // This is the last of the twenty-six lookups, so reaching the constructor means none
      // returned null.
      id = R.id.emoji_recycler;
      RecyclerView emojiRecycler = rootView.findViewById(id);
      if (emojiRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of layout_im_input is not a
      // ConstraintLayout, even after every child lookup passed.
      return new LayoutImInputBinding((ConstraintLayout) rootView,
          earningsTipView,
          editTv,
          gameLayout,
          audioTv,
          voiceIv,
          emojiIv,
          panelLayout,
          imCallBtn,
          imPhotoBtn,
          imPhotoBtnX,
          imCameraBtn,
          imCameraBtnX,
          imEmojiBtn,
          imAudioBtn,
          recordAudioBtn,
          imPendantBtn,
          imIncomeBtn,
          imGiftBtn,
          imMoreBtn,
          moraBtn,
          vIncoimeRedp,
          emojiLayout,
          deleteBtn,
          sendBtn,
          flSend,
          emojiRecycler);
    }
    // Example: if send_btn is missing, the twenty-three lookups before it pass and id holds
    // R.id.send_btn at the break. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the name. getResourceName itself throws
    // Resources.NotFoundException if id names no resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
