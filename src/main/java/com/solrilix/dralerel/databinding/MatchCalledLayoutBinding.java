/*
 * Binds the eighteen child views of the match_called_layout resource to typed final fields, so
 * callers reach them without doing their own lookups. Both inflate methods build the view tree
 * from that resource and hand its root to bind. bind checks each id in a fixed order and either
 * returns a filled instance or throws, naming the first id it could not find. The instance holds
 * only references to views inside that tree and keeps no other state.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.widget.AnimLikeView;

/**
 * Holds the views of match_called_layout.xml, found by id when the layout is bound.
 */
public final class MatchCalledLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind requires to be a ConstraintLayout. It is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the AnimLikeView type with alvHeartTop, but the two come from separate ids, float_view
   * and alv_heart_top, so they are different views.
   */
  @NonNull
  public final AnimLikeView floatView;

  @NonNull
  public final AppCompatTextView tvFollow;

  /**
   * Bound as a plain View, so the lookup accepts any view class under v_stroke, and callers get
   * only base View methods unless they cast.
   */
  @NonNull
  public final View vStroke;

  @NonNull
  public final FrameLayout captureLayout;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final AppCompatTextView tvNumCalls;

  @NonNull
  public final AppCompatTextView tvReceiveDiamonds;

  @NonNull
  public final AppCompatTextView tvReceiveGift;

  @NonNull
  public final AppCompatTextView tvBottom1;

  @NonNull
  public final AppCompatTextView tvBottom2;

  @NonNull
  public final AppCompatTextView tvBottom3;

  @NonNull
  public final AnimLikeView alvHeartTop;

  @NonNull
  public final SimpleDraweeView bg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvShareMyAlbum;

  @NonNull
  public final SimpleDraweeView avatarImg2;

  @NonNull
  public final SimpleDraweeView avatarImg1;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MatchCalledLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimLikeView floatView,
      @NonNull AppCompatTextView tvFollow,
      @NonNull View vStroke,
      @NonNull FrameLayout captureLayout,
      @NonNull AppCompatTextView followButton,
      @NonNull AppCompatTextView tvNumCalls,
      @NonNull AppCompatTextView tvReceiveDiamonds,
      @NonNull AppCompatTextView tvReceiveGift,
      @NonNull AppCompatTextView tvBottom1,
      @NonNull AppCompatTextView tvBottom2,
      @NonNull AppCompatTextView tvBottom3,
      @NonNull AnimLikeView alvHeartTop,
      @NonNull SimpleDraweeView bg,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvShareMyAlbum,
      @NonNull SimpleDraweeView avatarImg2,
      @NonNull SimpleDraweeView avatarImg1,
      @NonNull AppCompatTextView tvEndTime) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.tvFollow = tvFollow;
    this.vStroke = vStroke;
    this.captureLayout = captureLayout;
    this.followButton = followButton;
    this.tvNumCalls = tvNumCalls;
    this.tvReceiveDiamonds = tvReceiveDiamonds;
    this.tvReceiveGift = tvReceiveGift;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.alvHeartTop = alvHeartTop;
    this.bg = bg;
    this.ivClose = ivClose;
    this.tvShareMyAlbum = tvShareMyAlbum;
    this.avatarImg2 = avatarImg2;
    this.avatarImg1 = avatarImg1;
    this.tvEndTime = tvEndTime;
  }

  /**
   * Returns the inflated layout itself, never the parent given to inflate, even when the layout
   * was added to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static MatchCalledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCalledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type
    // without attaching the view. Attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.match_called_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than parent, so the lookups search only this layout's
    // tree.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static MatchCalledLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // The labeled block can be left only by the return inside it or by a break. The code after the
    // block therefore runs only when a view was missing.
    missingId: {
      // Lookups run from float_view to tv_end_time. findViewById searches the root and its
      // descendants. Assigning the result to a typed local casts it, so a view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      id = R.id.float_view;
      AnimLikeView floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      // Example: if float_view is present but tv_follow is not, id already holds R.id.tv_follow
      // when the break happens. The error then names tv_follow, and none of the later sixteen ids
      // is checked.
      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.v_stroke;
      View vStroke = rootView.findViewById(id);
      if (vStroke == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      FrameLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.follow_button;
      AppCompatTextView followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.tv_num_calls;
      AppCompatTextView tvNumCalls = rootView.findViewById(id);
      if (tvNumCalls == null) {
        break missingId;
      }

      id = R.id.tv_receive_diamonds;
      AppCompatTextView tvReceiveDiamonds = rootView.findViewById(id);
      if (tvReceiveDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift;
      AppCompatTextView tvReceiveGift = rootView.findViewById(id);
      if (tvReceiveGift == null) {
        break missingId;
      }

      id = R.id.tv_bottom1;
      AppCompatTextView tvBottom1 = rootView.findViewById(id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom2;
      AppCompatTextView tvBottom2 = rootView.findViewById(id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom3;
      AppCompatTextView tvBottom3 = rootView.findViewById(id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.alv_heart_top;
      AnimLikeView alvHeartTop = rootView.findViewById(id);
      if (alvHeartTop == null) {
        break missingId;
      }

      id = R.id.bg;
      SimpleDraweeView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_my_album;
      AppCompatTextView tvShareMyAlbum = rootView.findViewById(id);
      if (tvShareMyAlbum == null) {
        break missingId;
      }

      id = R.id.avatar_img2;
      SimpleDraweeView avatarImg2 = rootView.findViewById(id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.avatar_img1;
      SimpleDraweeView avatarImg1 = rootView.findViewById(id);
      if (avatarImg1 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. With any other root
      // type, bind fails here with ClassCastException, after every lookup has succeeded.
      return new MatchCalledLayoutBinding((ConstraintLayout) rootView,
          floatView,
          tvFollow,
          vStroke,
          captureLayout,
          followButton,
          tvNumCalls,
          tvReceiveDiamonds,
          tvReceiveGift,
          tvBottom1,
          tvBottom2,
          tvBottom3,
          alvHeartTop,
          bg,
          ivClose,
          tvShareMyAlbum,
          avatarImg2,
          avatarImg1,
          tvEndTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of either inflate method receive it
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
