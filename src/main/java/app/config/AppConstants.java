/*
 * Mutable static settings; strings start null and versionCode starts at zero.
 */
package app.config;

/**
 * Stores the app constants
 */
public class AppConstants {

    public static String prefsName;

    public static String tokenKey;

    public static int versionCode;
    public static String domainUrl;
}
