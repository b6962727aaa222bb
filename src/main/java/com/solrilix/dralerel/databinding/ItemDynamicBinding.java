/*
 * Gathers the child views of an already inflated item layout, rooted in a ConstraintLayout, into
 * one object so callers read typed fields instead of repeating lookups. The static bind method
 * searches the given root for a fixed sequence of ids and, only when every one is found, passes
 * the views to the constructor, which just stores them in final fields. If any id is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so bind never returns a
 * partly filled binding. The binding keeps no other state, and getRoot hands back the root that
 * bind received, which rootView and rootLayout also hold.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.view.AudioPlayerView;
import com.solrilix.dralerel.dynamic.view.DynamicInviteGroup;
import com.solrilix.dralerel.dynamic.view.FolderTextView;
import com.solrilix.dralerel.widget.ImageLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot without knowing its
 * layout; all fields are public and final and are set once by the constructor.
 */
public final class ItemDynamicBinding implements ViewBinding {
  /**
   * Public here, so callers may read it directly as well as through getRoot; it is the same object
   * as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.apv_play_dy_item; field names in this class often differ from their ids, so
   * match fields to the layout through the constructor and bind, not by name.
   */
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final SimpleDraweeView avatarBackground;

  @NonNull
  public final AppCompatTextView chatButton;

  @NonNull
  public final ConstraintLayout clGiftContent;

  @NonNull
  public final FlexboxLayout topicTags;

  @NonNull
  public final ImageLayout imageContent;

  @NonNull
  public final DynamicInviteGroup inviteGroup;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final ImageView ivItemDynamicPraise;

  @NonNull
  public final ImageView ivItemDynamicSign;

  /**
   * Filled from R.id.ll_vertify_tag, while the view under iv_item_dynamic_praise goes to
   * ivItemDynamicPraise.
   */
  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final TextView atUserText;

  @NonNull
  public final TextView commentText;

  /**
   * Typed as FolderTextView, from R.id.tv_item_dynamic_con, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final FolderTextView contentText;

  @NonNull
  public final TextView tvItemDynamicPraise;

  /**
   * The item itself, which hosts add to their containers and use as the holder's item view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView levelIcon;

  /**
   * From R.id.content_layout, the last id bind checks, so it is reached only after every other
   * child has been found.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores each given view in its field; rootLayout is the root again under the name hosts read.
   */
  public ItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView apvPlayDyItem, @NonNull SimpleDraweeView avatarSvgBg,
      @NonNull AppCompatTextView chatBtn, @NonNull ConstraintLayout clGiftContent,
      @NonNull FlexboxLayout fblTopicTags, @NonNull ImageLayout ilImagContent,
      @NonNull DynamicInviteGroup inviteGroupLayout, @NonNull ImageView ivItemDynamicCommont,
      @NonNull ImageView ivItemDynamicForward, @NonNull ImageView ivItemDynamicLevel,
      @NonNull ImageView ivItemDynamicLike, @NonNull ImageView ivItemDynamicOperation,
      @NonNull ImageView ivItemDynamicPraise, @NonNull ImageView ivItemDynamicSign,
      @NonNull ImageView llVertifyTag, @NonNull SimpleDraweeView sivItemDynamicAvatar,
      @NonNull AppCompatTextView sivItemDynamicName, @NonNull AppCompatTextView sivItemDynamicTime,
      @NonNull TextView tvAtUserText, @NonNull TextView tvItemDynamicCommont,
      @NonNull FolderTextView tvItemDynamicCon, @NonNull TextView tvItemDynamicPraise,
      @NonNull LinearLayout contentLayout) {
    // Assignments only: the @NonNull marks are not checked at run time, so a direct caller passing
    // null ends up with a null field; bind never passes null.
    this.rootView = rootView;
    this.audioPlayer = apvPlayDyItem;
    this.avatarBackground = avatarSvgBg;
    this.chatButton = chatBtn;
    this.clGiftContent = clGiftContent;
    this.topicTags = fblTopicTags;
    this.imageContent = ilImagContent;
    this.inviteGroup = inviteGroupLayout;
    this.commentIcon = ivItemDynamicCommont;
    this.likeIcon = ivItemDynamicLike;
    this.operationIcon = ivItemDynamicOperation;
    this.ivItemDynamicPraise = ivItemDynamicPraise;
    this.ivItemDynamicSign = ivItemDynamicSign;
    this.praiseIcon = llVertifyTag;
    this.avatar = sivItemDynamicAvatar;
    this.userName = sivItemDynamicName;
    this.publishTime = sivItemDynamicTime;
    this.atUserText = tvAtUserText;
    this.commentText = tvItemDynamicCommont;
    this.contentText = tvItemDynamicCon;
    this.tvItemDynamicPraise = tvItemDynamicPraise;
    this.rootLayout = rootView;
    this.forwardIcon = ivItemDynamicForward;
    this.levelIcon = ivItemDynamicLevel;
    this.contentLayout = contentLayout;
  }

  /**
   * Takes the root of a layout the caller has already inflated. A null rootView fails with
   * NullPointerException at the first findViewById call, before any id is checked.
   */
  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks out past the return to the
    // error code below, with id still holding the id that failed.
    missingId: {
      id = R.id.apv_play_dy_item;
      // The lookup assumes the layout declares this id with this view type. A different type throws
      // ClassCastException, not the missing-view error.
      AudioPlayerView apvPlayDyItem = rootView.findViewById(id);
      if (apvPlayDyItem == null) {
        break missingId;
      }

      // findViewById checks the root itself as well as its descendants, so an id set on the root
      // would match the root rather than a child.
      id = R.id.avatar_svg_bg;
      SimpleDraweeView avatarSvgBg = rootView.findViewById(id);
      if (avatarSvgBg == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      AppCompatTextView chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      ConstraintLayout clGiftContent = (ConstraintLayout) rootView;

      id = R.id.fbl_topic_tags;
      FlexboxLayout fblTopicTags = rootView.findViewById(id);
      if (fblTopicTags == null) {
        break missingId;
      }

      id = R.id.il_imag_content;
      ImageLayout ilImagContent = rootView.findViewById(id);
      if (ilImagContent == null) {
        break missingId;
      }

      id = R.id.invite_group_layout;
      DynamicInviteGroup inviteGroupLayout = rootView.findViewById(id);
      if (inviteGroupLayout == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so if both iv_item_dynamic_commont and
      // iv_item_dynamic_forward are missing, only iv_item_dynamic_commont is named in the error.
      id = R.id.iv_item_dynamic_commont;
      ImageView ivItemDynamicCommont = rootView.findViewById(id);
      if (ivItemDynamicCommont == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_forward;
      ImageView ivItemDynamicForward = rootView.findViewById(id);
      if (ivItemDynamicForward == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_level;
      ImageView ivItemDynamicLevel = rootView.findViewById(id);
      if (ivItemDynamicLevel == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_like;
      ImageView ivItemDynamicLike = rootView.findViewById(id);
      if (ivItemDynamicLike == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_operation;
      ImageView ivItemDynamicOperation = rootView.findViewById(id);
      if (ivItemDynamicOperation == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_praise;
      ImageView ivItemDynamicPraise = rootView.findViewById(id);
      if (ivItemDynamicPraise == null) {
        break missingId;
      }

      id = R.id.iv_item_dynamic_sign;
      ImageView ivItemDynamicSign = rootView.findViewById(id);
      if (ivItemDynamicSign == null) {
        break missingId;
      }

      id = R.id.ll_vertify_tag;
      ImageView llVertifyTag = rootView.findViewById(id);
      if (llVertifyTag == null) {
        break missingId;
      }

      id = R.id.siv_item_dynamic_avatar;
      SimpleDraweeView sivItemDynamicAvatar = rootView.findViewById(id);
      if (sivItemDynamicAvatar == null) {
        break missingId;
      }

      id = R.id.siv_item_dynamic_name;
      AppCompatTextView sivItemDynamicName = rootView.findViewById(id);
      if (sivItemDynamicName == null) {
        break missingId;
      }

      id = R.id.siv_item_dynamic_time;
      AppCompatTextView sivItemDynamicTime = rootView.findViewById(id);
      if (sivItemDynamicTime == null) {
        break missingId;
      }

      id = R.id.tv_at_user_text;
      TextView tvAtUserText = rootView.findViewById(id);
      if (tvAtUserText == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_commont;
      TextView tvItemDynamicCommont = rootView.findViewById(id);
      if (tvItemDynamicCommont == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_con;
      FolderTextView tvItemDynamicCon = rootView.findViewById(id);
      if (tvItemDynamicCon == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_praise;
      TextView tvItemDynamicPraise = rootView.findViewById(id);
      if (tvItemDynamicPraise == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are positional and eight of them are
      // ImageViews, so swapping two of the same type still compiles but stores a view in the wrong
      // field; keep this list and the constructor parameters in the same order.
      return new ItemDynamicBinding((ConstraintLayout) rootView, apvPlayDyItem, avatarSvgBg,
          chatBtn, clGiftContent, fblTopicTags, ilImagContent, inviteGroupLayout,
          ivItemDynamicCommont, ivItemDynamicForward, ivItemDynamicLevel, ivItemDynamicLike,
          ivItemDynamicOperation, ivItemDynamicPraise, ivItemDynamicSign, llVertifyTag,
          sivItemDynamicAvatar, sivItemDynamicName, sivItemDynamicTime, tvAtUserText,
          tvItemDynamicCommont, tvItemDynamicCon, tvItemDynamicPraise, contentLayout);
    }
    // Turns the failing id into its full resource name, for example <package>:id/chat_btn when
    // chat_btn is absent; an id these resources don't know would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause and the failure propagates straight out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root that bind received, typed as View although the field is a ConstraintLayout;
   * read rootView directly to avoid a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
