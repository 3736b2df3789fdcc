/*
 * Wires the service center layout to the three references its base class keeps and runs a binding
 * cycle that writes nothing. mapBindings fills an eight-slot array. Slots 1, 2 and 6 go to the
 * base constructor in its root-first order, and the other rows found in the table are dropped.
 * invalidateAll marks the single dirty flag and requests a pass, and executeBindings clears it,
 * both under the instance lock.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mmkj.lumao.R;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.work_bench_layout, 4);
        sViewsWithIds.put(R.id.find_object_layout, 5);
        // blind_date_layout is the one row kept, as blindDateLayout via slot 6. work_bench_layout,
        // find_object_layout and xxxqfhd are only looked up.
        sViewsWithIds.put(R.id.blind_date_layout, 6);
        sViewsWithIds.put(R.id.xxxqfhd, 7);
    }

    public ActivityServiceCenterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the table's slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , bindingComponent
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
