package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Four views and no observable fields. vipItemView is a ConstraintLayout inside the item root, not
 * the root itself.
 */
@SuppressWarnings("unchecked")
public abstract class ItemWithdrawalProjectBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final ImageView cbAgreement;
    @NonNull
        public final TextView serviceAmountDay;
    @NonNull
        public final TextView serviceDuration;
    @NonNull
        public final ConstraintLayout vipItemView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is cbAgreement, serviceAmountDay, serviceDuration, vipItemView. This is not
     * the slot order used by the implementation.
     */
    public ItemWithdrawalProjectBinding(Object bindingComponent, View root
        , ImageView cbAgreement
        , TextView serviceAmountDay
        , TextView serviceDuration
        , ConstraintLayout vipItemView
    ) {
        super(bindingComponent, root, 0);
            this.cbAgreement = cbAgreement;
            this.serviceAmountDay = serviceAmountDay;
            this.serviceDuration = serviceDuration;
            this.vipItemView = vipItemView;
    }

}
