/*
 * Binds the exchange-record screen under a `LinearLayout` root: a record list and an empty-state
 * text. Only the three-argument `inflate` exists, so callers without a parent pass null and false.
 * `bind` then looks up both children by id and throws a `NullPointerException` naming any that is
 * missing.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityExchangeRecordBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    /**
     * Both `emptyText` and `recordList` are always bound. Nothing here toggles their visibility;
     * choosing which to show is up to the caller.
     */
    public final @NonNull
    TextView emptyText;
    public final @NonNull
    RecyclerView recordList;

    public ActivityExchangeRecordBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView emptyText,
            @NonNull RecyclerView recordList) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recordList = recordList;
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` false leaves attachment to the `addView` below. `attachToParent` true
        // needs a non-null `parent`.
        View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
        // `empty_text` first, `record_list` second, matching the constructor.
        return new ActivityExchangeRecordBinding((LinearLayout) rootView,
                find(rootView, R.id.empty_text),
                find(rootView, R.id.record_list));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
