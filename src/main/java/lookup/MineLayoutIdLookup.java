/*
 * Fills a static map, at class initialisation, from the root tag a binding layout carries to its
 * R.layout id, for the 24 layouts of the mine area: its activities, the mine and wallet fragments,
 * and the list items. The mapper looks a tag up when it inflates a layout whose root holds that
 * tag. A tag absent from the map gets null from get, so that layout gets no binding from this
 * module.
 */
package lookup;

import java.util.HashMap;

import net.mmkj.lumao.R;

/**
 * Root tag ("layout/<name>_0") to layout id for the mine module's DataBinderMapperImpl (the data
 * binding compiler's InnerLayoutIdLookup).
 */
public final class MineLayoutIdLookup {
    /**
     * Written only in the static block below within this class; the JVM finishes class
     * initialisation before any other thread can read the field, so readers see the full map.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>();

    static {
        // Every key is the layout name wrapped as layout/<name>_0, so adding a layout means one
        // more put in the same form; a repeated key would replace the earlier id.
        keys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
        keys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
        keys.put("layout/activity_friend_0", R.layout.activity_friend);
        keys.put("layout/activity_input_edit_0", R.layout.activity_input_edit);
        keys.put("layout/activity_log_off_0", R.layout.activity_log_off);
        keys.put("layout/activity_matchmaker_0", R.layout.activity_matchmaker);
        keys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
        keys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
        keys.put("layout/activity_person_info_0", R.layout.activity_person_info);
        keys.put("layout/activity_security_center_0", R.layout.activity_security_center);
        keys.put("layout/activity_service_center_0", R.layout.activity_service_center);
        keys.put("layout/activity_settings_0", R.layout.activity_settings);
        keys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
        keys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
        keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        keys.put("layout/fragment_wallet_person_0", R.layout.fragment_wallet_person);
        keys.put("layout/item_wallet_person_0", R.layout.item_wallet_person);
        keys.put("layout/item_cash_record_0", R.layout.item_cash_record);
        keys.put("layout/item_explain_0", R.layout.item_explain);
        keys.put("layout/item_friend_0", R.layout.item_friend);
        keys.put("layout/item_mine_account_cash_0", R.layout.item_mine_account_cash);
        keys.put("layout/item_provider_0", R.layout.item_provider);
        keys.put("layout/item_withdrawal_project_0", R.layout.item_withdrawal_project);
        keys.put("layout/item_withdrawal_record_0", R.layout.item_withdrawal_record);
    }

    private MineLayoutIdLookup() {
    }
}
