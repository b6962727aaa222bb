/*
 * Shows friend entries in a RecyclerView, one row per FriendsApp.FriendsList in the public items
 * list. RecyclerView gets rows from onCreateViewHolder, which inflates the item layout into a
 * CloseFriendViewHolder, and from onBindViewHolder, which passes the entry at that position to
 * bindHolder. bindHolder copies the entry's user info and friend flag onto the holder, so the
 * click listener set in the holder's constructor reads the row's current data. Callers change
 * items directly and must notify the adapter themselves, since no method here does.
 */
package com.solrilix.dralerel.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.view.AvatarFrameView;

import common.CommonUser;

import app.common.TextFormatter;
import app.util.AppHelper;
import com.app.main.mine.adapter.FriendClickListener;
import app.callback.ValueCallback;

import dralerel_im.FriendsApp;

import java.util.ArrayList;
import java.util.List;

public class CloseFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every getItemCount and onBindViewHolder call, so edits show only after the adapter
     * is notified.
     */
    public final List<FriendsApp.FriendsList> items = new ArrayList<>();

    public CloseFriendAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CloseFriendViewHolder for every view
        // type.
        bindHolder((CloseFriendViewHolder) holder, items.get(position));
    }

    @NonNull
    public CloseFriendViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the root's layout params resolve while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_author, parent, false);
        return new CloseFriendViewHolder(view);
    }

    /**
     * Rewrites every view of the row on each bind, since holders are reused. A null entry, or one
     * without user info, is skipped, and the row keeps what its last bind left.
     */
    protected void bindHolder(@NonNull CloseFriendViewHolder holder, FriendsApp.FriendsList friendsList) {
        if (friendsList != null && friendsList.getUserInfo() != null) {
            // Kept on the holder so the click listener sees the user of this row, not the user
            // from the holder's first bind.
            holder.userInfo = friendsList.getUserInfo();
            holder.friend = friendsList.getIsFriend();
            holder.avatarView.setAvatar(holder.userInfo.getAvatarSmall(), holder.userInfo.getAvatarFrame().getWebp());
            String name = holder.userInfo.getName();
            // An empty name clears the old text on a recycled row.
            if (!TextUtils.isEmpty(name)) {
                holder.nameView.setText(TextFormatter.format(name));
            } else {
                holder.nameView.setText("");
            }

            holder.ageView.setText(String.valueOf(holder.userInfo.getAge()));
            // Gender picks the icon and background of the age badge: male, female, and any other
            // value falls to the keep-secret pair.
            if (holder.userInfo.getGender() == User.GENDER_MALE) {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_male_n_min, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_4eabff_r22);
            } else if (holder.userInfo.getGender() == User.GENDER_FEMALE) {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_female_min, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_ff4e95_r22);
            } else {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_keep_secret, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_eacdaa_r22);
            }

            holder.degreeView.setText(String.valueOf(friendsList.getScore()));
            // The grade view is hidden on every bind in this list.
            holder.gradeView.setVisibility(View.GONE);
            // The real-name badge shows only for status 2. Any other value hides it, which also
            // clears a badge left by a recycled row.
            if (holder.userInfo.getIdentStatus() == 2) {
                holder.realView.setVisibility(View.VISIBLE);
            } else {
                holder.realView.setVisibility(View.GONE);
            }

            if (holder.userInfo.getManifestoStatus() == 2) {
                // Duration gets an "S" suffix, for example 15 becomes "15S". It is shown only when
                // the manifesto status is 2.
                holder.meetView.setText(holder.userInfo.getManifestoDuration() + "S");
                holder.meetView.setVisibility(View.VISIBLE);
            } else {
                holder.meetView.setVisibility(View.GONE);
            }
        }
    }

    public ValueCallback listener;
    public class CloseFriendViewHolder extends RecyclerView.ViewHolder {

        public final AvatarFrameView avatarView;
        public final TextView nameView;
        public final TextView gradeView;
        public final ImageView realView;
        public final TextView ageView;
        public final TextView meetView;
        public final TextView degreeView;

        /**
         * Set by bindHolder and null until the first bind.
         */
        public CommonUser.UserInfo userInfo;
        public boolean friend = false;

        public CloseFriendViewHolder(@NonNull View itemView) {
            super(itemView);
            // One listener per holder. It receives the holder itself, so it reads userInfo and
            // friend as last set by bindHolder.
            itemView.setOnClickListener(new FriendClickListener(this));
            avatarView = itemView.findViewById(R.id.item_info_avatar);
            nameView = itemView.findViewById(R.id.item_info_name);
            gradeView = itemView.findViewById(R.id.item_info_grade);
            realView = itemView.findViewById(R.id.item_info_real);
            ageView = itemView.findViewById(R.id.item_info_age);
            meetView = itemView.findViewById(R.id.item_info_meet);
            degreeView = itemView.findViewById(R.id.item_info_degree);
        }
    }
}
