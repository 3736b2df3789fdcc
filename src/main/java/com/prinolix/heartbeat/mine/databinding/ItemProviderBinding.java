/*
 * Holds the check image and two TextViews of the provider list item and inflates that item's
 * layout into a binding.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

@SuppressWarnings("unchecked")
public abstract class ItemProviderBinding extends ViewDataBinding {
    /**
     * Zero, matching the 0 given to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final ImageView agreementCheckBox;
    @NonNull
        public final TextView desc;
    @NonNull
        public final TextView name;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Unlike the other bindings here, root comes first and bindingComponent last. The super call
     * below restores the order ViewDataBinding expects.
     */
    public ItemProviderBinding(View root
        , ImageView agreementCheckBox
        , TextView desc
        , TextView name
        , Object bindingComponent
    ) {
        // desc and name are both TextViews, so a caller that swaps them still compiles and shows
        // each text in the other view.
        super(bindingComponent, root, 0);
            this.agreementCheckBox = agreementCheckBox;
            this.desc = desc;
            this.name = name;
    }

    /** Inflates R.layout.item_provider into {@code root} (attached only if asked) and binds it. */
    public static ItemProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_provider, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
