/*
 * Holds the single TextView of the explain list item and inflates that item's layout into a
 * binding.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

@SuppressWarnings("unchecked")
public abstract class ItemExplainBinding extends ViewDataBinding {
    /**
     * Zero, like the count given to the base constructor, since the item observes no fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView prompt;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemExplainBinding(Object bindingComponent, View root
        , TextView prompt
    ) {
        super(bindingComponent, root, 0);
            // Stored without a null check, so a null slot from the subclass would leave prompt
            // null despite @NonNull.
            this.prompt = prompt;
    }

    /** Inflates R.layout.item_explain into {@code root} (attached only if asked) and binds it. */
    public static ItemExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_explain, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
