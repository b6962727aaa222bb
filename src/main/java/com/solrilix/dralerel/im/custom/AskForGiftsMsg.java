/*
 * Custom message asking the receiver for a gift, carrying sender, receiver, gift assets, a count
 * and the gift name in three languages. The names live in a String array indexed zh, en, es and
 * travel as one JSON object with those keys. parseJson fills this instance in place. Its summary
 * is a localized hint built from the count and the name for the current language, shown without
 * brackets.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AskForGiftsMsg extends CustomMessage {

    public String senderID;
    public String senderAvatar;
    public String receiverID;
    public String giftID;
    public String giftImage;
    public String giftSvga;
    public String[] giftName;
    /**
     * Defaults to 1, and parseJson also falls back to 1 when the key is absent.
     */
    public int giftNum = 1;

    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("senderID", senderID);
            json.put("senderAvatar", senderAvatar);
            json.put("receiverID", receiverID);
            json.put("giftID", giftID);
            json.put("giftImage", giftImage);
            json.put("giftSvga", giftSvga);
            json.put("giftNum", giftNum);
            // The name object is written only when at least three names exist; a shorter array
            // leaves giftName out of the JSON entirely.
            if (giftName != null && giftName.length > 2) {
                JSONObject nameJson = new JSONObject();
                nameJson.put("zh", giftName[0]);
                nameJson.put("en", giftName[1]);
                nameJson.put("es", giftName[2]);
                json.put("giftName", nameJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject json) {
        senderID = json.optString("senderID");
        senderAvatar = json.optString("senderAvatar");
        receiverID = json.optString("receiverID");
        giftID = json.optString("giftID");
        giftImage = json.optString("giftImage");
        giftSvga = json.optString("giftSvga");
        giftNum = json.optInt("giftNum", 1);
        JSONObject names = json.optJSONObject("giftName");
        // A missing giftName object leaves the array as it was (null on a new instance), so
        // pushContent then uses an empty name.
        if (names != null) {
            giftName = new String[3];
            giftName[0] = names.optString("zh");
            giftName[1] = names.optString("en");
            giftName[2] = names.optString("es");
        }
        return this;
    }

    @Override
    public boolean showSymbolAbbreviation() {
        return false;
    }

    @Override
    public String pushContent() {
        String nameContent = "";
        if (giftName != null && giftName.length > 2) {
            // Example: a current language of "fr" gives index 2, so the Spanish name is shown.
            nameContent = giftName[getLanguageIndex()];
        }
        return DralerelApplication.companion.getInstance().getApplicationContext().getString(R.string.ask_for_gift_msg_hint,giftNum,nameContent);
    }

    private int getLanguageIndex() {
        // zh maps to 0, en maps to 1, and any other language code keeps the default of 2.
        int index = 2;
        String language = LanguageUtils.getCurrentLanguage();
        switch (language) {
            case "zh":
                index = 0;
                break;
            case "en":
                index = 1;
                break;
        }
        return index;
    }

    @Override
    public String getMessageName() {
        return "AskForGiftsMsg";
    }

    @Override
    public String toString() {
        return "AskForGiftsMsg{" +
                "senderID='" + senderID + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", receiverID='" + receiverID + '\'' +
                ", giftID='" + giftID + '\'' +
                ", giftImage='" + giftImage + '\'' +
                ", giftSvga='" + giftSvga + '\'' +
                ", giftNum=" + giftNum +
                ", giftName=" + Arrays.toString(giftName) +
                '}';
    }
}
