/*
 * Filled once at class load with the single id 0; SparseArray.get returns null for every other id.
 */
package lookup;

import android.util.SparseArray;

/**
 * BR id to variable name for the main module's DataBinderMapperImpl (the data binding compiler's
 * InnerBrLookup). The app declares no layout variables, so only the catch-all id 0 is named.
 */
public final class MainBrLookup {
    public static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
        keys.put(0, "_all");
    }

    private MainBrLookup() {
    }
}
