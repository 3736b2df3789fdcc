/*
 * Binds a layout whose root is a LinearLayout. The public constructor maps a three-slot array
 * through viewIdIndexMap, and the private one hands slot 2, the close_button view, to the
 * closeButton field. After clearing the root's tag and registering itself on the root it marks
 * itself dirty, and executeBindings does nothing beyond clearing that mark.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public class DialogActiveRuleViewBindingImpl extends DialogActiveRuleViewBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // iv_generate_poster is given slot 1 and close_button slot 2, so the super call must read
        // index 2 for closeButton; reordering these entries changes which view each cast receives.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_generate_poster, 1);
        viewIdIndexMap.put(R.id.close_button, 2);
    }

    public long dirtyFlags = -1;

    public DialogActiveRuleViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private DialogActiveRuleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        ImageView posterView = (ImageView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag after mapBindings has consumed it.
        linearLayout.setTag((Object) null);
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
        // Marks the binding dirty under the lock, then schedules the rebind.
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
