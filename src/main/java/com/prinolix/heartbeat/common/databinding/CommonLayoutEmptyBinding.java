/*
 * Abstract binding base exposing no views, with zero observable local fields.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutEmptyBinding extends ViewDataBinding {

    public CommonLayoutEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
