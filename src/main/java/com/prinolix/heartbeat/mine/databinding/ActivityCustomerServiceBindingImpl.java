package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

/**
 * An executable data binding.
 */
public class ActivityCustomerServiceBindingImpl extends com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBinding {

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array; slot 0 is the root. toolbar_title (slot 3) is
        // mapped but has no field.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.customer_mobile, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
    }

    /**
     * Dirty flag used to batch updates.
     */
    public long mDirtyFlags = -1L;

    public ActivityCustomerServiceBindingImpl(View view, DataBindingComponent component) {
        // An array size of 6 covers the root plus five mapped ids. It must exceed the highest slot
        // (5).
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    /**
     * Assigns the mapped views to the binding's fields.
     */
    private ActivityCustomerServiceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds; customer_mobile is slot 4 and must be a
        // LinearLayout. The root tag is then cleared and the binding attached with setRootTag.
        super(component, view, (ImageView) bindings[2], (LinearLayout) bindings[4], (FrameLayout) bindings[1],
                (TextView) bindings[5]);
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
            // One bit suffices because the layout binds no variables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings resets the flags to 0.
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
