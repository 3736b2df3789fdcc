package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
public class ActivityInputEditBindingImpl extends com.prinolix.heartbeat.mine.databinding.ActivityInputEditBinding {

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array; slot 0 is the root. toolbar_title (slot 3) and
        // input_text_name (slot 5) are mapped but have no field.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.complete_button, 4);
        sViewsWithIds.put(R.id.input_text_name, 5);
        sViewsWithIds.put(R.id.edit_text_view, 6);
    }

    /**
     * Dirty flag used to batch updates.
     */
    public long mDirtyFlags = -1L;

    public ActivityInputEditBindingImpl(View view, DataBindingComponent component) {
        // An array size of 7 covers the root plus six mapped ids. It must exceed the highest slot
        // (6).
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    /**
     * Assigns the mapped views to the binding's fields.
     */
    private ActivityInputEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The EditText is read from slot 6 and the complete button from slot 4, matching
        // sViewsWithIds. The root tag is then cleared and setRootTag records this binding.
        super(component, view, (ImageView) bindings[2], (TextView) bindings[4], (EditText) bindings[6],
                (FrameLayout) bindings[1]);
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
