/*
 * Wraps one shared Gson instance; toJson returns null for null input instead of serializing it.
 */
package app.util2;

import com.google.gson.Gson;

public class JsonUtils {

    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object o) {
        if (o == null) {
            return null;
        }
        return gson.toJson(o);
    }
}
