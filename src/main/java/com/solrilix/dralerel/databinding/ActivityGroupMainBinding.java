/*
 * Binds the group main screen, whose root is a `RelativeLayout` holding a title bar, a
 * swipe-refreshable list, help and menu images, an unread counter and an SVGA animation view.
 * `inflate` creates the tree from `R.layout.activity_group_main` and can add it to a parent.
 * `bind` resolves all ten children by id in a fixed order and hands them to the constructor. Every
 * field is final and set once, so the binding reflects the tree as it was at bind time. A changed
 * root type, a removed id or a child of an incompatible class makes `bind` throw before any field
 * is usable.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

public final class ActivityGroupMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final FrameLayout flRipple;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final AppCompatImageView ivMsgMore;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SVGAImageView svgaImg;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final AppCompatTextView unreadCount;

    @NonNull
    public final AppCompatTextView titleTextTv;

    /**
     * Eleven positional arguments: the root followed by ten children in the same order `bind`
     * looks them up. Adding a view means extending the field list, this signature and `bind`
     * together.
     */
    public ActivityGroupMainBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageButton backBtn,
            @NonNull FrameLayout flRipple,
            @NonNull AppCompatImageView ivHelp,
            @NonNull AppCompatImageView ivMsgMore,
            @NonNull RecyclerView rv,
            @NonNull SVGAImageView svgaImg,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull AppCompatTextView unreadCount,
            @NonNull AppCompatTextView titleTextTv) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.flRipple = flRipple;
        this.ivHelp = ivHelp;
        this.ivMsgMore = ivMsgMore;
        this.rv = rv;
        this.svgaImg = svgaImg;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBarLayout = titleBarLayout;
        this.unreadCount = unreadCount;
        this.titleTextTv = titleTextTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which suits callers that set the root as
        // content themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so layout params fit it; `attachToRoot` is
        // false so that adding is controlled here.
        View root = inflater.inflate(R.layout.activity_group_main, parent, false);
        if (attachToParent) {
            // Requires a non-null `parent` whenever `attachToParent` is true, because `addView` is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMainBinding bind(@NonNull View rootView) {
        // The root must be a `RelativeLayout`. `svga_img` must be the svgaplayer `SVGAImageView`,
        // `rv` a `RecyclerView`, `swipe_refresh_layout` a `SwipeRefreshLayout` and
        // `title_bar_layout` a `ConstraintLayout`. The `fl_ripple` id must be a `FrameLayout`. A
        // view of any other class fails the cast at this call.
        return new ActivityGroupMainBinding((RelativeLayout) rootView,
                find(rootView, R.id.back_btn),
                find(rootView, R.id.fl_ripple),
                find(rootView, R.id.iv_help),
                find(rootView, R.id.iv_msg_more),
                find(rootView, R.id.rv),
                find(rootView, R.id.svga_img),
                find(rootView, R.id.swipe_refresh_layout),
                find(rootView, R.id.title_bar_layout),
                find(rootView, R.id.unread_count),
                find(rootView, R.id.title_text_tv));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // `findViewById` walks the whole subtree, so the id may sit at any depth under the root.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The exception message carries the full resource name of the id so the absent view
            // can be found in the layout file.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
