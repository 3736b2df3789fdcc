/*
 * Binds fragment_sub_ad. The public constructor has mapBindings place the root and three id'd
 * views in a four-slot array, using the indices in sViewsWithIds. The private constructor hands
 * slots 1 to 3 to the parent and then marks the binding dirty. The layout has nothing to bind, so
 * every later rebind only resets mDirtyFlags, which each method reads and writes under the
 * instance lock.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.mmkj.lumao.R;

/**
 * Binding of fragment_sub_ad, as the data binding compiler writes it for a layout without variables.
 */
public class FragmentSubAdBindingImpl extends FragmentSubAdBinding {
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized (this).
     */
    public long mDirtyFlags;
    /** Slot of each view looked up by id; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_bar, 2);
        sViewsWithIds.put(R.id.fl_red, 1);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public FragmentSubAdBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 4 slots: the root and the 3 views above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentSubAdBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views as slots 2, 1 and 3, so an index changed in sViewsWithIds
        // must change here too; slot 0 must be a FrameLayout or the cast below throws.
        super(bindingComponent, view
            , (com.prinolix.heartbeat.common.widget.CircularProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // invalidateAll below replaces this with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
