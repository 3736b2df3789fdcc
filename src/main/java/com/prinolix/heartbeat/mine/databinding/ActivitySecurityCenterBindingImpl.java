/*
 * Connects the security center layout to its base binding and runs a binding cycle that changes no
 * view. mapBindings fills an eight-slot array from the id table. The private constructor sends
 * slots 1, 2, 7 and 6, plus the binding component, to the base class. One dirty flag, locked on
 * the instance, records whether invalidateAll has asked for a pass that executeBindings has not
 * yet run.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mmkj.lumao.R;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        // mobile_auth and real_name_auth take slots 4 and 5, but no base field receives them.
        sViewsWithIds.put(R.id.mobile_auth, 4);
        sViewsWithIds.put(R.id.real_name_auth, 5);
        sViewsWithIds.put(R.id.modify_password, 6);
        sViewsWithIds.put(R.id.log_off, 7);
    }

    public ActivitySecurityCenterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's root-first order: the title frame (1) before the
        // back button (2), then log-off (7) before change-password (6), with the component last.
        super(root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , bindingComponent
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This sets exactly 1 rather than combining bits, since the binding tracks only one thing.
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
