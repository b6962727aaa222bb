/*
 * Copies a SitesNotification into notification data and turns its link_type into a numeric type.
 * "h5" maps to 6, a "native" link equal to "im_chat" maps to 5, other native links leave type
 * null, and any other link_type maps to -1.
 */
package com.solrilix.dralerel.fcm.model;

import com.solrilix.dralerel.im.customnotify.SitesNotification;

//解析fcm 通知 数据
public class SitesNotificationData extends CommonNotificationData {

    /**
     * This field hides the inherited link, so code reading link through a CommonNotificationData
     * reference sees null.
     */
    public String link;
    public String imAccount;

    public static SitesNotificationData parseFromFcmJson(SitesNotification notification) {
        SitesNotificationData data = new SitesNotificationData();
        data.link = notification.link;
        data.title = notification.title;
        data.content = notification.content;
        data.img = notification.icon;
        // uid stays unset when it is null or not numeric.
        try {
            data.uid = Long.parseLong(notification.uid);
        } catch (NumberFormatException ignored) {
        }
        data.imAccount = notification.imAccount;

        switch (notification.link_type) {
            case "h5":
                data.type = 6;
                break;
            case "native":
                if (notification.link.equals("im_chat")) {
                    data.type = 5;
                }
                break;
            default:
                data.type = -1;
                break;
        }
        return data;
    }
}
