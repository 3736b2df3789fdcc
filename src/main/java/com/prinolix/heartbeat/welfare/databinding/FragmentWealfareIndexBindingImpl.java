/*
 * Binds fragment_wealfare_index. mapBindings fills a two-slot array with the root and
 * score_layout. The private constructor passes slot 1 to the parent and clears the root's tag, and
 * invalidateAll then flags a rebind. Each rebind only sets mDirtyFlags back to 0, always under the
 * instance lock.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.mmkj.lumao.R;

/**
 * Binding of fragment_wealfare_index, as the data binding compiler writes it for a layout without
 * variables.
 */
public class FragmentWealfareIndexBindingImpl extends FragmentWealfareIndexBinding {
    public long mDirtyFlags;
    /** Slot of each view looked up by id; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.score_layout, 1);
    }

    public FragmentWealfareIndexBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 2 slots: the root and the 1 views above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentWealfareIndexBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must hold a LinearLayout, and so must slot 0, the root, or these casts throw
        // ClassCastException.
        super(bindingComponent, view
            , (android.widget.LinearLayout) bindings[1]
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the rebind it requests calls executeBindings, which
        // sets the flag back to 0.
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
