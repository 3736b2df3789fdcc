/*
 * Binds a layout of a ConstraintLayout root holding an animation view and a TextView, both
 * reachable by id but not stored as fields. The public constructor maps them into a three-slot
 * array and delegates to the private one, which clears the root's tag, sets itself as the root's
 * binding and requests a first rebind. executeBindings has no variables to apply and only zeroes
 * the dirty flag.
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

public class CommonLayoutLoadingBindingImpl extends CommonLayoutLoadingBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Both views get slots after the root at 0, so an array of 3 is enough.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.hamAnimaImg, 1);
        viewIdIndexMap.put(R.id.tv_tip, 2);
    }

    /**
     * Initially -1, then 1 after the constructor's invalidateAll; zero only after executeBindings
     * runs.
     */
    public long dirtyFlags = -1;

    public CommonLayoutLoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private CommonLayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        TextView tipView = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Drops the tag used for mapping now that the array has been filled.
        constraintLayout.setTag((Object) null);
        // Attaches this binding to the root so it can be retrieved from the view later.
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
        // Uses this object's lock, matching the writes in executeBindings and invalidateAll.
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
