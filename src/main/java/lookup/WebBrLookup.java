/*
 * A one-entry table filled at class load; ids other than 0 have no name and read back as null.
 */
package lookup;

import android.util.SparseArray;

/**
 * BR id to variable name for the web module's DataBinderMapperImpl (the data binding compiler's
 * InnerBrLookup). The app declares no layout variables, so only the catch-all id 0 is named.
 */
public final class WebBrLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
        brIds.put(0, "_all");
    }

    private WebBrLookup() {
    }
}
