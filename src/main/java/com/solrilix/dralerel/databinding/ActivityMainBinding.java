/*
 * Binds the main screen's layout to typed fields. inflate creates the view tree and passes it to
 * bind, which checks twelve ids one after another and either builds the holder through the private
 * constructor or throws naming the first id absent from the tree. The checks run in the same order
 * as the fields, so when several views are missing only the earliest one is reported. The holder
 * keeps the views it found and never searches again, so it stays tied to the one tree it was bound
 * to.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of activity_main.xml, found by id when the layout is bound.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type is fixed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileHint;

  @NonNull
  public final ConstraintLayout llMainTabGhost;

  @NonNull
  public final SimpleDraweeView aptMainRecharge;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout clMainCall;

  @NonNull
  public final AppCompatImageView ivMainCallMore;

  @NonNull
  public final LinearLayout llMainTabHome;

  @NonNull
  public final LinearLayout llMainTabDynamic;

  @NonNull
  public final AppCompatTextView llMainTabMsg;

  @NonNull
  public final LinearLayout llMainTabMine;

  @NonNull
  public final AppCompatTextView tvMainMsgUnread;

  /**
   * Private, so instances come only from bind, after every view has been found and is therefore
   * non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileHint,
      @NonNull ConstraintLayout llMainTabGhost,
      @NonNull SimpleDraweeView aptMainRecharge,
      @NonNull SVGAImageView svgaView,
      @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout clMainCall,
      @NonNull AppCompatImageView ivMainCallMore,
      @NonNull LinearLayout llMainTabHome,
      @NonNull LinearLayout llMainTabDynamic,
      @NonNull AppCompatTextView llMainTabMsg,
      @NonNull LinearLayout llMainTabMine,
      @NonNull AppCompatTextView tvMainMsgUnread) {
    this.rootView = rootView;
    this.profileHint = profileHint;
    this.llMainTabGhost = llMainTabGhost;
    this.aptMainRecharge = aptMainRecharge;
    this.svgaView = svgaView;
    this.viewPager = viewPager;
    this.clMainCall = clMainCall;
    this.ivMainCallMore = ivMainCallMore;
    this.llMainTabHome = llMainTabHome;
    this.llMainTabDynamic = llMainTabDynamic;
    this.llMainTabMsg = llMainTabMsg;
    this.llMainTabMine = llMainTabMine;
    this.tvMainMsgUnread = tvMainMsgUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below,
    // so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // A break out of this labelled block skips the return and lands on the code that reports the
    // missing id.
    missingId: {
      id = R.id.profile_hint;
      // findViewById covers rootView itself and all descendants; the assignment casts the result,
      // so an id held by a view of another class throws ClassCastException rather than breaking.
      AppCompatTextView profileHint = rootView.findViewById(id);
      if (profileHint == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_ghost;
      ConstraintLayout llMainTabGhost = rootView.findViewById(id);
      if (llMainTabGhost == null) {
        break missingId;
      }

      id = R.id.apt_main_recharge;
      SimpleDraweeView aptMainRecharge = rootView.findViewById(id);
      if (aptMainRecharge == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.cl_main_call;
      ConstraintLayout clMainCall = rootView.findViewById(id);
      if (clMainCall == null) {
        break missingId;
      }

      id = R.id.iv_main_call_more;
      AppCompatImageView ivMainCallMore = rootView.findViewById(id);
      if (ivMainCallMore == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_home;
      LinearLayout llMainTabHome = rootView.findViewById(id);
      if (llMainTabHome == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_dynamic;
      LinearLayout llMainTabDynamic = rootView.findViewById(id);
      if (llMainTabDynamic == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_msg;
      // Unlike llMainTabHome and llMainTabMine, which are LinearLayouts, this id must resolve to
      // an AppCompatTextView or a subclass of it.
      AppCompatTextView llMainTabMsg = rootView.findViewById(id);
      if (llMainTabMsg == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_mine;
      LinearLayout llMainTabMine = rootView.findViewById(id);
      if (llMainTabMine == null) {
        break missingId;
      }

      id = R.id.tv_main_msg_unread;
      AppCompatTextView tvMainMsgUnread = rootView.findViewById(id);
      if (tvMainMsgUnread == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView,
          profileHint,
          llMainTabGhost,
          aptMainRecharge,
          svgaView,
          viewPager,
          clMainCall,
          ivMainCallMore,
          llMainTabHome,
          llMainTabDynamic,
          llMainTabMsg,
          llMainTabMine,
          tvMainMsgUnread);
    }
    // getResourceName turns the id into a name of the form package:id/view_pager, so a layout
    // lacking view_pager but holding the five views before it reports view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
