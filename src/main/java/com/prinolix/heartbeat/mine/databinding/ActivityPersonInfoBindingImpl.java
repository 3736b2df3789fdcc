/*
 * Maps the profile editing layout, nineteen looked-up views in all, to the nine references its
 * base class keeps, and runs a binding cycle that writes nothing. mapBindings fills a twenty-slot
 * array. The private constructor passes slots 16, 2, 19, 1, 6, 14, 18, 5 and 8 in the base class's
 * parameter order. Views such as user_avatar_layout, user_sex_layout and ll_location are found but
 * not passed on. invalidateAll and executeBindings set and clear one dirty flag under the instance
 * lock.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mmkj.lumao.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.user_avatar_layout, 4);
        sViewsWithIds.put(R.id.user_avatar_view, 5);
        sViewsWithIds.put(R.id.heart_beat_text, 6);
        sViewsWithIds.put(R.id.user_nice_name_layout, 7);
        sViewsWithIds.put(R.id.user_nice_name, 8);
        sViewsWithIds.put(R.id.user_sex_layout, 9);
        sViewsWithIds.put(R.id.tv_user_sex, 10);
        // The birth date and height texts get slots 11 and 12 but are not kept by the base class.
        sViewsWithIds.put(R.id.tv_user_brith_date, 11);
        sViewsWithIds.put(R.id.user_height, 12);
        sViewsWithIds.put(R.id.ll_location, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.ll_album, 15);
        sViewsWithIds.put(R.id.album, 16);
        sViewsWithIds.put(R.id.ll_notification, 17);
        sViewsWithIds.put(R.id.notification, 18);
        sViewsWithIds.put(R.id.commit_button, 19);
    }

    public ActivityPersonInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twenty is the highest slot in the table (19, for commit_button) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to ShapeImageView from shapeimageviewlib, so user_avatar_view must be
        // that type in the layout or construction fails.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, because nothing is observed.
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
