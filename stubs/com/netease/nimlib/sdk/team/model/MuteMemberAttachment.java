// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Members muted (or unmuted) in a team. */
public class MuteMemberAttachment extends MemberChangeAttachment {
    private final boolean mute;

    public MuteMemberAttachment(List<String> targets, boolean mute) {
        super(NotificationType.MuteTeamMember, targets, null);
        this.mute = mute;
    }

    public MuteMemberAttachment(JSONObject o) {
        super(NotificationType.MuteTeamMember, o);
        mute = o.optBoolean("mute");
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        try {
            o.put("mute", mute);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
