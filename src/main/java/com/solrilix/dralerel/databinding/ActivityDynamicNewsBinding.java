/*
 * Binds the dynamic-news list screen under a `LinearLayout` root: a `LoadDataLayout`, a
 * `RecyclerView`, a `SwipeRefreshLayout`, and a nested title bar binding. Callers inflate the
 * layout themselves and pass the root to `bind`. The title bar is bound by
 * `BaseTitleBarBinding.bind` on the view found at `title_bar_layout`, so that nested binding's own
 * requirements apply as well.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import com.amigo.together.pw.R;

public final class ActivityDynamicNewsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    LoadDataLayout ldlRoot;
    public final @NonNull
    RecyclerView rvNews;
    public final @NonNull
    SwipeRefreshLayout srlDyanmicNewsList;
    /**
     * A nested binding object rather than a view, built from the view found at `title_bar_layout`.
     */
    public final @NonNull
    BaseTitleBarBinding titleBarLayout;

    public ActivityDynamicNewsBinding(@NonNull LinearLayout rootLayout,
            @NonNull LoadDataLayout ldlRoot,
            @NonNull RecyclerView rvNews,
            @NonNull SwipeRefreshLayout srlDyanmicNewsList,
            @NonNull BaseTitleBarBinding titleBarLayout) {
        this.rootLayout = rootLayout;
        this.ldlRoot = ldlRoot;
        this.rvNews = rvNews;
        this.srlDyanmicNewsList = srlDyanmicNewsList;
        this.titleBarLayout = titleBarLayout;
    }

    @NonNull
    public static ActivityDynamicNewsBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right and the title bar lookup comes last. A missing
        // earlier id therefore fails before `BaseTitleBarBinding.bind` is called.
        return new ActivityDynamicNewsBinding((LinearLayout) rootView,
                find(rootView, R.id.ldl_root),
                find(rootView, R.id.rv_news),
                find(rootView, R.id.srl_dyanmic_news_list),
                BaseTitleBarBinding.bind(find(rootView, R.id.title_bar_layout)));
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
