/*
 * Stateless static helpers held in one class that cannot be instantiated, plus one shared mutable
 * preferences field that other code reads and writes directly. No helper depends on another except
 * getDirectorySize, which calls itself, so each can be used alone and in any order.
 */
package app.device;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Small shared helpers: lazy values, directory size, the picture selector's language index and
 * its preferences.
 */
public final class DeviceUtils {
    /** The picture selector's preferences ("PictureSpUtils"), opened on first use. */
    public static SharedPreferences preferences;

    /**
     * Private, so the class only serves as a holder of static members.
     */
    private DeviceUtils() {
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        // Delegates to the Kotlin standard library's lazy, whose default mode synchronizes first
        // access so the initializer runs at most once.
        return LazyKt.lazy(initializer);
    }

    /** Total size in bytes of the files under dir (0 if it does not exist). */
    public static double getDirectorySize(File dir) {
        // A null or missing path counts as empty instead of throwing, which also ends the
        // recursion on entries deleted during the walk.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        // The running total is a double; a directory holding files of 10 and 32 bytes plus an
        // empty subfolder gives 42.0.
        double size = 0;
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read, so such a directory adds zero.
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    /** The locale of a language index: 0 simplified Chinese, 1 traditional Chinese, 2 English,
     * 3 Korean, 4 German, 5 French, 6 Japanese; anything else simplified Chinese. */
    public static Locale localeForIndex(int index) {
        switch (index) {
            case 1:
                return Locale.TRADITIONAL_CHINESE;
            case 2:
                return Locale.ENGLISH;
            case 3:
                return Locale.KOREA;
            case 4:
                return Locale.GERMANY;
            case 5:
                return Locale.FRANCE;
            case 6:
                return Locale.JAPAN;
            // Index 0 and any out-of-range value, such as -1 or 7, fall through to Locale.CHINESE.
            default:
                return Locale.CHINESE;
        }
    }

    public static void checkNotNull(Object object) {
        // Throws with this message instead of returning, so callers use it as a guard before
        // dereferencing.
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
