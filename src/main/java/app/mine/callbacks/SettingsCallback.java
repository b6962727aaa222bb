package app.mine.callbacks;

import app.common.ClearCallback;

import com.solrilix.dralerel.mine.ui.SettingsActivity;

/**
 * A clear callback that only holds the settings activity.
 */
public class SettingsCallback implements ClearCallback{
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity){
        this.activity = activity;
    }
}
