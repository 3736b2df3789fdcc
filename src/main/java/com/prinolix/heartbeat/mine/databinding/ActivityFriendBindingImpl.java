package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.mmkj.lumao.R;

/**
 * An executable data binding.
 */
public class ActivityFriendBindingImpl extends com.prinolix.heartbeat.mine.databinding.ActivityFriendBinding {

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array; slot 0 is the root. Slots 3, 5 and 8 are
        // mapped, but only slots 1, 2, 4, 6, 7 and 9 become fields.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.toDayInvite, 6);
        sViewsWithIds.put(R.id.allInvite, 7);
        sViewsWithIds.put(R.id.iv_heart_vip, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }

    /**
     * Dirty flag used to batch updates.
     */
    public long mDirtyFlags = -1L;

    public ActivityFriendBindingImpl(View view, DataBindingComponent component) {
        // An array size of 10 covers the root plus nine mapped ids. It must exceed the highest
        // slot (9).
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    /**
     * Assigns the mapped views to the binding's fields.
     */
    private ActivityFriendBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The RecyclerView is read from slot 9 and the refresh view from slot 4, as mapped above.
        // A cast that disagrees with its slot throws ClassCastException. The root tag is then
        // cleared and setRootTag records this binding.
        super(component, view, (ImageView) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[9],
                (SmartRefreshLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    /**
     * Requests a rebind of the UI elements bound with this data binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because the layout binds no variables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings resets the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unused.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no variables, so only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
