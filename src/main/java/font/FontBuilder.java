package font;

import android.content.Context;

/**
 * Holds the context that a font is loaded against (DeviceStatics.loadFontFromAttr reads it).
 */
public final class FontBuilder {
    public final Context context;

    public FontBuilder(Context context) {
        this.context = context;
    }
}
