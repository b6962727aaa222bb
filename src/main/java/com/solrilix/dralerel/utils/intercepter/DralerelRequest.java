/*
 * Builds the shared header of outgoing protobuf requests by gathering device and app values into a
 * key-ordered map, signing that map with a timestamp added, and copying the values and signature
 * into a Common.Request builder. getSign writes "ts" into the map it is given, and the private
 * getCommonRequest reads "ts" back from that same map, so signing must come before building.
 * genericOnlySignNew and getSignNew do the same work with Object values and are not called by
 * getCommonRequest.
 */
package com.solrilix.dralerel.utils.intercepter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.common.util.CommonUtils;

import com.solrilix.base.network.BaseRequest;
import com.solrilix.dralerel.DralerelApplication;
import com.google.protobuf.Any;

import common.Common;

import app.util.AppHelper;
import app.util2.DeviceInfo;
import app.util2.LanguageUtils;
import app.util2.SignHashUtils;
import app.common.session.StringComparator;

import java.util.Map;
import java.util.TreeMap;

public class DralerelRequest extends BaseRequest {

    @SuppressLint("MissingPermission")
    public Map<String, String> genericOnlySign() {
        // A TreeMap with StringComparator fixes the order in which getSign walks the keys, and the
        // signature depends on that order.
        Map<String, String> map = new TreeMap<>(StringComparator.instance);

        DralerelApplication mApp = DralerelApplication.Companion.getInstance();
        map.put("imei", DeviceInfo.getImei(mApp));
        map.put("vc", String.valueOf(CommonUtils.getVersionCode(mApp)));
        map.put("ip", CommonUtils.getIpAddress(mApp));
        map.put("m2", DeviceInfo.getM2(mApp));
        map.put("mf", Build.BRAND);
        DeviceInfo.getModel();
        map.put("model", Build.MODEL);
        map.put("os", "android");
        // Math.random() in [0, 1) times 9 plus 1 falls in [1, 10), and times 100000 then truncated
        // gives a six-digit int from 100000 to 999999; for example, 0.5 gives 5.5 and then 550000.
        map.put("random", String.valueOf((int) ((Math.random() * (10 - 1) + 1) * 100000)));

        return map;
    }

    @SuppressLint("MissingPermission")
    public Map<String, Object> genericOnlySignNew() {
        Map<String, Object> map = new TreeMap<>(StringComparator.instance);

        DralerelApplication mApp = DralerelApplication.Companion.getInstance();
        map.put("imei", DeviceInfo.getImei(mApp));
        map.put("vc", String.valueOf(CommonUtils.getVersionCode(mApp)));
        map.put("ip", CommonUtils.getIpAddress(mApp));
        map.put("m2", DeviceInfo.getM2(mApp));
        map.put("mf", Build.BRAND);
        DeviceInfo.getModel();
        map.put("model", Build.MODEL);
        map.put("os", "android");
        map.put("random", String.valueOf((int) ((Math.random() * (10 - 1) + 1) * 100000)));

        return map;
    }

    /**
     * get common request
     */
    public Common.Request.Builder getCommonRequest(@Nullable Any any) {
        Map<String, String> map = genericOnlySign();
        // getSign runs first and adds "ts" to map, which the private builder then parses.
        Common.Request.Builder request = getCommonRequest(getSign(map), map);
        // A null payload leaves params unset; the header fields are filled either way.
        if (any != null) {
            request.setParams(any);
        }
        return request;
    }

    /**
     * get sign
     */
    public String getSign(Map<String, String> map) {
        // This changes the caller's map, and a second call replaces the earlier "ts".
        map.put("ts", String.valueOf(System.currentTimeMillis()));
        // The string is a fixed prefix, then key=value& for each non-empty value in key order,
        // then a fixed suffix; with {a=1, ts=5}, the body is a=1&ts=5 between the two.
        StringBuilder sb = new StringBuilder("3&GA4b");
        for (String key : map.keySet()) {
            String value = map.get(key);
            // Null or empty values drop both key and value from the signed text, although the map
            // keeps them.
            if (!TextUtils.isEmpty(value)) {
                AppHelper.appendFourStringsChecked(sb, key, "=", value, "&");
            }
        }
        // Removes the last "&"; since "ts" is always non-empty, at least one pair was appended, so
        // the cut never reaches the prefix.
        sb.setLength(sb.length() - 1);
        return SignHashUtils.hash(sb.append("bLy#^I").toString());
    }

    /**
     * get sign new
     */
    public String getSignNew(Map<String, Object> map) {
        // Stored as a Long and turned into decimal text by toString below, so it signs the same as
        // in getSign.
        map.put("ts", System.currentTimeMillis());
        StringBuilder sb = new StringBuilder("3&GA4b");
        for (String key : map.keySet()) {
            // A null value drops the whole pair, as in getSign.
            Object raw = map.get(key);
            String value = raw == null ? null : raw.toString();
            if (!TextUtils.isEmpty(value)) {
                AppHelper.appendFourStringsChecked(sb, key, "=", value, "&");
            }
        }
        sb.setLength(sb.length() - 1);
        return SignHashUtils.hash(sb.append("bLy#^I").toString());
    }

    /**
     * get common request
     */
    private Common.Request.Builder getCommonRequest(String sign, Map<String, String> map) {
        Common.Request.Builder builder;

        builder = Common.Request.newBuilder();
        builder.setOs("android");
        builder.setVc(map.get("vc"));
        builder.setModel(map.get("model"));
        builder.setChannel("google");

        String ip = map.get("ip");
        // Null or empty ip, imei and m2 become "", since protobuf setters reject null.
        if (TextUtils.isEmpty(ip)) {
            builder.setIp("");
        } else {
            builder.setIp(ip);
        }

        String imei = map.get("imei");
        if (TextUtils.isEmpty(imei)) {
            builder.setImei("");
        } else {
            builder.setImei(imei);
        }

        String m2 = map.get("m2");
        if (TextUtils.isEmpty(m2)) {
            builder.setM2("");
        } else {
            builder.setM2(m2);
        }

        // Parsing succeeds because genericOnlySign always stores random as a decimal int.
        builder.setRandom(Integer.parseInt(map.get("random")));
        builder.setMf(map.get("mf"));

        int networkType = DeviceInfo.getNetworkType(DralerelApplication.Companion.getInstance());
        // Only types 1 and 0 set a network value, as "2" and "1"; any other type leaves the field
        // unset.
        if (1 == networkType) {
            builder.setNetwork("2");
        } else if (0 == networkType) {
            builder.setNetwork("1");
        }

        // "ts" exists only because getSign ran on this map; without it, Long.parseLong(null)
        // throws NumberFormatException.
        builder.setTs(Long.parseLong(map.get("ts")));
        builder.setLang(LanguageUtils.getCurrentLanguage());
        // The signature is sent in the trace id field.
        builder.setTraceId(sign);

        return builder;
    }
}
