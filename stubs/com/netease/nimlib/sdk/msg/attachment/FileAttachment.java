// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A file sent with a message. Nothing is uploaded: the file stays where it is and its url is the
 * file's own uri, which every account of this process can open.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected String displayName;
    protected long size;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.url = Uri.fromFile(file).toString();
        this.displayName = displayName != null ? displayName : file.getName();
        this.size = file.length();
    }

    /** Rebuilds the attachment from its toJson form. */
    public FileAttachment(String json) {
        JSONObject o = object(json);
        path = o.optString("path", null);
        url = o.optString("url", null);
        displayName = o.optString("name", null);
        size = o.optLong("size");
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toJson(boolean send) {
        return json().toString();
    }

    protected JSONObject json() {
        JSONObject o = new JSONObject();
        try {
            o.put("path", path).put("url", url).put("name", displayName).put("size", size);
        } catch (JSONException ignored) {
        }
        return o;
    }

    static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
