/*
 * Concrete binding for activity_web. The constructor maps the inflated tree into an array indexed
 * by view id, casts each slot into a field of the base class, and marks the binding dirty. It has
 * no variables or observed fields, so executeBindings does nothing but clear the dirty flag, and
 * no view is updated.
 */
package com.prinolix.heartbeat.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

  /**
   * Gives mapBindings the array slot for each view id: toolBar 1, back_button 2, tv_title 3. Slot
   * 0 holds the tagged root, which becomes rootLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }


  public ActivityWebBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        null, ActivityWebBindingImpl.sViewsWithIds));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2],(LinearLayout) bindings[0],(Toolbar) bindings[1], (AppCompatTextView) bindings[3]);
    // Removes the layout tag from rootLayout once mapping is done. setRootTag then stores this
    // binding on the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only dirty bit this binding uses. requestRebind schedules executeBindings,
        // which resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Pending until executeBindings clears the flag. The field starts with all bits set, and
        // the constructor's invalidateAll sets it to 1.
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
