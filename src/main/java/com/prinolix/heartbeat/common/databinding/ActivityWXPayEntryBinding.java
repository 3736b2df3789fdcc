/*
 * Abstract data binding base with no view fields of its own; it registers zero observable local
 * fields with ViewDataBinding.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWXPayEntryBinding extends ViewDataBinding {

    public ActivityWXPayEntryBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
