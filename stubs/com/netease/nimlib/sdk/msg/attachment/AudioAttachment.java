// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A voice clip; duration in milliseconds. */
public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment(File file, long duration) {
        super(file, null);
        this.duration = duration;
    }

    public AudioAttachment(String json) {
        super(json);
        duration = object(json).optLong("dur");
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        try {
            o.put("dur", duration);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
