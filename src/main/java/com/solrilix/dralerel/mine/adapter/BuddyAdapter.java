/*
 * Lists friends using the same row layout as the followed-user list, but without a follow action.
 * Binding fills the avatar, the formatted name, the age chip with its gender styling, the badge
 * and the duration, and hides the grade and follow views. Row taps go to a listener built from the
 * holder. The list and the callback are public fields that are set from outside the adapter.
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
import com.app.main.mine.adapter.BuddyClickListener;
import app.callback.ValueCallback;

import dralerel_im.FriendsApp;

import java.util.ArrayList;
import java.util.List;

public class BuddyAdapter extends RecyclerView.Adapter {

    /**
     * Final list that callers fill in place; rows index into it by position.
     */
    public final List<FriendsApp.FriendsList> buddies = new ArrayList<>();
    public ValueCallback listener;

    @Override
    public int getItemCount() {
        return buddies.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBuddyHolder(parent);
    }

    @NonNull
    public BuddyHolder createBuddyHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the followed-user row layout, so the follow button exists in each row and
        // bindData has to hide it.
        View itemView = inflater.inflate(R.layout.item_attention_author, parent, false);
        BuddyHolder holder = new BuddyHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuddyHolder ah = (BuddyHolder) holder;
        FriendsApp.FriendsList friend = this.buddies.get(position);
        // Unlike the followed-user list, no state is reset after binding, because this adapter
        // changes nothing in a row after bind.
        ah.bindData(friend);

    }

    public class BuddyHolder extends RecyclerView.ViewHolder {

        public final AvatarFrameView avatarView;
        public final TextView nameView;
        public final TextView gradeView;
        public final ImageView realBadge;
        public final TextView ageView;
        public final TextView meetView;
        public final TextView followButton;

        public CommonUser.UserInfo userInfo;
        /**
         * Copied from the entry on each bind that has user info.
         */
        public boolean isFriend = false;

        public BuddyHolder(@NonNull View itemView) {
            super(itemView);
            BuddyHolder self = this;

            // Row taps go to a listener that receives this holder, and through it the bound
            // userInfo and isFriend.
            itemView.setOnClickListener(new BuddyClickListener(self));
            this.avatarView = itemView.findViewById(R.id.item_info_avatar);
            this.nameView = itemView.findViewById(R.id.item_info_name);
            this.gradeView = itemView.findViewById(R.id.item_info_grade);
            this.realBadge = itemView.findViewById(R.id.item_info_real);
            this.ageView = itemView.findViewById(R.id.item_info_age);
            this.meetView = itemView.findViewById(R.id.item_info_meet);
            this.followButton = itemView.findViewById(R.id.item_info_follow);

        }

        /**
         * A null entry or missing user info returns early, so the row keeps the views and userInfo
         * from its previous bind.
         */
        private void bindData(FriendsApp.FriendsList data) {
            if (data == null || data.getUserInfo() == null) {
                return;
            }
            CommonUser.UserInfo info = data.getUserInfo();
            this.isFriend = data.getIsFriend();
            this.userInfo = info;
            this.avatarView.setAvatar(this.userInfo.getAvatarSmall(),this.userInfo.getAvatarFrame().getWebp());
            String name = this.userInfo.getName();
            // An empty name clears the old text on a reused row.
            if (!TextUtils.isEmpty(name)) {
                name = TextFormatter.format(name);
                this.nameView.setText(name);
            } else {
                this.nameView.setText("");
            }

            this.ageView.setText(String.valueOf(this.userInfo.getAge()));
            // Any gender value other than the two User constants falls through to the keep-secret
            // icon and background.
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
            gradeView.setVisibility(View.GONE);
            // Hidden on each bind that has user info, since the shared layout always includes this
            // button.
            followButton.setVisibility(View.GONE);
            // Only identity status 2 shows the badge; any other value hides it.
            if (userInfo.getIdentStatus() == 2) {
                realBadge.setVisibility(View.VISIBLE);
            } else {
                realBadge.setVisibility(View.GONE);
            }

            // Only manifesto status 2 shows the duration with an S suffix; for example, 8 becomes
            // "8S".
            if (userInfo.getManifestoStatus() == 2) {
                meetView.setText(userInfo.getManifestoDuration() + "S");
                meetView.setVisibility(View.VISIBLE);
            } else {
                meetView.setVisibility(View.GONE);
            }
        }


    }

}
