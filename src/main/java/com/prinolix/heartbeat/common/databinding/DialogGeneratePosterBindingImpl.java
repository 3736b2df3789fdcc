/*
 * Binds the poster dialog layout under a LinearLayout root. The public constructor asks
 * mapBindings for nine slots keyed by viewIdIndexMap, and the private one passes six of them to
 * the base fields in the base constructor's parameter order. It then clears the root's tag,
 * registers itself on the root and marks itself dirty. With no variables declared, executeBindings
 * only resets the flag.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

public class DialogGeneratePosterBindingImpl extends DialogGeneratePosterBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Eight ids get slots 1 to 8 with the root at 0, hence the 9 passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.content, 1);
        viewIdIndexMap.put(R.id.iv_generate_poster, 2);
        viewIdIndexMap.put(R.id.close_button, 3);
        viewIdIndexMap.put(R.id.defunct_head, 4);
        viewIdIndexMap.put(R.id.user_name_view, 5);
        viewIdIndexMap.put(R.id.user_name_desc, 6);
        viewIdIndexMap.put(R.id.user_id_code, 7);
        viewIdIndexMap.put(R.id.save, 8);
    }

    public long dirtyFlags = -1;

    public DialogGeneratePosterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap));
    }

    private DialogGeneratePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the map: closeButton gets slot 3 (close_button), content slot 1,
        // defunctHead slot 4, saveButton slot 8 (save), userIdCode slot 7 and userNameView slot 5.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ShapeImageView) bindings[4], (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[5]);
        ImageView posterView = (ImageView) bindings[2];
        TextView userNameDescView = (TextView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the array is filled.
        linearLayout.setTag((Object) null);
        // Registers this binding on the root view for later lookup by DataBindingUtil.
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
