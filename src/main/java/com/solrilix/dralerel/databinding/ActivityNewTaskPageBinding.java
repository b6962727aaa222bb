/*
 * Wraps the inflated activity_new_task_page layout and exposes sixteen child views, each matched
 * by id, plus five alias fields. inflate builds the tree and passes it to bind, which resolves the
 * sixteen views in order, throws on the first missing id, and is the only path to the private
 * constructor. The constructor takes only the sixteen looked-up views and fills the aliases
 * itself. As a result, viewPager, previousButton, nextButton, stepText and statusText hold the
 * same references as vpCenter, ivPreTask, ivNextTask, tvStep and tvBottomBtn.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.amigo.together.pw.R;

/**
 * Holds the views of activity_new_task_page.xml, found by id when the layout is bound.
 */
public final class ActivityNewTaskPageBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also tests the view it is called on. If the root itself carries root_layout, this
   * field is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final AppCompatTextView tvMoreTask;

  @NonNull
  public final AppCompatImageView ivMoreTask;

  @NonNull
  public final AppCompatImageView ivPreTask;

  @NonNull
  public final AppCompatImageView ivNextTask;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView tvBottomBtn;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * This ViewPager is reachable under two names, vpCenter and viewPager, both set from one lookup.
   */
  @NonNull
  public final ViewPager vpCenter;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * Declared as ProgressBar, so bind's assignment throws ClassCastException if progress_bar is
   * some other view class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Declared as plain View, so any class under progress_track satisfies the lookup. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View progressTrack;

  // The task callbacks read these views under other names; they are the same views again.
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Takes the root plus sixteen views, with no alias parameters. Argument order in bind must
   * match, because several neighbours share a type and a swap would still compile.
   */
  private ActivityNewTaskPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout titleBarLayout,
      @NonNull AppCompatImageView ivCustomer,
      @NonNull AppCompatTextView tvMoreTask,
      @NonNull AppCompatImageView ivMoreTask,
      @NonNull AppCompatImageView ivPreTask,
      @NonNull AppCompatImageView ivNextTask,
      @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView tvBottomBtn,
      @NonNull AppCompatTextView tvWithdraw,
      @NonNull ViewPager vpCenter,
      @NonNull AppCompatTextView tvStep,
      @NonNull FrameLayout flProgress,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressText,
      @NonNull View progressTrack) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleBarLayout = titleBarLayout;
    this.ivCustomer = ivCustomer;
    this.tvMoreTask = tvMoreTask;
    this.ivMoreTask = ivMoreTask;
    this.ivPreTask = ivPreTask;
    this.ivNextTask = ivNextTask;
    this.backBtn = backBtn;
    this.tvBottomBtn = tvBottomBtn;
    this.tvWithdraw = tvWithdraw;
    this.vpCenter = vpCenter;
    this.tvStep = tvStep;
    this.flProgress = flProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressTrack = progressTrack;
    // Aliases are copied from constructor parameters, not looked up, so adding one needs no change
    // to bind or to the missing-id checks. Both names refer to one view object, so a change made
    // through either name affects the same view.
    this.viewPager = vpCenter;
    this.previousButton = ivPreTask;
    this.nextButton = ivNextTask;
    this.stepText = tvStep;
    // statusText is the tvBottomBtn view, so setting text through statusText also changes
    // tvBottomBtn's text.
    this.statusText = tvBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTaskPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes yield no LayoutParams until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, and the explicit addView below attaches instead. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_task_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityNewTaskPageBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Sixteen lookups in field order. With root_layout and progress_track both missing, the
    // exception names root_layout, since it is checked first.
    missingId: {
      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      AppCompatTextView tvMoreTask = rootView.findViewById(id);
      if (tvMoreTask == null) {
        break missingId;
      }

      id = R.id.iv_more_task;
      AppCompatImageView ivMoreTask = rootView.findViewById(id);
      if (ivMoreTask == null) {
        break missingId;
      }

      id = R.id.iv_pre_task;
      AppCompatImageView ivPreTask = rootView.findViewById(id);
      if (ivPreTask == null) {
        break missingId;
      }

      id = R.id.iv_next_task;
      AppCompatImageView ivNextTask = rootView.findViewById(id);
      if (ivNextTask == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn;
      AppCompatTextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AppCompatTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vp_center;
      ViewPager vpCenter = rootView.findViewById(id);
      if (vpCenter == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_track;
      View progressTrack = rootView.findViewById(id);
      if (progressTrack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityNewTaskPageBinding((ConstraintLayout) rootView,
          rootLayout,
          titleBarLayout,
          ivCustomer,
          tvMoreTask,
          ivMoreTask,
          ivPreTask,
          ivNextTask,
          backBtn,
          tvBottomBtn,
          tvWithdraw,
          vpCenter,
          tvStep,
          flProgress,
          progressBar,
          progressText,
          progressTrack);
    }
    // getResourceName gives package:id/entry text, for example "<package>:id/vp_center", for the
    // id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
