/*
 * Binds the group chat screen under a `ConstraintLayout` root. It covers a title bar, message and
 * quick-reply lists, an input field and panel, a record view, countdown views, invite and dismiss
 * labels, two bottom bars and two refresh layouts. `inflate` builds the tree and `bind` resolves
 * fifteen children by id, passing them to the constructor in order. Fields with similar names come
 * from different ids, so `bottom` and `bottomLayout`, `refreshLayout` and `swipeRefreshLayout`,
 * and `countdownProgress` and `countDown` are each separate views. Any missing id throws a
 * `NullPointerException` naming it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.ghost.widget.CountDownProgressView;
import com.solrilix.dralerel.ghost.widget.GroupChatBottom;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.im.ui.ImRecordAudioView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityGroupChatBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    /**
     * `GroupChatBottom`, `GroupChatTitle` and `CountDownProgressView` are the app's `ghost.widget`
     * views. `bind` casts `bottom`, `bottom_layout`, `title_bar` and `countdown_progress` to them.
     */
    public final @NonNull
    GroupChatBottom bottom;
    public final @NonNull
    CountDownProgressView countdownProgress;
    /**
     * `messageRecycler` then `quickReplyRecycler`, matching the third and fourth `bind` arguments.
     */
    public final @NonNull
    RecyclerView messageRecycler, quickReplyRecycler;
    public final @NonNull
    ImRecordAudioView recordView;
    /**
     * Found at `refresh_layout`. `swipeRefreshLayout` below is a separate view at
     * `swipe_refresh_layout`, so refresh state set on one does not show on the other.
     */
    public final @NonNull
    SwipeRefreshLayout refreshLayout;
    public final @NonNull
    AppCompatEditText editTv;
    public final @NonNull
    GroupChatTitle titleBar;

    @NonNull
    public final View ovalCountView;

    /**
     * A plain `View` from `count_down`, separate from `countdownProgress`.
     */
    @NonNull
    public final View countDown;

    /**
     * A second `GroupChatBottom`, from `bottom_layout` rather than `bottom`.
     */
    @NonNull
    public final GroupChatBottom bottomLayout;

    @NonNull
    public final FrameLayout inputPanel;

    @NonNull
    public final AppCompatTextView invitedBtn;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView teamDismissTv;

    public ActivityGroupChatBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull GroupChatBottom bottom,
            @NonNull CountDownProgressView countdownProgress,
            @NonNull RecyclerView messageRecycler,
            @NonNull RecyclerView quickReplyRecycler,
            @NonNull ImRecordAudioView recordView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatEditText editTv,
            @NonNull GroupChatTitle titleBar,
            @NonNull View ovalCountView,
            @NonNull View countDown,
            @NonNull GroupChatBottom bottomLayout,
            @NonNull FrameLayout inputPanel,
            @NonNull AppCompatTextView invitedBtn,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView teamDismissTv) {
        this.rootLayout = rootLayout;
        this.bottom = bottom;
        this.countdownProgress = countdownProgress;
        this.messageRecycler = messageRecycler;
        this.quickReplyRecycler = quickReplyRecycler;
        this.recordView = recordView;
        this.refreshLayout = refreshLayout;
        this.editTv = editTv;
        this.titleBar = titleBar;
        this.ovalCountView = ovalCountView;
        this.countDown = countDown;
        this.bottomLayout = bottomLayout;
        this.inputPanel = inputPanel;
        this.invitedBtn = invitedBtn;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.teamDismissTv = teamDismissTv;
    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` is false. The `addView` below attaches only when requested and needs a
        // non-null `parent`.
        View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupChatBinding bind(@NonNull View rootView) {
        // Arguments are in constructor order. Swapping `bottom` and `bottom_layout`, which share a
        // type, would compile and silently exchange the two fields.
        return new ActivityGroupChatBinding((ConstraintLayout) rootView,
                find(rootView, R.id.bottom),
                find(rootView, R.id.countdown_progress),
                find(rootView, R.id.message_recycler),
                find(rootView, R.id.quick_reply_recycler),
                find(rootView, R.id.record_view),
                find(rootView, R.id.refresh_layout),
                find(rootView, R.id.edit_tv),
                find(rootView, R.id.title_bar),
                find(rootView, R.id.oval_count_view),
                find(rootView, R.id.count_down),
                find(rootView, R.id.bottom_layout),
                find(rootView, R.id.input_panel),
                find(rootView, R.id.invited_btn),
                find(rootView, R.id.swipe_refresh_layout),
                find(rootView, R.id.team_dismiss_tv));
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
