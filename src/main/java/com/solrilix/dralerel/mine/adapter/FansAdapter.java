/*
 * Lists fans as rows with a follow toggle button, one row per FriendsApp.FriendsList in items.
 * Rows are created and bound the same way as in the friend list: onCreateViewHolder builds a
 * FansViewHolder and bindHolder fills it and sets the holder's following flag from isFriend.
 * Tapping a row reports the user id to listener and logs a click event. Tapping the follow button
 * sends a request. On success the callback flips following, rewrites the matching entry in items,
 * broadcasts the new state over EventBus and restyles the button. The following flag is shared by
 * bind and that callback.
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

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.view.AvatarFrameView;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;
import common.CommonUser;

import app.common.TextFormatter;
import app.common.session.LoginAwareResponse;
import app.dynamic.nav.EventBus;
import app.callback.ValueCallback;
import app.util.AppHelper;

import dralerel_im.FriendsApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count and bind call. Edits show only after the adapter is notified, though a
     * follow success also rewrites entries here in place.
     */
    public final List<FriendsApp.FriendsList> items = new ArrayList<>();

    public FansAdapter() {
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
        bindHolder((FansViewHolder) holder, items.get(position));
    }

    @NonNull
    public FansViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_author, parent, false);
        return new FansViewHolder(view);
    }

    /**
     * Skips null entries and entries without user info. Otherwise it sets every view, so a
     * recycled row carries nothing over.
     */
    protected void bindHolder(@NonNull FansViewHolder holder, FriendsApp.FriendsList friendsList) {
        if (friendsList != null && friendsList.getUserInfo() != null) {
            CommonUser.UserInfo info = friendsList.getUserInfo();
            holder.userInfo = info;
            holder.friend = friendsList.getIsFriend();
            holder.avatarView.setAvatar(info.getAvatarSmall(), info.getAvatarFrame().getWebp());
            String name = info.getName();
            // An empty name clears the old text on a recycled row.
            if (!TextUtils.isEmpty(name)) {
                holder.nameView.setText(TextFormatter.format(name));
            } else {
                holder.nameView.setText("");
            }

            // Gender picks the age badge icon and background: male, female, or the keep-secret
            // pair for any other value.
            holder.ageView.setText(String.valueOf(info.getAge()));
            if (info.getGender() == User.GENDER_MALE) {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_male_n_min, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_4eabff_r22);
            } else if (info.getGender() == User.GENDER_FEMALE) {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_female_min, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_ff4e95_r22);
            } else {
                AppHelper.setDrawablesFromResource(holder.ageView, R.drawable.ic_keep_secret, null, null, null);
                holder.ageView.setBackgroundResource(R.drawable.bg_eacdaa_r22);
            }
            holder.gradeView.setVisibility(View.GONE);
            if (info.getIdentStatus() == 2) {
                holder.realView.setVisibility(View.VISIBLE);
            } else {
                holder.realView.setVisibility(View.GONE);
            }

            // Manifesto duration shows with an "S" suffix, for example 30 becomes "30S", and only
            // when the status is 2.
            if (info.getManifestoStatus() == 2) {
                holder.meetView.setText(info.getManifestoDuration() + "S");
                holder.meetView.setVisibility(View.VISIBLE);
            } else {
                holder.meetView.setVisibility(View.GONE);
            }
            // Both following and friend come from isFriend. The two button styles here match those
            // applied in onSuccess, so a rebind and a toggle draw the same state.
            holder.following = friendsList.getIsFriend();
            if (holder.following) {
                AppHelper.setTextFromResource(holder.followView, R.string.cancel_attention);
                holder.followView.setTextColor(holder.followView.getContext().getResources().getColor(R.color.color_9C9EAC));
                holder.followView.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke);
            } else {
                AppHelper.setTextFromResource(holder.followView, R.string.admire);
                holder.followView.setTextColor(holder.followView.getContext().getResources().getColor(R.color.white));
                holder.followView.setBackgroundResource(R.drawable.bg_33ff5000_r14);
            }
        }
    }

    /**
     * Receives the row user's uid, narrowed to int, on a row tap. When it is null the tap is still
     * logged.
     */
    public ValueCallback listener;

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public final AvatarFrameView avatarView;
        public final TextView nameView;
        public final TextView gradeView;
        public final ImageView realView;
        public final TextView ageView;
        public final TextView meetView;
        public final TextView followView;

        public CommonUser.UserInfo userInfo;
        /**
         * The follow state the button shows. It is sent with each request and flipped on success.
         */
        public boolean following = false;
        public boolean friend = false;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onValue((int) userInfo.getUid());
                    }
                    // Logged fields are all strings: label is the friend flag ("true" or "false"),
                    // refer the uid, extra the gender and extra1 the age, under the event
                    // IMList_FriendChoice.
                    StatEntity entity = new StatEntity();
                    HashMap map = new HashMap<>();
                    map.put("label", String.valueOf(friend));
                    map.put("action", "click");
                    map.put("refer", "" + userInfo.getUid());
                    map.put("extra", "" + userInfo.getGender());
                    map.put("extra1", "" + userInfo.getAge());
                    entity.setParamsMap(map);
                    AliyunLogUtil.INSTANCE.addEntityLog("IMList_FriendChoice", entity);
                }
            });
            avatarView = itemView.findViewById(R.id.item_info_avatar);
            nameView = itemView.findViewById(R.id.item_info_name);
            gradeView = itemView.findViewById(R.id.item_info_grade);
            realView = itemView.findViewById(R.id.item_info_real);
            ageView = itemView.findViewById(R.id.item_info_age);
            meetView = itemView.findViewById(R.id.item_info_meet);
            followView = itemView.findViewById(R.id.item_info_follow);
            followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the row's uid with the current following flag. The three overrides
                    // below handle parsing, failure and success of the response.
                    DynamicRequest.FollowRequests.instance.followUser(userInfo.getUid(),
                            following, new LoginAwareResponse() {

                                @Override
                                public GeneratedMessageV3 onDataReady(Object data) {
                                    // Parses the response payload bytes as a FollowRes. A parse
                                    // error is swallowed and null is returned.
                                    Common.Response response = (Common.Response) data;
                                    FriendsApp.FollowRes followRes = null;
                                    try {
                                        followRes = FriendsApp.FollowRes.parseFrom(response.getData().getValue());
                                    } catch (Exception ignore) {
                                    }
                                    return followRes;
                                }

                                @Override
                                public void onFailed(int code, String msg) {
                                    // Shows the server message only. Neither the flag nor the
                                    // button changes, so the row keeps its old state.
                                    BunToast.showShort(msg);
                                }

                                @Override
                                public void onSuccess(GeneratedMessageV3 result) {
                                    // The result is used only as a success signal.
                                    // Flipping here keeps the next tap sending the new state; a
                                    // rebind before success resets the flag from isFriend.
                                    following = !following;
                                    // The position can be NO_POSITION, or point at another entry
                                    // if the list changed while the request was in flight. The
                                    // range and uid checks make sure only this user's entry is
                                    // rewritten. If row 3 now holds someone else, items is left as
                                    // it is.
                                    int pos = getAdapterPosition();
                                    if (pos != RecyclerView.NO_POSITION && pos < items.size()
                                            && items.get(pos).getUserInfo().getUid() == userInfo.getUid()) {
                                        // Protobuf messages are immutable, so the entry is rebuilt
                                        // with the new isFriend and stored back. A later rebind
                                        // then shows the new state. No notify is made, because the
                                        // button is restyled directly below.
                                        items.set(pos, items.get(pos).toBuilder().setIsFriend(following).build());
                                    }
                                    try {
                                        // The broadcast carries the uid as an int under key_uid
                                        // and the new state under key_is_like. A JSONException is
                                        // only printed, and the button updates below still run.
                                        JSONObject object = new JSONObject();
                                        object.put("key_uid", (int) userInfo.getUid());
                                        object.put("key_is_like", following);
                                        EventBus.dispatch(followView.getContext(),
                                                "is_follow_user", object);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (following) {
                                        // UI work is skipped if the hosting activity is gone,
                                        // since the response can arrive after leaving the screen.
                                        // The flag and items are already updated by then.
                                        if (followView != null && !CommonUtils.isActivityDestroyed(followView.getContext())) {
                                            BunToast.showShort(R.string.following_s);
                                            AppHelper.setTextFromResource(followView, R.string.cancel_attention);
                                            followView.setTextColor(followView.getContext().getResources().getColor(R.color.color_9C9EAC));
                                            followView.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke);
                                        }
                                    } else {
                                        if (followView != null && !CommonUtils.isActivityDestroyed(followView.getContext())) {
                                            BunToast.showShort(R.string.un_following_s);
                                            AppHelper.setTextFromResource(followView, R.string.admire);
                                            followView.setTextColor(followView.getContext().getResources().getColor(R.color.white));
                                            followView.setBackgroundResource(R.drawable.bg_33ff5000_r14);
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }
}
