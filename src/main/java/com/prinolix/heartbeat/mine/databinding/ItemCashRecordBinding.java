/*
 * Holds three TextViews of the cash record list item and inflates that item's layout into a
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
public abstract class ItemCashRecordBinding extends ViewDataBinding {
    /**
     * 0 matches the local field count passed to the base constructor: no observable fields are
     * tracked.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView positionCareerLayout;
    @NonNull
        public final TextView time;
    @NonNull
        public final TextView money;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive in the order positionCareerLayout, time, money. The base stores them without
     * checks.
     */
    public ItemCashRecordBinding(Object bindingComponent, View root
        , TextView positionCareerLayout
        , TextView time
        , TextView money
    ) {
        super(bindingComponent, root, 0);
            this.positionCareerLayout = positionCareerLayout;
            this.time = time;
            this.money = money;
    }

    /** Inflates R.layout.item_cash_record into {@code root} (attached only if asked) and binds it. */
    public static ItemCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
        // The concrete binding object comes from the data binding mapper for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_record, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
