/*
 * Wraps the view tree of R.layout.layout_voicechat with its root and ten views held as final
 * fields. The inflate overloads build the tree and pass it to bind, which can also bind a tree
 * inflated elsewhere. bind checks the ids one by one in a fixed order and reaches the private
 * constructor only when every lookup found a view, so a returned binding holds no null field.
 * Otherwise it throws, naming the first missing id.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of layout_voicechat.xml, found by id when the layout is bound.
 */
public final class LayoutVoicechatBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once from a lookup bind has already checked, so none is null and
   * none changes afterwards.
   */
  @NonNull
  public final SimpleDraweeView sivVoicechatMoney;

  @NonNull
  public final AppCompatTextView atvVoicechatDuartion;

  @NonNull
  public final AppCompatImageView ivVoicechatMic;

  @NonNull
  public final AppCompatImageView ivVoicechatSound;

  @NonNull
  public final SimpleDraweeView sivVoicechatGift;

  @NonNull
  public final AppCompatImageView ivVoicechatClose;

  @NonNull
  public final AppCompatImageView ivVoicechatScale;

  /**
   * Declared as the project's RichTextView, so the view under rtv_voicechat_sexage must be of that
   * class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final RichTextView rtvVoicechatSexage;

  @NonNull
  public final AppCompatTextView tvVoicechatName;

  @NonNull
  public final SimpleDraweeView sivVoicechatAvater;

  /**
   * Private; bind is its only caller and passes views in lookup order.
   */
  private LayoutVoicechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sivVoicechatMoney,
      @NonNull AppCompatTextView atvVoicechatDuartion,
      @NonNull AppCompatImageView ivVoicechatMic,
      @NonNull AppCompatImageView ivVoicechatSound,
      @NonNull SimpleDraweeView sivVoicechatGift,
      @NonNull AppCompatImageView ivVoicechatClose,
      @NonNull AppCompatImageView ivVoicechatScale,
      @NonNull RichTextView rtvVoicechatSexage,
      @NonNull AppCompatTextView tvVoicechatName,
      @NonNull SimpleDraweeView sivVoicechatAvater) {
    this.rootView = rootView;
    this.sivVoicechatMoney = sivVoicechatMoney;
    this.atvVoicechatDuartion = atvVoicechatDuartion;
    this.ivVoicechatMic = ivVoicechatMic;
    this.ivVoicechatSound = ivVoicechatSound;
    this.sivVoicechatGift = sivVoicechatGift;
    this.ivVoicechatClose = ivVoicechatClose;
    this.ivVoicechatScale = ivVoicechatScale;
    this.rtvVoicechatSexage = rtvVoicechatSexage;
    this.tvVoicechatName = tvVoicechatName;
    this.sivVoicechatAvater = sivVoicechatAvater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutVoicechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the layout's top view, not
    // parent; the later addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voicechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutVoicechatBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Any failed check breaks past the return to the throw, with id still holding the id that
    // found nothing.
    missingId: {
      id = R.id.siv_voicechat_money;
      SimpleDraweeView sivVoicechatMoney = rootView.findViewById(id);
      if (sivVoicechatMoney == null) {
        break missingId;
      }

      id = R.id.atv_voicechat_duartion;
      AppCompatTextView atvVoicechatDuartion = rootView.findViewById(id);
      if (atvVoicechatDuartion == null) {
        break missingId;
      }

      id = R.id.iv_voicechat_mic;
      AppCompatImageView ivVoicechatMic = rootView.findViewById(id);
      if (ivVoicechatMic == null) {
        break missingId;
      }

      id = R.id.iv_voicechat_sound;
      AppCompatImageView ivVoicechatSound = rootView.findViewById(id);
      if (ivVoicechatSound == null) {
        break missingId;
      }

      id = R.id.siv_voicechat_gift;
      SimpleDraweeView sivVoicechatGift = rootView.findViewById(id);
      if (sivVoicechatGift == null) {
        break missingId;
      }

      id = R.id.iv_voicechat_close;
      AppCompatImageView ivVoicechatClose = rootView.findViewById(id);
      if (ivVoicechatClose == null) {
        break missingId;
      }

      id = R.id.iv_voicechat_scale;
      AppCompatImageView ivVoicechatScale = rootView.findViewById(id);
      if (ivVoicechatScale == null) {
        break missingId;
      }

      id = R.id.rtv_voicechat_sexage;
      RichTextView rtvVoicechatSexage = rootView.findViewById(id);
      if (rtvVoicechatSexage == null) {
        break missingId;
      }

      id = R.id.tv_voicechat_name;
      AppCompatTextView tvVoicechatName = rootView.findViewById(id);
      if (tvVoicechatName == null) {
        break missingId;
      }

      id = R.id.siv_voicechat_avater;
      SimpleDraweeView sivVoicechatAvater = rootView.findViewById(id);
      if (sivVoicechatAvater == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout, or ClassCastException is thrown here
      // after all lookups succeed.
      return new LayoutVoicechatBinding((ConstraintLayout) rootView,
          sivVoicechatMoney,
          atvVoicechatDuartion,
          ivVoicechatMic,
          ivVoicechatSound,
          sivVoicechatGift,
          ivVoicechatClose,
          ivVoicechatScale,
          rtvVoicechatSexage,
          tvVoicechatName,
          sivVoicechatAvater);
    }
    // Reports the missing view by resource name; if both iv_voicechat_mic and iv_voicechat_close
    // are absent, only iv_voicechat_mic is named, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
