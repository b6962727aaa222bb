// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.session.NimStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A team event naming the members it concerns, with an optional extension map. */
public class MemberChangeAttachment extends NotificationAttachment {
    private final ArrayList<String> targets = new ArrayList<>();
    private final Map<String, Object> extension;

    public MemberChangeAttachment(NotificationType type, List<String> targets, Map<String, Object> extension) {
        super(type);
        if (targets != null) this.targets.addAll(targets);
        this.extension = extension;
    }

    public MemberChangeAttachment(NotificationType type, JSONObject o) {
        super(type);
        JSONArray array = o.optJSONArray("targets");
        for (int i = 0; array != null && i < array.length(); i++) targets.add(array.optString(i));
        extension = NimStore.toMap(o.optJSONObject("ext"));
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        try {
            o.put("targets", new JSONArray(targets));
            if (extension != null) o.put("ext", NimStore.toJson(extension));
        } catch (JSONException ignored) {
        }
        return o;
    }
}
