/*
 * Binds the error dialog layout, whose ConstraintLayout root contains a content ConstraintLayout,
 * an animation view, a tip TextView and a save TextView. The constructor maps five slots through
 * viewIdIndexMap and passes only the tip TextView to the base field tipTextView. After clearing
 * the root's tag and attaching to the root it marks itself dirty; with no variables,
 * executeBindings just clears the flag.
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

public class DialogErrorBindingImpl extends DialogErrorBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // The root is slot 0 and these four ids fill slots 1 to 4, so mapBindings is asked for 5
        // slots; tv_tip lands in slot 3.
        viewIdIndexMap.put(R.id.content, 1);
        viewIdIndexMap.put(R.id.hamAnimaImg, 2);
        viewIdIndexMap.put(R.id.tv_tip, 3);
        viewIdIndexMap.put(R.id.save, 4);
    }

    public long dirtyFlags = -1;

    public DialogErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tv_tip per the map, so tipTextView receives that view.
        super(bindingComponent, root, (TextView) bindings[3]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
        TextView saveView = (TextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag once the tree has been read.
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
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
