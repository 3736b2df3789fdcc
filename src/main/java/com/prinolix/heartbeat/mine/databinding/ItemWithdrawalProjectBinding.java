/*
 * Holds the check image, two TextViews and an inner ConstraintLayout of the
 * item_withdrawal_project list item, and inflates that layout into a binding.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

@SuppressWarnings("unchecked")
public abstract class ItemWithdrawalProjectBinding extends ViewDataBinding {
    /**
     * Zero, matching the 0 given to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final ImageView agreementCheckBox;
    @NonNull
        public final TextView amountDay;
    @NonNull
        public final TextView duration;
    /**
     * A ConstraintLayout inside the item, held in its own slot apart from the item's root, which
     * the subclass handles separately.
     */
    @NonNull
        public final ConstraintLayout vipItemView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is agreementCheckBox, amountDay, duration, vipItemView. This is not
     * the slot order used by the implementation.
     */
    public ItemWithdrawalProjectBinding(Object bindingComponent, View root
        , ImageView agreementCheckBox
        , TextView amountDay
        , TextView duration
        , ConstraintLayout vipItemView
    ) {
        // Views are stored as given. amountDay and duration are both TextViews, so a swapped pair
        // compiles and shows each text in the other view.
        super(bindingComponent, root, 0);
            this.agreementCheckBox = agreementCheckBox;
            this.amountDay = amountDay;
            this.duration = duration;
            this.vipItemView = vipItemView;
    }

    /** Inflates R.layout.item_withdrawal_project into {@code root} (attached only if asked) and binds it. */
    public static ItemWithdrawalProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_project, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
