// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A picture; its size is read from the file, the thumbnail is the picture itself. */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public ImageAttachment(String json) {
        super(json);
        JSONObject o = object(json);
        width = o.optInt("w");
        height = o.optInt("h");
    }

    public String getThumbUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        try {
            o.put("w", width).put("h", height);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
