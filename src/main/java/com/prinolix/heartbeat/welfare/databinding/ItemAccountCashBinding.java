/*
 * Holds the amount, name and prompt text views of one cash-account item. A static inflate builds a
 * new item view and returns its binding, typed to this class.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

/**
 * Binding of item_account_cash, one cash account in the welfare screen's grid.
 */
public abstract class ItemAccountCashBinding extends ViewDataBinding {
    public final TextView amount;
    public final TextView name;
    public final TextView prompt;

    public ItemAccountCashBinding(Object _bindingComponent, View _root
            , TextView amount
            , TextView name
            , TextView prompt) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.amount = amount;
        this.name = name;
        this.prompt = prompt;
    }

    /** Inflates R.layout.item_account_cash into {@code root} (attached only if asked) and binds it. */
    public static ItemAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always uses the default DataBindingComponent. With attachToRoot false, root only lends
        // layout params and the new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_cash, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
