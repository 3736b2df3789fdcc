/*
 * Abstract binding base with no view fields and a local field count of zero.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutErrorBinding extends ViewDataBinding {

    public CommonLayoutErrorBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
