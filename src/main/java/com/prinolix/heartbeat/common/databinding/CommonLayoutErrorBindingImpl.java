/*
 * Binds a layout that has a ConstraintLayout root with an animation view and a TextView under it,
 * with no fields and no variables. Construction fills a three-slot array through viewIdIndexMap,
 * drops the root's mapping tag, links the binding to the root and marks it dirty. With nothing to
 * bind, executeBindings only resets the flag.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.mmkj.lumao.R;

public class CommonLayoutErrorBindingImpl extends CommonLayoutErrorBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // The root takes slot 0; hamAnimaImg and tv_tip take 1 and 2, which fixes the array size
        // of 3 used below.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.hamAnimaImg, 1);
        viewIdIndexMap.put(R.id.tv_tip, 2);
    }

    /**
     * Starts as -1 and becomes 1 when the constructor calls invalidateAll; nonzero means a rebind
     * is pending.
     */
    public long dirtyFlags = -1;

    public CommonLayoutErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private CommonLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        TextView tipView = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only needed while mapBindings scanned the tree, so it is cleared
        // here.
        constraintLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
