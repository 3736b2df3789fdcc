/*
 * Binds the item_cash layout, a LinearLayout root with three child views, to ItemCashBinding with
 * no data variables. The constructor maps 4 slots by id, hands slots 1 to 3 to the base class,
 * clears the root tag and starts dirty. mDirtyFlags is then set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public class ItemCashBindingImpl extends ItemCashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.name fills slot 1, which the constructor casts to ImageView and stores as icon, so the
     * view with that id must be an image view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.prompt, 3);
    }

    public ItemCashBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes slot 2 as amount and slot 3 as prompt, matching the base
        // constructor's parameter order.
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidation always sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a binding pass does here.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
