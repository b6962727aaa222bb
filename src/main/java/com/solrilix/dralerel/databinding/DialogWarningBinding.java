package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View holder for the warning dialog. The avatar is a SimpleDraweeView, so its image is set
 * through that view's own calls.
 */
public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogWarningBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatTextView atvWarn, @NonNull AppCompatTextView atvOtherGet,
                              @NonNull AppCompatTextView atvOk, @NonNull SimpleDraweeView mSdvUserPic) {
    this.rootView = rootView;
      // titleText is the warn view and messageText is the other-get view, so title and body text
      // go to these two.
      this.titleText = atvWarn;
      this.messageText = atvOtherGet;
      // buttonText is the OK view, so the confirm listener is set here.
      this.buttonText = atvOk;
      this.avatarImage = mSdvUserPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
