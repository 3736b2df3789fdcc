/*
 * Filled once when the class loads; looking up any id but 0 gets null, as SparseArray.get gives
 * for a missing key.
 */
package loginids;

import android.util.SparseArray;

/**
 * BR id to variable name for the login module's DataBinderMapperImpl (the data binding compiler's
 * InnerBrLookup). The app declares no layout variables, so only the catch-all id 0 is named.
 */
public final class LoginBrLookup {
    public static final SparseArray<String> ids = new SparseArray<String>(1);

    static {
        ids.put(0, "_all");
    }

    private LoginBrLookup() {
    }
}
