package app.core.feature.mine;

import app.util2.MmkvStore;

/**
 * Keys of the user's switches kept in MMKV (1 = on, 2 = off, -1 = never set) and the debug
 * switch that shows ids (feed, team) on screen.
 */
public class PreferenceKeys {
    public static final String messageNewKey = "message_new";
    public static final String messageSoundKey = "message_sound";
    public static final String messageVibrateKey = "message_vibrate";
    public static final String showFeedIdKey = "show_feed_id";
    /** Set once the make-money task dialog has shown its hint. */
    public static final String key = "make_money_task_hint";

    public static boolean isShowFeedIdEnabled() {
        return MmkvStore.getInt(showFeedIdKey) == 1;
    }

    public static boolean isDebugEnabled() {
        return isShowFeedIdEnabled();
    }

    public static boolean isDebugMode() {
        return isShowFeedIdEnabled();
    }
}
