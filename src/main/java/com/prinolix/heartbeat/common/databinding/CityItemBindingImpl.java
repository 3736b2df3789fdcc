/*
 * Concrete binding for the city item layout. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array, using viewIdIndexMap for the two views with ids, and
 * hands the array to the private constructor. That constructor gives slots 1 and 2 to the base
 * fields, clears the root's tag and registers the binding on the root. With no variables, a rebind
 * only resets the dirty flag.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public class CityItemBindingImpl extends CityItemBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
        // the array size passed to mapBindings is 3.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.address_city_name, 1);
        viewIdIndexMap.put(R.id.selected_address_image, 2);
    }

    /**
     * Nonzero means a rebind is pending; the three methods below read or write it under this
     * object's lock.
     */
    public long dirtyFlags = -1;

    public CityItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the address_city_name view and slot 2 the selected_address_image view, so the
        // casts follow the map above.
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2]);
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
        // requestRebind schedules executeBindings for later rather than running it now.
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
