package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Five views and no observable fields.
 */
@SuppressWarnings("unchecked")
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView amount;
    @NonNull
        public final TextView date;
    @NonNull
        public final ShapeImageView icon;
    @NonNull
        public final TextView status;
    @NonNull
        public final TextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * icon is the second parameter and date the third, while the fields are assigned in a
     * different order. Swapping them would not compile, since date is a TextView.
     */
    public ItemWithdrawalRecordBinding(Object bindingComponent, View root
        , TextView amount
        , ShapeImageView icon
        , TextView date
        , TextView status
        , TextView title
    ) {
        super(bindingComponent, root, 0);
            this.amount = amount;
            this.date = date;
            this.icon = icon;
            this.status = status;
            this.title = title;
    }

}
