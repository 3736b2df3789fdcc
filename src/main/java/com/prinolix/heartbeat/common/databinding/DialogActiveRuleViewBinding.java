package com.prinolix.heartbeat.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActiveRuleViewBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView closeButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Zero local fields; only the close button view is kept for callers.
     */
    public DialogActiveRuleViewBinding(Object _bindingComponent, View _root
            , ImageView closeButton
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }

}
