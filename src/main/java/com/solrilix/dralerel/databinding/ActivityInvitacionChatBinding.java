/*
 * Binds the invitation chat screen's title bar, name text, invitation list and action views.
 * `inflate` creates the tree from `R.layout.activity_invitacion_chat` and can attach it to a
 * parent. It then calls `bind`, which resolves nine children by id and passes them positionally to
 * the constructor. The three action views (all, ok, cancel) are typed as plain `View`, so the
 * layout may use any class for them. A missing id or a child of the wrong class aborts binding
 * with an exception.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

/**
 * Binding for the invitation chat screen. The root is a RelativeLayout.
 */
public final class ActivityInvitacionChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView invitationList;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final LinearLayout invitationGroupLy;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final View invitationGroupAll;

    @NonNull
    public final View invitationGroupOk;

    @NonNull
    public final View invitationGroupCancel;

    /**
     * Ten positional arguments, the root followed by children in the exact order `bind` looks them
     * up. Shifting one entry without the other side would misassign fields or fail a cast.
     */
    public ActivityInvitacionChatBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageView ivRight,
            @NonNull TextView nameText,
            @NonNull RecyclerView invitationList,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull LinearLayout invitationGroupLy,
            @NonNull AppCompatImageButton backBtn,
            @NonNull View invitationGroupAll,
            @NonNull View invitationGroupOk,
            @NonNull View invitationGroupCancel) {
        this.rootLayout = rootLayout;
        this.ivRight = ivRight;
        this.nameText = nameText;
        this.invitationList = invitationList;
        this.titleBarLayout = titleBarLayout;
        this.invitationGroupLy = invitationGroupLy;
        this.backBtn = backBtn;
        this.invitationGroupAll = invitationGroupAll;
        this.invitationGroupOk = invitationGroupOk;
        this.invitationGroupCancel = invitationGroupCancel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityInvitacionChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitacionChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against `parent` without attaching gives layout params suited to that parent,
        // and adding is left to the flag.
        View root = inflater.inflate(R.layout.activity_invitacion_chat, parent, false);
        if (attachToParent) {
            // Only reached when `attachToParent` is true, which therefore needs a non-null
            // `parent`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitacionChatBinding bind(@NonNull View rootView) {
        // The root must be a `RelativeLayout` and `title_bar_layout` a `ConstraintLayout`.
        // `invitation_group_ly` must be a `LinearLayout` and `name_text` a `TextView`. `iv_right`
        // must be an `AppCompatImageView` and `back_btn` an `AppCompatImageButton`. The three
        // `invitation_group_*` action ids accept any view. Each result is cast to its parameter
        // type at this call.
        return new ActivityInvitacionChatBinding((RelativeLayout) rootView,
                find(rootView, R.id.iv_right),
                find(rootView, R.id.name_text),
                find(rootView, R.id.invitation_list),
                find(rootView, R.id.title_bar_layout),
                find(rootView, R.id.invitation_group_ly),
                find(rootView, R.id.back_btn),
                find(rootView, R.id.invitation_group_all),
                find(rootView, R.id.invitation_group_ok),
                find(rootView, R.id.invitation_group_cancel));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // The lookup covers the root itself and every descendant.
        T view = rootView.findViewById(id);
        if (view == null) {
            // Naming the resource in the message makes the absent view traceable without decoding
            // the integer id.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
