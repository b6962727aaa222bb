package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data entries from the manifest (e.g. sign-in client ids).
 */
public class ManifestMetaData {
    private static ManifestMetaData instance;
    private final Bundle metaData;

    private ManifestMetaData(Context context) {
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        metaData = data != null ? data : new Bundle();
    }

    public static synchronized ManifestMetaData getInstance(Context context) {
        if (instance == null) instance = new ManifestMetaData(context.getApplicationContext());
        return instance;
    }

    public static ManifestMetaData from(Context context) {
        return getInstance(context);
    }

    /** The entry's value as text, or null when the manifest has no such entry. */
    public String getString(String key) {
        Object value = metaData.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
