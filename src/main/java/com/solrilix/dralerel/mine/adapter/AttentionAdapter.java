/*
 * Lists followed users, each row with an avatar, name, an age chip styled by gender, a badge, a
 * duration label and a follow button. Binding fills the holder from the friend entry and then
 * resets the button to the followed state. Tapping the button sends a follow request carrying the
 * holder's user id and current flag; on success the holder flips its flag, dispatches the new
 * state as a JSON event and restyles the button to match. Row taps go to a separate listener built
 * from the holder.
 */
package com.solrilix.dralerel.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.view.AvatarFrameView;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;
import common.CommonUser;

import app.common.session.LoginAwareResponse;
import app.dynamic.nav.EventBus;
import app.callback.ValueCallback;
import com.app.main.mine.adapter.AttentionClickListener;

import dralerel_im.FriendsApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionAdapter extends RecyclerView.Adapter {

    /**
     * Final list that callers fill in place; rows index into it directly by position.
     */
    public final List<FriendsApp.FriendsList> friends = new ArrayList<>();
    public ValueCallback listener;

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAttentionHolder(parent);
    }

    @NonNull
    public AttentionHolder createAttentionHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_attention_author, parent, false);
        AttentionHolder holder = new AttentionHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttentionHolder ah = (AttentionHolder) holder;
        FriendsApp.FriendsList friend = this.friends.get(position);
        ah.bindData(friend);
        //还原初始状态
        ah.following = true;
        ah.followButton.setText(ah.followButton.getContext().getString(R.string.cancel_attention));
        TextView textView = ah.followButton;
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_9C9EAC));
        ah.followButton.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke);
    }

    public class AttentionHolder extends RecyclerView.ViewHolder {

        public final AvatarFrameView avatarView;
        public final TextView nameView;
        public final TextView gradeView;
        public final ImageView realBadge;
        public final TextView ageView;
        public final TextView meetView;
        public final TextView followButton;

        /**
         * Set only by bindData; the follow tap and its response both read the uid from it.
         */
        public CommonUser.UserInfo userInfo;
        /**
         * Sent with each follow request and flipped only after a successful response, so it always
         * reflects the last state the server accepted.
         */
        public boolean following = true;
        public boolean isFriend = false;

        public AttentionHolder(@NonNull View itemView) {
            super(itemView);
            AttentionHolder self = this;
            // Row taps are handled by a listener that receives this holder.
            itemView.setOnClickListener(new AttentionClickListener(self));

            this.avatarView = itemView.findViewById(R.id.item_info_avatar);
            this.nameView = itemView.findViewById(R.id.item_info_name);
            this.gradeView = itemView.findViewById(R.id.item_info_grade);
            this.realBadge = itemView.findViewById(R.id.item_info_real);
            this.ageView = itemView.findViewById(R.id.item_info_age);
            this.meetView = itemView.findViewById(R.id.item_info_meet);
            this.followButton = itemView.findViewById(R.id.item_info_follow);
            this.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses userInfo from the last bind that had user info; the flag passed is the
                    // state before the tap.
                    DynamicRequest.FollowRequests.instance.followUser(userInfo.getUid(), following, new LoginAwareResponse() {
                        @Override
                        public GeneratedMessageV3 onDataReady(Object data) {
                            Common.Response response = (Common.Response) data;
                            FriendsApp.FollowRes result = null;
                            try {
                                // Parses the protobuf payload of the common response as a
                                // FollowRes; if parsing throws, the result stays null and is
                                // returned as such.
                                result = FriendsApp.FollowRes.parseFrom(response.getData().getValue());
                            } catch (Exception e) {
                            }
                            return result;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            // Only a toast with the server message is shown; the follow flag and
                            // the button keep their state.
                            BunToast.showShort(msg);
                        }

                        @Override
                        public void onSuccess(GeneratedMessageV3 data) {
                            // Flipping here, after success, keeps the flag and the button in step
                            // with the server.
                            following = !following;//更新状态
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // The cast keeps only the low 32 bits of the uid; the map carries
                                // the uid and the new follow flag.
                                jsonObject.put("key_uid", (int) userInfo.getUid());
                                jsonObject.put("key_is_like", following);
                                // A JSONException here is only logged, so the button is still
                                // restyled below.
                                EventBus.dispatch(followButton.getContext(), "is_follow_user", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Both branches are guarded against a destroyed activity, because the
                            // response can arrive after the screen has closed.
                            if (following) {
                                if (followButton != null && !CommonUtils.isActivityDestroyed(followButton.getContext())) {
                                    BunToast.showShort(R.string.following_s);
                                    followButton.setText(followButton.getContext().getString(R.string.cancel_attention));
                                    int color = ContextCompat.getColor(itemView.getContext(), R.color.color_9C9EAC);
                                    followButton.setTextColor(color);
                                    followButton.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke);
                                }
                            } else {
                                if (followButton != null && !CommonUtils.isActivityDestroyed(followButton.getContext())) {
                                    BunToast.showShort(R.string.un_following_s);
                                    // The unfollowed state shows the admire text with its own
                                    // color and stroke background, the reverse of the followed
                                    // styling in onBindViewHolder.
                                    followButton.setText(followButton.getContext().getString(R.string.admire));
                                    int color = ContextCompat.getColor(itemView.getContext(), R.color.color_FF5000);
                                    followButton.setTextColor(color);
                                    followButton.setBackgroundResource(R.drawable.bg_ff5000_r14_stroke);
                                }
                            }
                        }
                    });

                }
            });
        }

        /**
         * A null entry or missing user info returns early, leaving the views and userInfo from the
         * previous bind on this holder.
         */
        private void bindData(FriendsApp.FriendsList data) {
            if (data == null || data.getUserInfo() == null) {
                return;
            }
            this.isFriend = data.getIsFriend();
            this.userInfo = data.getUserInfo();
            this.avatarView.setAvatar(this.userInfo.getAvatarSmall(), this.userInfo.getAvatarFrame().getWebp());
            this.nameView.setText(this.userInfo.getName());
            this.ageView.setText(String.valueOf(this.userInfo.getAge()));
            // Gender picks the age chip icon and background; any value other than the two User
            // constants gets the keep-secret style.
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

            // Only identity status 2 shows the badge; every other value hides it, so a reused row
            // never keeps an old badge.
            if (userInfo.getIdentStatus() == 2) {
                realBadge.setVisibility(View.VISIBLE);
            } else {
                realBadge.setVisibility(View.GONE);
            }

            // Only manifesto status 2 shows the duration with an S suffix; for example, 15 becomes
            // "15S".
            if (userInfo.getManifestoStatus() == 2) {
                meetView.setText(userInfo.getManifestoDuration() + "S");
                meetView.setVisibility(View.VISIBLE);
            } else {
                meetView.setVisibility(View.GONE);
            }

            data.getIsFriend();
        }
    }

}
