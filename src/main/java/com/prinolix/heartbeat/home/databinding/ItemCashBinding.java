/*
 * Holds the three views of the cash item layout (icon, amount and prompt) for its subclass, which
 * finds them. The constructor takes icon first and registers zero observable fields with
 * ViewDataBinding.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCashBinding extends ViewDataBinding {
    public static final int STABILITY;
    public final TextView amount;
    public final ImageView icon;
    public final TextView prompt;

    static {
        STABILITY = 0;
    }

    public ItemCashBinding(View _root, ImageView icon, TextView amount
        , TextView prompt, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.amount = amount;
        this.icon = icon;
        this.prompt = prompt;
    }
}
