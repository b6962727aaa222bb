package app.mine.callbacks;

import app.common.ClearCallback;
import app.notification.CacheUtils;

import com.solrilix.dralerel.mine.ui.SettingsActivity;

/**
 * Shows the settings activity's cache size again once the cache is cleared.
 */
public class SettingsCallback implements ClearCallback{
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCleared() {
        // Told on the clearing thread; the label belongs to the main thread.
        activity.runOnUiThread(() -> activity.settingsBinding.setCacheSizeText.setText(CacheUtils.getCacheSize(activity)));
    }
}
