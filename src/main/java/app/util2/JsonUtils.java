package app.util2;

import app.json.JsonConverter;

public class JsonUtils {

    public static JsonConverter gson = new JsonConverter();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * A null object gives null rather than the JSON text "null".
     */
    public static String toJson(Object o) {
        if (o == null) {
            return null;
        }
        return gson.toJson(o);
    }
}
