/*
 * Static device facts: brand is fixed when the class loads, while romName stays null until load()
 * runs, and later load calls return at once.
 */
package app.media;

import android.os.Build;

import java.util.Locale;

/**
 * What the device says of its ROM, read once from Build: the ROM name (display id), the brand, and
 * the boards that RomCheck type 1 matches (none listed here, so its brand check decides).
 */
public final class RomInfo {
    public static String romName;
    /**
     * Locale.ROOT keeps the lower-casing independent of the device language, so the result is the
     * same under a Turkish locale; a null BRAND becomes an empty string.
     */
    public static final String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    public static final String[] boards = {"", "", "", ""};
    public static final CachedCheck fallbackCheck = new RomCheck(2);
    private static boolean loaded;

    private RomInfo() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        romName = Build.DISPLAY == null ? null : Build.DISPLAY.toLowerCase(Locale.ROOT);
        loaded = true;
    }
}
