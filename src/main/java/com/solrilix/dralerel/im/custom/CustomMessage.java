/*
 * Base class for custom chat attachments: subclasses supply a key name and a JSON data object, and
 * toJson wraps them as {"key": name, "data": data}, the envelope that CustomMessageParse reads
 * back. Both config flags default to lookups in CustomConfigFlags.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.im.config.CustomConfigFlags;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomMessage implements MsgAttachment, CustomConfig {

    @Override
    public String toJson(boolean b) {
        String messageName = getMessageName();
        try {
            JSONObject json = new JSONObject();
            json.put("key", messageName);
            JSONObject dataJson = convertToJson();
            // A null data object leaves "data" out, and a JSONException makes toJson return null.
            if (dataJson != null) {
                json.put("data", dataJson);
            }
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract JSONObject convertToJson();

    public abstract MsgAttachment parseJson(JSONObject data);

    public abstract String getMessageName();


    @Override
    public boolean isFilter() {
        return CustomConfigFlags.shouldFilter(this);
    }

    @Override
    public boolean showSymbolAbbreviation() {
        return CustomConfigFlags.shouldShow(this);
    }

    public abstract String pushContent();

}
