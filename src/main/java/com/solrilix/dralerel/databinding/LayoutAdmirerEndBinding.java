/*
 * Wraps layout_admirer_end, whose root is a LinearLayout, and exposes one ConstraintLayout and
 * three text views found by id. Both inflate overloads end in bind, which does every lookup. bind
 * can also wrap a root that was inflated elsewhere. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of layout_admirer_end.xml, found by id when the layout is bound.
 */
public final class LayoutAdmirerEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutAdmirerContent;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textOne;

  private LayoutAdmirerEndBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayoutAdmirerContent,
      @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textOne) {
    this.rootView = rootView;
    this.clLayoutAdmirerContent = clLayoutAdmirerContent;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmirerEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no LayoutParams and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmirerEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but attaching by hand gives the root LayoutParams from parent, while inflate
    // still returns the root rather than parent. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_admirer_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutAdmirerEndBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both cl_layout_admirer_content and text_three are
      // missing, only the first is reported.
      id = R.id.cl_layout_admirer_content;
      ConstraintLayout clLayoutAdmirerContent = rootView.findViewById(id);
      if (clLayoutAdmirerContent == null) {
        break missingId;
      }

      id = R.id.text_two;
      AppCompatTextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      AppCompatTextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_one;
      AppCompatTextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child is
      // present.
      return new LayoutAdmirerEndBinding((LinearLayout) rootView,
          clLayoutAdmirerContent,
          textTwo,
          textThree,
          textOne);
    }
    // Example: if only text_three is absent, the first two lookups pass and id still holds
    // R.id.text_three here. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
