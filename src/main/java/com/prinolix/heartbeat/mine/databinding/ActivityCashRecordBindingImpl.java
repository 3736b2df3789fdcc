package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.mmkj.lumao.R;

/**
 * An executable data binding.
 */
public class ActivityCashRecordBindingImpl extends com.prinolix.heartbeat.mine.databinding.ActivityCashRecordBinding {

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array, and slot 0 is the root. toolbar_title (slot 3)
        // is mapped but has no field.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    /**
     * Dirty flag used to batch updates.
     */
    public long mDirtyFlags = -1L;

    public ActivityCashRecordBindingImpl(View view, DataBindingComponent component) {
        // An array size of 6 covers the root plus five mapped ids. It must stay above the highest
        // slot in sViewsWithIds (5).
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    /**
     * Assigns the mapped views to the binding's fields.
     */
    private ActivityCashRecordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. Renumbering a slot without changing its
        // cast gives a ClassCastException or the wrong view. Afterwards the root's layout tag is
        // cleared and setRootTag records this binding on the root view.
        super(component, view, (ImageView) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    /**
     * Requests a rebind of the UI elements bound with this data binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 1 is enough to stand for "everything".
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings resets the flags to
        // 0.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unused.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no variables, so only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
