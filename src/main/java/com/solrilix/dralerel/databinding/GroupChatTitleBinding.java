/*
 * Gives typed access to a chat title bar: back, share, tongYiBtn and more buttons, an exit text, a
 * title and the online_recycler list. bind requires nine ids, resolved in a fixed order, then
 * casts the root to ConstraintLayout. The constructor keeps seven views and drops badgeView and
 * topTitleCl, whose ids must still exist.
 */
package com.solrilix.dralerel.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupChatTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView shareBtn;

    @NonNull
    public final AppCompatImageView tongYiBtn;

    /**
     * Only the RecyclerView reference is kept; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView onlineRecycler;

    @NonNull
    public final AppCompatTextView exitBtn;

    /**
     * moreBtn is an AppCompatImageButton while backBtn, shareBtn and tongYiBtn are
     * AppCompatImageView. A layout that changes any of these classes fails in bind with
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public final AppCompatImageButton moreBtn;

    /**
     * titleTv is typed as plain TextView, so title_tv may be any TextView subclass.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * badgeView and topTitleCl are accepted positionally but not stored, so callers cannot reach
     * them through this binding.
     */
    public GroupChatTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView badgeView,
                                 @NonNull AppCompatImageView shareBtn, @NonNull AppCompatImageView tongYiBtn,
                                 @NonNull RecyclerView onlineRecycler, @NonNull AppCompatTextView exitBtn,
                                 @NonNull ConstraintLayout topTitleCl,
            @NonNull AppCompatImageButton moreBtn,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.shareBtn = shareBtn;
        this.tongYiBtn = tongYiBtn;
        this.onlineRecycler = onlineRecycler;
        this.exitBtn = exitBtn;
        this.moreBtn = moreBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static GroupChatTitleBinding bind(@NonNull View rootView) {
        // After a break, id holds the lookup that failed, which is the id the message names.
        int id;
        missingId: {
            id = R.id.back_btn;
            AppCompatImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }
            // badge_view is required here, though the constructor discards the view.
            id = R.id.badge_view;
            AppCompatTextView badgeView = rootView.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.share_btn;
            AppCompatImageView shareBtn = rootView.findViewById(id);
            if (shareBtn == null) {
                break missingId;
            }
            id = R.id.tong_yi_btn;
            AppCompatImageView tongYiBtn = rootView.findViewById(id);
            if (tongYiBtn == null) {
                break missingId;
            }
            id = R.id.online_recycler;
            RecyclerView onlineRecycler = rootView.findViewById(id);
            if (onlineRecycler == null) {
                break missingId;
            }
            id = R.id.exit_btn;
            AppCompatTextView exitBtn = rootView.findViewById(id);
            if (exitBtn == null) {
                break missingId;
            }
            id = R.id.top_title_cl;
            ConstraintLayout topTitleCl = rootView.findViewById(id);
            if (topTitleCl == null) {
                break missingId;
            }
            id = R.id.more_btn;
            AppCompatImageButton moreBtn = rootView.findViewById(id);
            if (moreBtn == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            // The ConstraintLayout cast of the root runs only after all nine ids resolved.
            return new GroupChatTitleBinding((ConstraintLayout) rootView, backBtn, badgeView, shareBtn, tongYiBtn, onlineRecycler, exitBtn, topTitleCl, moreBtn, titleTv);
        }
        // getResourceName gives the package:type/entry name, so the message ends in, for example,
        // id/title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
