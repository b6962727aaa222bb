/*
 * Custom message keyed "account" that reports balance changes: a type code, the coin, diamond and
 * free-coin balances as strings, and a free-coin deadline. parseJson returns a new instance filled
 * from the data. The summary is a localized balance-changed string, and the message is always
 * filtered.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceMsg extends CustomMessage {

    public int type;
    public String coin_balance;
    public String diamond_balance;
    public String free_coin_balance;
    public long free_coin_deadline;

    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("coin_balance", coin_balance);
            json.put("diamond_balance", diamond_balance);
            json.put("free_coin_balance", free_coin_balance);
            json.put("free_coin_deadline", free_coin_deadline);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject json) {
        // A fresh object is returned and this one stays untouched, so callers must use the result.
        BalanceMsg al = new BalanceMsg();
        al.type = json.optInt("type");
        // Missing balances become empty strings, not null, through optString.
        al.coin_balance = json.optString("coin_balance");
        al.diamond_balance = json.optString("diamond_balance");
        al.free_coin_balance = json.optString("free_coin_balance");
        // optLong yields 0 when the deadline is absent or not numeric.
        al.free_coin_deadline = json.optLong("free_coin_deadline");
        return al;
    }


    @Override
    public String getMessageName() {
        return "account";
    }

    @Override
    public String pushContent() {
        return DralerelApplication.companion.getInstance().getApplicationContext().getString(R.string.im_balance_change);
    }

    @Override
    public boolean isFilter() {
        return true;
    }
}
