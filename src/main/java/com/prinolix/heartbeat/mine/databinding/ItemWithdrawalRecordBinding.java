package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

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
        public final ShapeImageView avatar;
    @NonNull
        public final TextView status;
    @NonNull
        public final TextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * avatar is the second parameter and date the third, while the fields are assigned in a
     * different order. Swapping them would not compile, since date is a TextView.
     */
    public ItemWithdrawalRecordBinding(Object bindingComponent, View root
        , TextView amount
        , ShapeImageView avatar
        , TextView date
        , TextView status
        , TextView title
    ) {
        super(bindingComponent, root, 0);
            this.amount = amount;
            this.date = date;
            this.avatar = avatar;
            this.status = status;
            this.title = title;
    }

    /** Inflates R.layout.item_withdrawal_record into {@code root} (attached only if asked) and binds it. */
    public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_record, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
