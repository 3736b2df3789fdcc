/*
 * Holds a global log level and forwards debug messages, with an optional block, to TheRouter's
 * debug log.
 */
package app.sdk;

import android.util.Log;

import com.therouter.TheRouterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Log helper: setLevel is the risk SDK's log level; debug is TheRouter's debug log (message,
 * then the block, when TheRouter runs in debug mode).
 */
public final class SdkLog {
    /**
     * Starts at Log.INFO; setLevel overwrites it with any int, with no range check.
     */
    public static int level = Log.INFO;

    private SdkLog() {
    }

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static void debug(String tag, String msg, Function0<?> block) {
        // The wrapper lets callers pass a null block and returns Unit, which the Kotlin lambda
        // type requires.
        TheRouterKt.debug(tag, msg, () -> {
            if (block != null) {
                block.invoke();
            }
            return Unit.INSTANCE;
        });
    }
}
