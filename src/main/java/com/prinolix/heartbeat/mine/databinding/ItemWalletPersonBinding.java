/*
 * Holds the role label of one wallet row and inflates that row's layout together with its binding.
 * WalletPersonAdapter calls this once per new view holder.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

/** Binding of item_wallet_person, one role of a wallet page. */
public abstract class ItemWalletPersonBinding extends ViewDataBinding {
    public final TextView tvRole;

    public ItemWalletPersonBinding(Object bindingComponent, View root, TextView tvRole) {
        super(bindingComponent, root, 0);
        this.tvRole = tvRole;
    }

    /** Inflates R.layout.item_wallet_person into {@code root} (attached only if asked) and binds it. */
    public static ItemWalletPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root stays unattached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_person, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
