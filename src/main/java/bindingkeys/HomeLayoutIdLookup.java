/*
 * Static table from the two home layouts' root tags to their resource ids.
 */
package bindingkeys;

import java.util.HashMap;

import net.mmkj.lumao.R;

/**
 * Root tag ("layout/<name>_0") to layout id for the home module's DataBinderMapperImpl (the data
 * binding compiler's InnerLayoutIdLookup).
 */
public final class HomeLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
        sKeys.put("layout/fragment_lumao_index_0", R.layout.fragment_lumao_index);
        // A key must match a tag exactly; an unknown tag gets null from HashMap.get, so a caller
        // must check it before unboxing.
        sKeys.put("layout/item_cash_0", R.layout.item_cash);
    }

    private HomeLayoutIdLookup() {
    }
}
