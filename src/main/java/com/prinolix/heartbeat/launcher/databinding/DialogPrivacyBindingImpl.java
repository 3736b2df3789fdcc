/*
 * Concrete binding for the privacy dialog layout, which has no binding expressions. The public
 * constructor maps the layout into an eight-slot array using the static id table, the private one
 * passes three of those views to the base class, and the dirty-flag methods only record whether a
 * rebind is pending.
 */
package com.prinolix.heartbeat.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.mmkj.lumao.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
    public long mDirtyFlags;
    /**
     * Slot 0 is the root, so the seven ids fill slots 1 to 7 and the array size passed to
     * mapBindings is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public DialogPrivacyBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 becomes tvAgree, slot 4 tvContent2 and slot 6 tvDisagree; the other mapped views
        // are not kept in fields.
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]);
        // All bits set until invalidateAll narrows the flags to 1 and queues the first rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.tv_content1, 3);
        sparseIntArray.put(R.id.tv_content2, 4);
        sparseIntArray.put(R.id.view, 5);
        sparseIntArray.put(R.id.tv_disagree, 6);
        sparseIntArray.put(R.id.tv_agree, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
