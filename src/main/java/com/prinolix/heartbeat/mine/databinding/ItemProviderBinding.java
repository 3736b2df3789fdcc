package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Three views and no observable fields.
 */
@SuppressWarnings("unchecked")
public abstract class ItemProviderBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final ImageView cbAgreement;
    @NonNull
        public final TextView tvDesc;
    @NonNull
        public final TextView tvName;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Unlike the other bindings, root comes first and bindingComponent last. The usual order does
     * not compile, because a binding component is not a View.
     */
    public ItemProviderBinding(View root
        , ImageView cbAgreement
        , TextView tvDesc
        , TextView tvName
        , Object bindingComponent
    ) {
        super(bindingComponent, root, 0);
            this.cbAgreement = cbAgreement;
            this.tvDesc = tvDesc;
            this.tvName = tvName;
    }

}
