/*
 * Binds a layout to view fields that hold no variables. It finds six child views by id and passes
 * five of them to the parent class, then tracks a single dirty bit. invalidateAll sets the bit and
 * asks for a rebind, hasPendingBindings reports whether the bit is set, and executeBindings clears
 * it without writing to any view.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

public class ItemWithdrawalRecordBindingImpl extends ItemWithdrawalRecordBinding   {

    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is the root. For example,
     * tv_money ends up in bindings[5], which is the first view passed to super.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1. Reads and writes happen under this instance's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.head_pic, 1);
        sViewsWithIds.put(R.id.positon_career_layout, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.status, 6);
    }

    public ItemWithdrawalRecordBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull DataBindingComponent bindingComponent) {
        // The count 7 sizes the array for the root plus the six mapped ids, so it has to grow if
        // another id is added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ShapeImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        LinearLayout positonCareerLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Only clears the flag, because no variable or field here has a value to write into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
