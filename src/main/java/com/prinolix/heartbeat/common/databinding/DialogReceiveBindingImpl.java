/*
 * Binds the views of a dialog layout to the typed fields of DialogReceiveBinding by mapping view
 * ids to fixed slots; the layout has no variables or expressions to evaluate. sViewsWithIds gives
 * each id a slot from 1 to 6. The public constructor gathers the views into a seven-entry array,
 * and the private constructor hands them to the superclass. Rebinding rests on mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings only clears it.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mmkj.lumao.R;

public class DialogReceiveBindingImpl extends DialogReceiveBinding  {

    /**
     * The slot numbers in this table index the array that mapBindings fills, so changing one means
     * changing the matching bindings[n] cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.showad, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public DialogReceiveBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 7 is one more than the highest slot (6), because slot 0 holds the root layout
        // that the private constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 6 goes first,
        // then 5, 2 (title), 3 (content) and 4 (the receive button).
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves the flag set, so the first rebind runs executeBindings; here that only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag bit and every invalidation
                // looks the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. The field starts as all ones, and the constructor's
            // invalidateAll turns it into 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value, but the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass and no view is written, so hasPendingBindings
            // turns false after one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
