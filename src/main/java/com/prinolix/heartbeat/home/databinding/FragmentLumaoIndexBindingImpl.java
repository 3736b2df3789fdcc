/*
 * Binds the fragment_lumao_index view tree to the FragmentLumaoIndexBinding fields without any
 * data variables. The public constructor collects 13 views by id through mapBindings and
 * sViewsWithIds, passes them to the base class, clears the root's tag and marks the binding dirty.
 * Dirty state lives in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

public class FragmentLumaoIndexBindingImpl extends FragmentLumaoIndexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids fill slots 1
     * to 12 and mapBindings needs an array of 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.ll_logout, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.iv_user_head, 5);
        sViewsWithIds.put(R.id.recycler_cash, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.progress_day, 8);
        sViewsWithIds.put(R.id.hamAnimaImg, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.tv_one, 11);
        sViewsWithIds.put(R.id.food, 12);
    }

    public FragmentLumaoIndexBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLumaoIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order; for
        // example, slot 12 (food) comes second and slot 1 (cl_top) first.
        super(bindingComponent, root
            , (View) bindings[1]
            , (TextView) bindings[12]
            , (LottieAnimationView) bindings[9]
            , (ShapeImageView) bindings[5]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding once the root's layout tag has been cleared.
        setRootTag(root);
        // Starting dirty makes the first rebind pass call executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, as the flag mapping below records.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
