/*
 * Abstract binding exposing a ViewStubProxy for a content stub, so the stub and, once it has
 * inflated, its binding are reached through that one field.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class CommonLayoutRootBinding extends ViewDataBinding {
    public final ViewStubProxy contentStub;

    public CommonLayoutRootBinding(Object _bindingComponent, View _root, ViewStubProxy contentStub) {
        super(_bindingComponent, _root, 0);
        this.contentStub = contentStub;
    }

}
