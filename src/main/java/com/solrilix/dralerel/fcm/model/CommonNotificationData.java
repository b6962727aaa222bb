/*
 * Defines the fields shared by push notification payloads, a nested user-info holder, and string
 * codes for display styles and priority levels. The subclasses fill these fields from an FCM JSON
 * object or a site notification. userInfoDTO is created eagerly, so parsers can write into it
 * without a null check, and it stays all-null when no user info is parsed.
 */
package com.solrilix.dralerel.fcm.model;

import java.io.Serializable;

//fcm 通知数据
public class CommonNotificationData implements Serializable {
    public static final long serialVersionUID = -9125702245893520823L;
    public String callToken; // RTC 通话 token
    public String channel; // 频道
    public String title;
    public String content;
    public String img;
    /**
     * Boxed, so it can stay null: SitesNotificationData leaves it unset for native links other
     * than "im_chat".
     */
    public Integer type;
    public String link;
    public String teamId;
    public String pushId;
    public Long uid;
    public Object userInfo;

    public UserInfoDTO userInfoDTO = new UserInfoDTO();

    public static class UserInfoDTO implements Serializable {
        public String name;
        public Long uid;
        public String avatar;
        public Integer age;
        public Integer gender;
        public String birthday;
        public String imAccount;
    }

    public static final String STYLE_4 = "4";

    //大图样式
    public static final String STYLE_TEXT_BIG_PICTURE = "1";

    //奖励宝箱
    public static final String STYLE_REWARD_BOX = "2";

    //通知样式
    public static final String STYLE_NORMAL = "3";

    //视频 或语言通话
    public static final String STYLE_DEFAULT_MEDIA = "5";

    //进频道通知
    public static final String STYLE_LIVE_NORMAL = "6";

    //进频道媒体通知
    public static final String STYLE_LIVE_MEDIA = "7";

    /**
     * Level codes are strings like the style codes, so callers compare them with equals, not by
     * number.
     */
    public static final String LEVEL_NORMAL = "1"; //普通
    public static final String LEVEL_HIGH = "2"; //高优
    public static final String LEVEL_IMPORTANCE = "3";// 重要

    public static final String LEVEL_SILENCE = "4"; //静默通知
}
