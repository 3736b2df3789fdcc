/*
 * Concrete binding for fragment_container. mapBindings fills a two-slot array: slot 0 is the root
 * LinearLayout and slot 1 is the wv_browser_view view, which the base class keeps as webView. It
 * has no variables, so the dirty flag is set during construction and then cleared by
 * executeBindings without any view updates.
 */
package com.prinolix.heartbeat.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_browser_view, 1);
    }

    public FragmentContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The cast assumes wv_browser_view is a WebView; any other view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, (WebView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has already been cleared at this point, and setRootTag now stores
        // this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only dirty bit used. requestRebind schedules executeBindings, which
            // sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
