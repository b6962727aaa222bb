/*
 * Binds the dynamic details screen, whose root is a `SwipeRefreshLayout`. Beneath it, it binds an
 * app bar, toolbar and title, a header entry bound through `ItemDynamicBinding`, a
 * comment-publishing row, a `MagicIndicator` tab strip and a `ViewPager`. `inflate` creates the
 * tree from the layout resource and `bind` resolves each child by id. The header is delegated to
 * `ItemDynamicBinding.bind` on the view at `layout_dyanamic_con`. Because arguments are evaluated
 * left to right, a missing earlier id throws before the nested bind runs, and a failure inside the
 * nested bind aborts this one too.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityDynamicdetailsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Returns `refreshLayout`, the `SwipeRefreshLayout` at the top of the tree, not
        // `pageRefresh`.
        return refreshLayout;
    }

    public final @NonNull
    SwipeRefreshLayout refreshLayout;

    public final @NonNull
    AppBarLayout ablDynamicdetails;
    /**
     * layoutDyanamicCon is a nested binding for the header entry, not a view.
     */
    public final @NonNull
    ItemDynamicBinding layoutDyanamicCon;
    public final @NonNull
    LinearLayout llPublishComment;
    public final @NonNull
    MagicIndicator miUsercenter;
    /**
     * pageRefresh is a second SwipeRefreshLayout separate from the root one.
     */
    public final @NonNull
    SwipeRefreshLayout pageRefresh;
    /**
     * The androidx appcompat `Toolbar`, not the platform `android.widget.Toolbar`; `tl_dyanamic`
     * must be that class.
     */
    public final @NonNull
    Toolbar tlDyanamic;
    public final @NonNull
    AppCompatTextView tvDyanamicTitle;
    public final @NonNull
    ViewPager vpContent;

    public ActivityDynamicdetailsBinding(@NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppBarLayout ablDynamicdetails,
            @NonNull ItemDynamicBinding layoutDyanamicCon,
            @NonNull LinearLayout llPublishComment,
            @NonNull MagicIndicator miUsercenter,
            @NonNull SwipeRefreshLayout pageRefresh,
            @NonNull Toolbar tlDyanamic,
            @NonNull AppCompatTextView tvDyanamicTitle,
            @NonNull ViewPager vpContent) {
        this.refreshLayout = refreshLayout;
        this.ablDynamicdetails = ablDynamicdetails;
        this.layoutDyanamicCon = layoutDyanamicCon;
        this.llPublishComment = llPublishComment;
        this.miUsercenter = miUsercenter;
        this.pageRefresh = pageRefresh;
        this.tlDyanamic = tlDyanamic;
        this.tvDyanamicTitle = tvDyanamicTitle;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityDynamicdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's `layout_` attributes are not turned into layout params
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `parent` is passed only so those params are built; the `addView` below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_dynamicdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicdetailsBinding bind(@NonNull View rootView) {
        // Argument order must match the nine constructor parameters, with the nested header
        // binding in the third position.
        return new ActivityDynamicdetailsBinding((SwipeRefreshLayout) rootView,
                find(rootView, R.id.abl_dynamicdetails),
                ItemDynamicBinding.bind(find(rootView, R.id.layout_dyanamic_con)),
                find(rootView, R.id.ll_publish_comment),
                find(rootView, R.id.mi_usercenter),
                find(rootView, R.id.page_refresh),
                find(rootView, R.id.tl_dyanamic),
                find(rootView, R.id.tv_dyanamic_title),
                find(rootView, R.id.vp_content));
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
