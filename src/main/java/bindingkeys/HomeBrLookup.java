/*
 * Maps binding ids to variable names; it holds only id 0.
 */
package bindingkeys;

import android.util.SparseArray;

/**
 * BR id to variable name for the home module's DataBinderMapperImpl (the data binding compiler's
 * InnerBrLookup). The app declares no layout variables, so only the catch-all id 0 is named.
 */
public final class HomeBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
        // SparseArray.get returns null for any id other than 0.
        sKeys.put(0, "_all");
    }

    private HomeBrLookup() {
    }
}
