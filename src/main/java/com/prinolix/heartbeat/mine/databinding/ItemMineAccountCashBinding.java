/*
 * Holds two TextViews of the account cash list item and inflates that item's layout into a
 * binding.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

@SuppressWarnings("unchecked")
public abstract class ItemMineAccountCashBinding extends ViewDataBinding {
    /**
     * Zero, as passed to the base constructor: nothing is observed.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView amount;
    @NonNull
        public final TextView name;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are amount then name. The subclass supplies them in that order even though their
     * slots run the other way.
     */
    public ItemMineAccountCashBinding(Object bindingComponent, View root
        , TextView amount
        , TextView name
    ) {
        // Both views are stored as given, with no null check.
        super(bindingComponent, root, 0);
            this.amount = amount;
            this.name = name;
    }

    /** Inflates R.layout.item_mine_account_cash into {@code root} (attached only if asked) and binds it. */
    public static ItemMineAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_account_cash, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
