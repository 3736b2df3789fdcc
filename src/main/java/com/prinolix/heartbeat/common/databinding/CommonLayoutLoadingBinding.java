/*
 * Abstract binding base holding no views and watching zero observable fields.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutLoadingBinding extends ViewDataBinding {

    public CommonLayoutLoadingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
