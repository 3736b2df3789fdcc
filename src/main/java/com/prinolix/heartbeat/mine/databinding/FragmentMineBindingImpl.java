/*
 * Maps the mine fragment's views into typed fields and binds no data. mapBindings fills twelve
 * slots, with the root in slot 0 and the eleven ids of sViewsWithIds in 1 to 11. The private
 * constructor forwards ten of them to FragmentMineBinding in that class's parameter order.
 * Afterwards the dirty flag only tells whether the scheduled rebind, which writes to no view, is
 * still pending.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mmkj.lumao.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_user_info, 1);
        sViewsWithIds.put(R.id.iv_user_head, 2);
        sViewsWithIds.put(R.id.tv_user_nice, 3);
        sViewsWithIds.put(R.id.tv_heart, 4);
        sViewsWithIds.put(R.id.tv_user_heart_number, 5);
        sViewsWithIds.put(R.id.iv_heart_vip, 6);
        sViewsWithIds.put(R.id.tv_withdrawal, 7);
        sViewsWithIds.put(R.id.tv_cash_record, 8);
        sViewsWithIds.put(R.id.tv_friend, 9);
        sViewsWithIds.put(R.id.tv_center_service, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
    }

    public FragmentMineBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 12 must stay one above the top index in sViewsWithIds (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The forwarded order is slots 6, 2, 1, 8, 10, 9, 11, 5, 3, 7, which follows the parent's
        // parameter order rather than slot order. Moving an index here changes which view a field
        // holds, or fails with ClassCastException when the type differs.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // tv_heart is type-checked but not exposed by the binding
        android.widget.ImageView heartView = (android.widget.ImageView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, so hasPendingBindings is true
        // until executeBindings runs.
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
        // No observable fields exist, so a change never marks this binding dirty.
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
