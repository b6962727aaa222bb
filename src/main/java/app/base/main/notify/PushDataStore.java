package app.base.main.notify;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the data of the push messages received while the app runs, key by key as FcmService
 * hands it on; a later message's value replaces an earlier one under the same key. Callers lock
 * the store around their own reads and writes.
 */
public class PushDataStore {
    private static final PushDataStore instance = new PushDataStore();

    private final Map<String, String> data = new HashMap<>();

    public static PushDataStore getInstance() {
        return instance;
    }

    public synchronized void put(String key, String value) {
        data.put(key, value);
    }

    public synchronized String get(String key) {
        return data.get(key);
    }
}
