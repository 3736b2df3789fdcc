/*
 * Binds a FrameLayout root that wraps a ViewStub for its content area in a ViewStubProxy. The
 * constructor maps a two-slot array (root plus stub), builds the proxy from slot 1, links the
 * proxy back to this binding and marks itself dirty. executeBindings clears its own flag and, once
 * the stub has inflated a layout with a binding, pushes pending bindings through to that child
 * binding.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import net.mmkj.lumao.R;

public class CommonLayoutRootBindingImpl extends CommonLayoutRootBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // The stub gets slot 1 after the root at 0, so mapBindings is asked for 2 slots.
        viewIdIndexMap.put(R.id.vs_content, 1);
    }

    public long dirtyFlags = -1;

    public CommonLayoutRootBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private CommonLayoutRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The proxy is built before the base constructor stores it, so contentStub is usable from
        // the next line on.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1]));
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object) null);
        // Links the proxy to this binding so a layout later inflated from the stub is bound with
        // this binding's component.
        contentStub.setContainingBinding(this);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated a layout that has a binding, so the
        // child pass is skipped before then.
        if (this.contentStub.getBinding() != null) {
            executeBindingsOn(this.contentStub.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
