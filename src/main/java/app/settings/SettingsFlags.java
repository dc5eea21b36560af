/*
 * Global mutable flags, read and written statically, where enabled starts true and debugMode
 * starts false.
 */
package app.settings;

public final class SettingsFlags {
    public static boolean enabled = true;
    public static boolean debugMode = false;
}
