/*
 * Shows the blocked-user list with an avatar, formatted name, an age chip styled by gender, a
 * badge, a duration label and an unblock button. Pages arrive through update, which replaces all
 * rows, and append, which adds rows at the end and reports only the inserted range. Row taps pass
 * the holder's user id to the listener, and button taps go to a listener built from the holder.
 * Each bind resets the button to the blocked label.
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
import com.app.main.mine.adapter.BlackClickListener;
import app.callback.ValueCallback;

import dralerel_im.FriendsApp;

import java.util.ArrayList;
import java.util.List;

public class BlackAdapter extends RecyclerView.Adapter {

    /**
     * Final list changed in place by update and append; rows index into it by position.
     */
    public final List<FriendsApp.BlacklistListResList> blacklist = new ArrayList<>();
    public ValueCallback listener;

    @Override
    public int getItemCount() {
        return blacklist.size();
    }

    /** The first page replaces the rows. */
    public void update(List<FriendsApp.BlacklistListResList> list) {
        blacklist.clear();
        blacklist.addAll(list);
        // A full refresh is needed because any position may now hold a different user.
        notifyDataSetChanged();
    }

    /** Later pages add their rows at the end. */
    public void append(List<FriendsApp.BlacklistListResList> list) {
        // Taken before addAll, so it is the index of the first new row; with 20 rows and a page of
        // 10, the inserted range is positions 20 to 29.
        int start = blacklist.size();
        blacklist.addAll(list);
        // An empty page reports an insert of zero rows at the end.
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBlackHolder(parent);
    }

    @NonNull
    public BlackHolder createBlackHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_black_author, parent, false);
        BlackHolder holder = new BlackHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlackHolder ah = (BlackHolder) holder;
        FriendsApp.BlacklistListResList blacklistRes = this.blacklist.get(position);
        ah.bindData(blacklistRes);
        // Resets the flag and label on every bind, so a reused holder does not show the state left
        // from the row it showed earlier.
        ah.blacklisted = true;
        ah.blackButton.setText(ah.blackButton.getContext().getString(R.string.cancel_blackout));
    }

    public class BlackHolder extends RecyclerView.ViewHolder {

        public final AvatarFrameView avatarView;
        public final TextView nameView;
        public final TextView gradeView;
        public final ImageView realBadge;
        public final TextView ageView;
        public final TextView meetView;
        public final TextView blackButton;

        public CommonUser.UserInfo userInfo;
        /**
         * Reset to true in each bind; the holder is passed to the button listener, which can read
         * it there.
         */
        public boolean blacklisted = true;

        public BlackHolder(@NonNull View itemView) {
            super(itemView);
            BlackHolder self = this;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlackAdapter outer = self.getOuter();
                    // While no listener is set, row taps do nothing.
                    if (outer.listener != null) {
                        // userInfo comes from the last bind that had user info; the id is passed
                        // on as an int.
                        int uid = (int) self.userInfo.getUid();
                        outer.listener.onValue(uid);
                    }
                }
            });
            this.avatarView = itemView.findViewById(R.id.item_info_avatar);
            this.nameView = itemView.findViewById(R.id.item_info_name);
            this.gradeView = itemView.findViewById(R.id.item_info_grade);
            this.realBadge = itemView.findViewById(R.id.item_info_real);
            this.ageView = itemView.findViewById(R.id.item_info_age);
            this.meetView = itemView.findViewById(R.id.item_info_meet);
            this.blackButton = itemView.findViewById(R.id.item_info_black);
            // The button listener receives the holder itself rather than the adapter.
            this.blackButton.setOnClickListener(new BlackClickListener(self));

        }

        /**
         * A null entry or missing user info returns early, keeping the views and userInfo of the
         * previous bind.
         */
        private void bindData(FriendsApp.BlacklistListResList data) {
            if (data == null || data.getUserInfo() == null) {
                return;
            }
            CommonUser.UserInfo info = data.getUserInfo();
            this.userInfo = info;
            this.avatarView.setAvatar(this.userInfo.getAvatarSmall(),this.userInfo.getAvatarFrame().getWebp());
            String name = this.userInfo.getName();
            // An empty name clears the previous text in a reused row.
            if (!TextUtils.isEmpty(name)) {
                name = TextFormatter.format(name);
                this.nameView.setText(name);
            } else {
                this.nameView.setText("");
            }

            // The age is shown as a plain number; its chip style depends on gender below.
            this.ageView.setText(String.valueOf(this.userInfo.getAge()));

            // Any gender value other than the two User constants gets the keep-secret icon and
            // background.
            if (userInfo.getGender() == User.GENDER_MALE) {
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_male_n_min, 0, 0, 0);
                ageView.setBackgroundResource(R.drawable.bg_4eabff_r22);
            } else if (userInfo.getGender() == User.GENDER_FEMALE) {
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_female_min, 0, 0, 0);
                ageView.setBackgroundResource(R.drawable.bg_ff4e95_r22);
            } else {
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keep_secret, 0, 0, 0);
                ageView.setBackgroundResource(R.drawable.bg_eacdaa_r22);
            }

            // The grade view is hidden on every bind that has user info.
            gradeView.setVisibility(View.GONE);

            // Only identity status 2 shows the badge; any other value hides it.
            if (userInfo.getIdentStatus() == 2) {
                realBadge.setVisibility(View.VISIBLE);
            } else {
                realBadge.setVisibility(View.GONE);
            }

            // Only manifesto status 2 shows the duration with an S suffix; for example, 30 becomes
            // "30S".
            if (userInfo.getManifestoStatus() == 2) {
                meetView.setText(userInfo.getManifestoDuration() + "S");
                meetView.setVisibility(View.VISIBLE);
            } else {
                meetView.setVisibility(View.GONE);
            }
        }

        /**
         * Lets the anonymous row listener reach the enclosing adapter and its listener field.
         */
        final BlackAdapter getOuter() {
            return BlackAdapter.this;
        }
    }

}
