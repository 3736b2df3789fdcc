/*
 * Exposes the single TextView of R.layout.item_search_bottom_sheet as a typed field, and inflates
 * that layout through the default binding component.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public abstract class ItemSearchBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchTitle;

    public ItemSearchBottomSheetBinding(Object _bindingComponent, View _root, TextView searchTitle) {
        // A count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.searchTitle = searchTitle;
    }
    public static final int rootId =0;

    /** Inflates R.layout.item_search_bottom_sheet into parent (attached only when attachToParent) and binds it. */
    public static ItemSearchBottomSheetBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type;
        // getDefaultComponent returns whatever component was set on DataBindingUtil, which may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_bottom_sheet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
