/*
 * Fixed flags for custom configs: every config is shown and none is filtered, whatever it holds.
 */
package app.im.config;

import com.solrilix.dralerel.im.custom.CustomConfig;

public final class CustomConfigFlags {
    public static boolean shouldShow(CustomConfig config) {
        return true;
    }

    public static boolean shouldFilter(CustomConfig config) {
        return false;
    }
}
