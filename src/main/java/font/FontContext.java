/*
 * Wraps one Context in a final field so it can be passed as a single object; it is never replaced.
 */
package font;

import android.content.Context;

/**
 * Holds the context that a font is loaded against (DeviceStatics.loadFontFromAttr reads it).
 */
public final class FontContext {
    public final Context context;

    public FontContext(Context context) {
        this.context = context;
    }
}
