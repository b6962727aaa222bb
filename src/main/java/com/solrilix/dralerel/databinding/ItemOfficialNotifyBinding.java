/*
 * Binds a ConstraintLayout root to a SimpleDraweeView and three AppCompatTextViews, resolved by id
 * in order. bind throws on the first id it cannot find, and otherwise returns a binding whose
 * final fields are set once.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_official_notify.xml, found by id when the layout is bound.
 */
public final class ItemOfficialNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView coverImg;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView detailTv;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeeded.
   */
  private ItemOfficialNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView coverImg,
      @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatTextView detailTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.contentTv = contentTv;
    this.detailTv = detailTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemOfficialNotifyBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // cover_img must be a SimpleDraweeView; the implicit cast from findViewById throws
      // ClassCastException if the view at this id has another type.
      id = R.id.cover_img;
      SimpleDraweeView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      AppCompatTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      // time_tv is the last lookup and is reached only when the three before it were found.
      id = R.id.time_tv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemOfficialNotifyBinding((ConstraintLayout) rootView,
          coverImg,
          contentTv,
          detailTv,
          timeTv);
    }
    // For example, a missing detail_tv leaves id at R.id.detail_tv, which this maps to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
