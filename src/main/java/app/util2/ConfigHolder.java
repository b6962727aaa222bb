/*
 * Holds one process-wide mutable string in a static field, which is null until assigned.
 */
package app.util2;

public class ConfigHolder {
    public static String value;
}
