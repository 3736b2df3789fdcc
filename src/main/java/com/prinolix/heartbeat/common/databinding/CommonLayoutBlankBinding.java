/*
 * Abstract binding base with no view fields, built with a zero local field count.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutBlankBinding extends ViewDataBinding {

    public CommonLayoutBlankBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
