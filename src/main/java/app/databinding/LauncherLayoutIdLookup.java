/*
 * Maps the binding tag strings of two launcher layouts to their layout resource ids in a static
 * HashMap, filled once when the class loads.
 */
package app.databinding;

import java.util.HashMap;

import net.mmkj.lumao.R;

public abstract class LauncherLayoutIdLookup {
    public static final HashMap layoutIds;

    static {
        // Capacity two matches the two layout entries registered below.
        layoutIds = new HashMap<>(2);
        layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
        layoutIds.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
    }
}
