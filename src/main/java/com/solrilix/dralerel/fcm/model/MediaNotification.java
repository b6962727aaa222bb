/*
 * Builds the text and custom layout for call notifications from a CallInvitationModel. Title and
 * body are chosen by two codes: source (2 is an IM chat, 1 or 3 is matching) and invitation mode
 * (1 is video, 2 is voice). getCallContentView creates a fresh RemoteViews and initCallView fills
 * it with the avatar, the title and, when a nickname exists, the body. Any source or mode outside
 * these values yields an empty string.
 */
package com.solrilix.dralerel.fcm.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.login.user.User;

import app.notify.image.RemoteViewsImageTarget;
import app.image.ImageLoader;

/**
 * 部分页面需要显示通话通知
 **/
public class MediaNotification {

    //文字通知内容
    public static String getCallContent(Context context, CallInvitationModel model) {

        int source = model.getSource();
        int invitationModel = model.getInvitationModel();
        int sex = model.getSex();
        // Stays empty when no branch matches; for example, source 4 or mode 3 returns "".
        String normalContent = "";

        //IM会话  音视频 (1 视频, 2 语音)
        if (source == 2) {
            if (invitationModel == 1) {
                // Only GENDER_FEMALE selects the female string; any other sex value, including
                // unknown, falls to the male variant. The nickname fills the string's format
                // placeholder.
                normalContent = (sex == User.GENDER_FEMALE) ? String.format(context.getString(R.string.push_im_female_video_content), model.getNickName())
                        : String.format(context.getString(R.string.push_im_male_video_content), model.getNickName());
            }

            if (invitationModel == 2) {
                normalContent = (sex == User.GENDER_FEMALE) ? String.format(context.getString(R.string.push_im_female_voice_content), model.getNickName())
                        : String.format(context.getString(R.string.push_im_male_voice_content), model.getNickName());
            }
        }

        //在线匹配 或随机匹配  音视频
        if (source == 1 || source == 3) {
            if (invitationModel == 1) {
                // In matching, the female string is used as is, with no nickname, while the male
                // string is formatted with it.
                normalContent = (sex == User.GENDER_FEMALE) ? context.getString(R.string.push_match_female_video_content)
                        : String.format(context.getString(R.string.push_match_male_video_content), model.getNickName());
            }

            if (invitationModel == 2) {
                normalContent = (sex == User.GENDER_FEMALE) ? context.getString(R.string.push_match_female_voice_content)
                        : String.format(context.getString(R.string.push_match_male_voice_content), model.getNickName());
            }
        }
        return normalContent;
    }

    //文字通知标题
    public static String getCallTitle(Context context, CallInvitationModel model) {
        int source = model.getSource();
        int invitationModel = model.getInvitationModel();
        // Same fallback as the content: an unmatched source or mode gives an empty title.
        String normalTitle = "";

        //IM会话  音视频
        if (source == 2) {
            if (invitationModel == 1) {
                normalTitle = context.getString(R.string.push_im_video_title);
            }
            if (invitationModel == 2) {
                normalTitle = context.getString(R.string.push_im_voice_title);
            }
        }

        //在线匹配 或随机匹配  音视频
        if (source == 1 || source == 3) {
            if (invitationModel == 1) {
                normalTitle = context.getString(R.string.push_match_video_title);
            }
            if (invitationModel == 2) {
                normalTitle = context.getString(R.string.push_match_voice_title);
            }
        }

        return normalTitle;
    }

    //远程通话自定义布局，带头像
    public static RemoteViews getCallContentView(Context context, CallInvitationModel model) {
        // A new RemoteViews is built on every call, so no state carries over between
        // notifications.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_layout_notification_normal_style);
        initCallView(context, remoteViews, model);
        return remoteViews;
    }

    private static void initCallView(Context context, RemoteViews remoteViews, CallInvitationModel model) {
        if (!TextUtils.isEmpty(model.getAvatarUrl())) {
            // The avatar is requested only when a URL is present; otherwise no image is set here.
            ImageLoader.loadBitmap(model.getAvatarUrl(), new RemoteViewsImageTarget(remoteViews));
        }
        // Without a nickname, the body line is hidden and the title may wrap to two lines, because
        // several content strings format the nickname in.
        if (TextUtils.isEmpty(model.getNickName())) {
            remoteViews.setTextViewText(R.id.big_notification_title, getCallTitle(context, model));
            remoteViews.setViewVisibility(R.id.big_notification_content, View.GONE);
            remoteViews.setInt(R.id.big_notification_title, "setMaxLines", 2);
        } else {
            remoteViews.setTextViewText(R.id.big_notification_title, getCallTitle(context, model));
            remoteViews.setTextViewText(R.id.big_notification_content, getCallContent(context, model));
        }
    }
}
