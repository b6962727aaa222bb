/*
 * Loads a city catalogue from the bundled asset citylist.json and parses it into two lists of city
 * name and code pairs, one under the usa key and one under the mexico key.
 */
package com.solrilix.dralerel.mine.bean;

import android.text.TextUtils;

import com.solrilix.dralerel.DralerelApplication;

import app.util2.JsonUtils;
import app.util2.UriFileUtil;

import java.io.Serializable;
import java.util.List;

public class CityData implements Serializable {

    /**
     * Returns null when the asset reads back empty, so callers must null-check before using the
     * lists.
     */
    public static CityData LoadCity() {
        String json = UriFileUtil
                .readAssetAsString(DralerelApplication.Companion.getInstance().getApplicationContext(), "citylist.json");
        if (TextUtils.isEmpty(json)) return null;
        return JsonUtils.fromJson(json, CityData.class);
    }

    public static class CityBean implements Serializable {
        public String city;
        public String code;
    }


    public List<CityBean>usa;
    public List<CityBean>mexico;

}
