/*
 * Maps the binding tag strings of six welfare layouts to their layout resource ids in a static
 * HashMap. The map is filled once when the class loads and is shared by all readers.
 */
package app.databinding;

import java.util.HashMap;

import net.mmkj.lumao.R;

public abstract class WelfareLayoutIdLookup {

    public static final HashMap layoutKeys;


    static {

        // Capacity 6 rounds up to 8 buckets with a resize threshold of 6, so all six entries fit
        // without a resize.
        layoutKeys = new HashMap(6);
        // Keys follow the "layout/<name>_0" form and must match the resource names exactly.
        layoutKeys.put("layout/fragment_sub_ad_0", R.layout.fragment_sub_ad);

        // The key copies the resource name exactly as it is spelled, wealfare included; any other
        // spelling finds no entry.
        layoutKeys.put("layout/fragment_wealfare_index_0", R.layout.fragment_wealfare_index);

        layoutKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);

        layoutKeys.put("layout/item_account_cash_0", R.layout.item_account_cash);

        layoutKeys.put("layout/item_child_welfare_0", R.layout.item_child_welfare);

        layoutKeys.put("layout/item_welfare_0", R.layout.item_welfare);
    }
}
