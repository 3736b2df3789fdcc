/*
 * Holds the binding for a layout with a ConstraintLayout root plus an animation view and a
 * TextView that carry ids but are not exposed. The public constructor asks mapBindings for a
 * three-element array and passes it to the private one, which clears the root's tag, attaches the
 * binding to the root and flags it dirty. executeBindings has nothing to set, so it only clears
 * that flag.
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

public class CommonLayoutEmptyBindingImpl extends CommonLayoutEmptyBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Index 0 is the root, and these entries place hamAnimaImg at 1 and tv_tip at 2, so
        // mapBindings is asked for 3 slots.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.hamAnimaImg, 1);
        viewIdIndexMap.put(R.id.tv_tip, 2);
    }

    /**
     * Begins at -1, which counts as pending until invalidateAll in the constructor replaces it
     * with 1.
     */
    public long dirtyFlags = -1;

    public CommonLayoutEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private CommonLayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        TextView tipView = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root once the tree has been scanned.
        constraintLayout.setTag((Object) null);
        // Records this binding on the root view, where DataBindingUtil looks it up.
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
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it.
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
