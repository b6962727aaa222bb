// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A team event; the member-changing ones carry their targets in MemberChangeAttachment. */
public class NotificationAttachment implements MsgAttachment {
    private final NotificationType type;

    public NotificationAttachment(NotificationType type) {
        this.type = type;
    }

    public NotificationType getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return json().toString();
    }

    protected JSONObject json() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type.name());
        } catch (JSONException ignored) {
        }
        return o;
    }

    /** Rebuilds a notification from toJson, as the subclass it was written from. */
    public static NotificationAttachment parse(String json) {
        JSONObject o = FileAttachment.object(json);
        NotificationType type = NotificationType.valueOf(o.optString("type", NotificationType.UpdateTeam.name()));
        if (o.has("mute")) return new MuteMemberAttachment(o);
        if (o.has("targets")) return new MemberChangeAttachment(type, o);
        return new NotificationAttachment(type);
    }
}
