/*
 * Binds item_child_welfare. mapBindings fills six slots with the LinearLayout root and the icon,
 * name, description, info and button views. The private constructor casts each slot for the
 * parent, and invalidateAll then flags a first rebind. A rebind changes no view and only resets
 * mDirtyFlags under the instance lock.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.mmkj.lumao.R;

/**
 * Binding of item_child_welfare, as the data binding compiler writes it for a layout without
 * variables.
 */
public class ItemChildWelfareBindingImpl extends ItemChildWelfareBinding {
    public long mDirtyFlags;
    /** Slot of each view looked up by id; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon has slot 1, name 2, description 3, info 4 and button 5; the private constructor
        // depends on these indices.
        sViewsWithIds.put(R.id.activity_desc, 3);
        sViewsWithIds.put(R.id.activity_name, 2);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.img_red_packet, 1);
        sViewsWithIds.put(R.id.info, 4);
    }

    public ItemChildWelfareBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 6 slots: the root and the 5 views above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemChildWelfareBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 3, 2, 5, 1 and 4 because the parent takes activityDesc, activityName,
        // button, imgRedPacket and info in that order.
        super(bindingComponent, view
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions: a rebind only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock, but requestRebind runs only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
