/*
 * Fills both maps once when the class loads: one entry for the main activity, and two for the web
 * activity and its fragment container. A tag missing from the map a mapper reads gets null.
 */
package lookup;

import java.util.HashMap;

import net.mmkj.lumao.R;

/**
 * Root tag ("layout/<name>_0") to layout id (the data binding compiler's InnerLayoutIdLookup),
 * shared by two module mappers: {@link #mainLayouts} for main, {@link #webLayouts} for web.
 */
public final class LayoutIdLookup {
    /** The main module's layouts. */
    public static final HashMap<String, Integer> mainLayouts = new HashMap<String, Integer>(1);
    /** The web module's layouts. */
    public static final HashMap<String, Integer> webLayouts = new HashMap<String, Integer>(2);

    static {
        mainLayouts.put("layout/activity_main_0", R.layout.activity_main);
        webLayouts.put("layout/activity_web_0", R.layout.activity_web);
        webLayouts.put("layout/fragment_container_0", R.layout.fragment_container);
    }

    private LayoutIdLookup() {
    }
}
