/*
 * Builds the binding for a layout whose root is a ConstraintLayout containing an included
 * empty-state section and a RecyclerView. inflate does every lookup itself. It first finds the
 * included section by ldl_root, then the image, reload button and text inside it, and wraps those
 * in a WidgetEmptyViewWrapBinding. Last, it finds rv_dynamiclist. A missing view raises a
 * NullPointerException naming its id, with separate paths for views inside and outside the
 * included section.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class FragmentDynamiclistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WidgetEmptyViewWrapBinding emptyViewWrap;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDynamiclistBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull WidgetEmptyViewWrapBinding emptyViewWrap,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.emptyViewWrap = emptyViewWrap;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDynamiclistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent layout params to apply, so the root's own
        // layout_width and layout_height attributes are not used for it.
        View rootView = inflater.inflate(R.layout.fragment_dynamiclist, null, false);
        int id;
        missingId:
        {
            // The included section is found from rootView, and its children are then searched only
            // within that section.
            View emptyViewWrap = rootView.findViewById(R.id.ldl_root);

            if (emptyViewWrap != null) {
                // emptyViewId tracks the inner lookup in progress. It starts at empty_img and
                // advances before each later lookup, so the inner throw names the first missing
                // child.
                int emptyViewId;
                LinearLayout emptyLayout;
                emptyViewId = R.id.empty_img;
                ImageView img = emptyViewWrap.findViewById(R.id.empty_img);
                if (img != null) {
                    // This requires the included section's root to be a LinearLayout. The same
                    // object fills two constructor slots below.
                    emptyLayout = ((LinearLayout) emptyViewWrap);

                    emptyViewId = R.id.empty_reload_btn;
                    TextView reloadBtn = emptyViewWrap.findViewById(R.id.empty_reload_btn);
                    if (reloadBtn != null) {
                        emptyViewId = R.id.empty_text;
                        TextView text = emptyViewWrap.findViewById(R.id.empty_text);
                        if (text != null) {

                            WidgetEmptyViewWrapBinding emptyViewWrapBinding = new WidgetEmptyViewWrapBinding(
                                    emptyLayout,
                                    img,
                                    emptyLayout,
                                    reloadBtn,
                                    text
                            );

                            RecyclerView recyclerView = rootView.findViewById(R.id.rv_dynamiclist);

                            if (recyclerView != null) {
                              return new FragmentDynamiclistBinding(
                                        (ConstraintLayout) rootView,
                                        emptyViewWrapBinding,
                                        recyclerView
                                );
                            }

                            // This is reached only when the empty section is complete but the list
                            // is missing. id is set just before the break, so the outer throw
                            // names rv_dynamiclist.
                            id = R.id.rv_dynamiclist;

                            break missingId;
                        }
                    }
                }
                // a view inside the included empty layout is missing
                String missingEmptyId = emptyViewWrap.getResources().getResourceName(emptyViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingEmptyId));

            } else {
                // ldl_root itself is missing, so none of the inner lookups run.
                id = R.id.ldl_root;

            }

        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
