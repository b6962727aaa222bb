/*
 * Wraps the view tree of R.layout.fragment_home in an object whose final fields point at fourteen
 * views of that tree plus its root, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and passes it to bind, and bind can also be called alone on a tree
 * built elsewhere. bind looks up the ids one at a time in a fixed order. It reaches the private
 * constructor only when every lookup returned a view, so a finished instance holds no null field,
 * and any missing view ends in an exception instead.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.amigo.together.pw.R;
import com.opensource.svgaplayer.SVGAImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_home.xml, found by id when the layout is bound.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out only through getRoot; it is the same object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that already
   * succeeded, so it stays the same view object for the life of this binding.
   */
  @NonNull
  public final ViewPager vpHome;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under broadcast_entrance;
   * the same holds for randomChat.
   */
  @NonNull
  public final View broadcastEntrance;

  @NonNull
  public final AppCompatTextView ghostRedPoint;

  @NonNull
  public final AppCompatTextView filterTip;

  @NonNull
  public final AppCompatImageView signInIcon;

  @NonNull
  public final AppCompatImageView ivHomeTopFilter;

  @NonNull
  public final View randomChat;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final FrameLayout homeTopLayout;

  @NonNull
  public final SVGAImageView svgaSignIn;

  @NonNull
  public final AppCompatCheckBox matchModeSwitch;

  @NonNull
  public final AppCompatImageView matchModeClose;

  @NonNull
  public final AppCompatTextView textGroupEnter;

  @NonNull
  public final FrameLayout matchModeLayout;

  /**
   * Private, so the only way to build one is through bind, which passes the views in the order it
   * looked them up.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpHome,
      @NonNull View broadcastEntrance,
      @NonNull AppCompatTextView ghostRedPoint,
      @NonNull AppCompatTextView filterTip,
      @NonNull AppCompatImageView signInIcon,
      @NonNull AppCompatImageView ivHomeTopFilter,
      @NonNull View randomChat,
      @NonNull MagicIndicator tabIndicator,
      @NonNull FrameLayout homeTopLayout,
      @NonNull SVGAImageView svgaSignIn,
      @NonNull AppCompatCheckBox matchModeSwitch,
      @NonNull AppCompatImageView matchModeClose,
      @NonNull AppCompatTextView textGroupEnter,
      @NonNull FrameLayout matchModeLayout) {
    this.rootView = rootView;
    this.vpHome = vpHome;
    this.broadcastEntrance = broadcastEntrance;
    this.ghostRedPoint = ghostRedPoint;
    this.filterTip = filterTip;
    this.signInIcon = signInIcon;
    this.ivHomeTopFilter = ivHomeTopFilter;
    this.randomChat = randomChat;
    this.tabIndicator = tabIndicator;
    this.homeTopLayout = homeTopLayout;
    this.svgaSignIn = svgaSignIn;
    this.matchModeSwitch = matchModeSwitch;
    this.matchModeClose = matchModeClose;
    this.textGroupEnter = textGroupEnter;
    this.matchModeLayout = matchModeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the layout's top view, and bind must receive the top view; parent is still
    // passed so layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and landing on the
    // throw; reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.vp_home;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at this assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-view path.
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      id = R.id.broadcast_entrance;
      View broadcastEntrance = rootView.findViewById(id);
      if (broadcastEntrance == null) {
        break missingId;
      }

      id = R.id.ghost_red_point;
      AppCompatTextView ghostRedPoint = rootView.findViewById(id);
      if (ghostRedPoint == null) {
        break missingId;
      }

      id = R.id.filter_tip;
      AppCompatTextView filterTip = rootView.findViewById(id);
      if (filterTip == null) {
        break missingId;
      }

      id = R.id.sign_in_icon;
      AppCompatImageView signInIcon = rootView.findViewById(id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_top_filter;
      AppCompatImageView ivHomeTopFilter = rootView.findViewById(id);
      if (ivHomeTopFilter == null) {
        break missingId;
      }

      id = R.id.random_chat;
      View randomChat = rootView.findViewById(id);
      if (randomChat == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      FrameLayout homeTopLayout = rootView.findViewById(id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.svga_sign_in;
      SVGAImageView svgaSignIn = rootView.findViewById(id);
      if (svgaSignIn == null) {
        break missingId;
      }

      id = R.id.match_mode_switch;
      AppCompatCheckBox matchModeSwitch = rootView.findViewById(id);
      if (matchModeSwitch == null) {
        break missingId;
      }

      id = R.id.match_mode_close;
      AppCompatImageView matchModeClose = rootView.findViewById(id);
      if (matchModeClose == null) {
        break missingId;
      }

      id = R.id.text_group_enter;
      AppCompatTextView textGroupEnter = rootView.findViewById(id);
      if (textGroupEnter == null) {
        break missingId;
      }

      id = R.id.match_mode_layout;
      FrameLayout matchModeLayout = rootView.findViewById(id);
      if (matchModeLayout == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; if it is not,
      // ClassCastException is thrown here, after every lookup has passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView,
          vpHome,
          broadcastEntrance,
          ghostRedPoint,
          filterTip,
          signInIcon,
          ivHomeTopFilter,
          randomChat,
          tabIndicator,
          homeTopLayout,
          svgaSignIn,
          matchModeSwitch,
          matchModeClose,
          textGroupEnter,
          matchModeLayout);
    }
    // Turns the numeric id left by the last lookup back into its resource name for the message.
    // Because lookups run in order, a tree lacking both filter_tip and random_chat reports only
    // filter_tip, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
