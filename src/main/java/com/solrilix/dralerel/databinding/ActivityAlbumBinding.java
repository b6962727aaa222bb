/*
 * Turns the album layout into a typed set of views. Either inflate overload creates the view tree
 * and passes it to bind, and bind fetches eight required children by id in a fixed order before
 * the private constructor stores them. Nothing is looked up again afterwards, so callers read the
 * public fields directly and need a new binding whenever the layout is replaced.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of activity_album.xml, found by id when the layout is bound.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which ViewBinding requires; bind casts the given root to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final AppCompatTextView albumInfoName;

  @NonNull
  public final SimpleDraweeView albumInfoAvatar;

  /**
   * Looked up as plain View, so the view with this id may be of any class.
   */
  @NonNull
  public final View albumInfoReal;

  @NonNull
  public final AppCompatTextView albumInfoMeet;

  @NonNull
  public final View albumInfoGrade;

  @NonNull
  public final AppCompatTextView albumInfoAge;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check there.
   */
  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView albumList,
      @NonNull AppCompatTextView albumInfoName,
      @NonNull SimpleDraweeView albumInfoAvatar,
      @NonNull View albumInfoReal,
      @NonNull AppCompatTextView albumInfoMeet,
      @NonNull View albumInfoGrade,
      @NonNull AppCompatTextView albumInfoAge) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.albumList = albumList;
    this.albumInfoName = albumInfoName;
    this.albumInfoAvatar = albumInfoAvatar;
    this.albumInfoReal = albumInfoReal;
    this.albumInfoMeet = albumInfoMeet;
    this.albumInfoGrade = albumInfoGrade;
    this.albumInfoAge = albumInfoAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's XML layout params are resolved against it, while
    // attaching is left to the next step; when attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.root_layout;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result, so a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.album_list;
      RecyclerView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.album_info_name;
      AppCompatTextView albumInfoName = rootView.findViewById(id);
      if (albumInfoName == null) {
        break missingId;
      }

      id = R.id.album_info_avatar;
      SimpleDraweeView albumInfoAvatar = rootView.findViewById(id);
      if (albumInfoAvatar == null) {
        break missingId;
      }

      id = R.id.album_info_real;
      View albumInfoReal = rootView.findViewById(id);
      if (albumInfoReal == null) {
        break missingId;
      }

      id = R.id.album_info_meet;
      AppCompatTextView albumInfoMeet = rootView.findViewById(id);
      if (albumInfoMeet == null) {
        break missingId;
      }

      id = R.id.album_info_grade;
      View albumInfoGrade = rootView.findViewById(id);
      if (albumInfoGrade == null) {
        break missingId;
      }

      id = R.id.album_info_age;
      AppCompatTextView albumInfoAge = rootView.findViewById(id);
      if (albumInfoAge == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new ActivityAlbumBinding((ConstraintLayout) rootView,
          rootLayout,
          albumList,
          albumInfoName,
          albumInfoAvatar,
          albumInfoReal,
          albumInfoMeet,
          albumInfoGrade,
          albumInfoAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/album_list when
    // album_list is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
