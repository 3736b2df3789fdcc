/*
 * Holds Lottie image-loading state: the image folder path, always slash-terminated unless empty, a
 * bitmap map and the host view's Context.
 */
package app.lottie.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public final class LottieImageAssets {

    public static final java.lang.Object lock = new Object();

    public final Context context;

    public final String imageFolder;

    public final Map bitmaps;

    public LottieImageAssets(Drawable.Callback callback, String value, Map map) {
        String tik;

        // Null, empty or already slash-terminated values are kept as they are; for example
        // "images" becomes "images/".
        if (TextUtils.isEmpty(value) || value.charAt(value.length() - 1) == '/')
            tik = value;
        else
            tik = value + "/";

        imageFolder = tik;

        // Without a View the supplied map is ignored: bitmaps gets a new empty HashMap and context
        // stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            bitmaps = new HashMap();
            context = null;
        } else {
            bitmaps = map;
            context = ((View)callback).getContext();
        }
    }
}
