/*
 * Holds two entries, for the login and register screens, filled once at class load; a tag not in
 * the map gets null from get.
 */
package loginids;

import java.util.HashMap;

import net.mmkj.lumao.R;

/**
 * Root tag ("layout/<name>_0") to layout id for the login module's DataBinderMapperImpl (the data
 * binding compiler's InnerLayoutIdLookup).
 */
public final class LoginLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>();

    static {
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_register_0", R.layout.activity_register);
    }

    private LoginLayoutIdLookup() {
    }
}
