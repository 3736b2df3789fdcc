/*
 * Joins string sets with "|" and keeps a process-wide list that is filled once from a source's
 * activityNames.
 */
package app.device;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class PipeListCache {
    public static final ArrayList cachedItems = new ArrayList();

    /**
     * The order follows HashSet iteration and is therefore unspecified, so {a, b} may give "a|b"
     * or "b|a". A non-String element stops the loop and returns what was joined so far.
     */
    public static String join(HashSet hashSet) {
        String value;
        StringBuilder sb = new StringBuilder();
        try {
            Iterator iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                Object str = iterator.next();
                if (sb.length() > 0) {
                    sb.append("|");
                }
                String string = (String) str;
                sb.append(string);
            }
        } catch (Throwable e) {
        }
        value = sb.toString();
        return value;
    }

    public static synchronized ArrayList getCachedItems(com.prinolix.heartbeat.common.WalletListeners source) {
        ArrayList<Object> itemList = cachedItems;
        // The list is filled only while it is empty, so later sources are ignored once it holds
        // items, and callers receive the shared list itself.
        if (itemList.isEmpty()) {
            if (source != null) {
                ArrayList sourceList = source.activityNames();
                if (!sourceList.isEmpty()) {
                    itemList.addAll(sourceList);
                }
            }
        }
        return itemList;
    }
}
