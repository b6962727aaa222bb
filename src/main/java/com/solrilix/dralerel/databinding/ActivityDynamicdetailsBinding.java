package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the dynamic details screen. Its root is a SwipeRefreshLayout, and getRoot returns it.
 */
public final class ActivityDynamicdetailsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return refreshLayout;
    }

    public final @NonNull
    SwipeRefreshLayout refreshLayout;

    public final @NonNull
    AppBarLayout appBar;
    /**
     * headerItem is a nested binding for the header entry, not a view.
     */
    public final @NonNull
    ItemDynamicBinding headerItem;
    public final @NonNull
    LinearLayout contentLayout;
    public final @NonNull
    MagicIndicator indicator;
    /**
     * pageRefresh is a second SwipeRefreshLayout separate from the root one; both arguments share
     * a type and bind by position.
     */
    public final @NonNull
    SwipeRefreshLayout pageRefresh;
    public final @NonNull
    Toolbar toolbar;
    public final @NonNull
    TextView titleText;
    public final @NonNull
    ViewPager pager;

    /**
     * collapsingToolbarLayout is accepted but not stored, so no field reaches it.
     */
    public ActivityDynamicdetailsBinding(@NonNull SwipeRefreshLayout refreshLayout,
                                         @NonNull AppBarLayout appBar,
                                         @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                                         @NonNull ItemDynamicBinding headerItem,
                                         @NonNull LinearLayout contentLayout,
                                         @NonNull MagicIndicator indicator,
                                         @NonNull SwipeRefreshLayout pageRefresh,
                                         @NonNull Toolbar toolbar,
                                         @NonNull TextView titleText,
                                         @NonNull ViewPager pager) {
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.headerItem = headerItem;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.pageRefresh = pageRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pager = pager;
    }
}
