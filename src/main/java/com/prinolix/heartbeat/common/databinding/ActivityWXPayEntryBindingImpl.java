/*
 * Binds a layout whose only mapped view is its ConstraintLayout root and which has no variables,
 * so all binding work comes down to a dirty flag. The constructor maps the view tree, clears the
 * root's tag, registers itself on the root and calls invalidateAll, which marks work pending and
 * schedules a rebind. A later executeBindings then clears the flag without touching any view.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWXPayEntryBindingImpl extends ActivityWXPayEntryBinding {

    /**
     * Starts at -1 (every bit set, so nonzero and pending) until the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public ActivityWXPayEntryBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
