/*
 * Wraps layout_sercet_admirer: a ConstraintLayout root holding three LinearLayout containers found
 * by id. Both inflate overloads pass the inflated root to bind, which also wraps roots inflated
 * elsewhere. bind throws NullPointerException on the first missing id, so a returned binding has
 * all three containers.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of layout_sercet_admirer.xml, found by id when the layout is bound.
 */
public final class LayoutSercetAdmirerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  private LayoutSercetAdmirerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerOne,
      @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout containerThree) {
    this.rootView = rootView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSercetAdmirerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSercetAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams without attaching, and the manual addView keeps the return
    // value as the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sercet_admirer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutSercetAdmirerBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // container_one, container_two and container_three are checked in that order, so the
      // earliest missing one is reported.
      id = R.id.container_one;
      LinearLayout containerOne = rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_two;
      LinearLayout containerTwo = rootView.findViewById(id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayout containerThree = rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSercetAdmirerBinding((ConstraintLayout) rootView,
          containerOne,
          containerTwo,
          containerThree);
    }
    // Example: if container_two is absent, id still holds R.id.container_two here and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
