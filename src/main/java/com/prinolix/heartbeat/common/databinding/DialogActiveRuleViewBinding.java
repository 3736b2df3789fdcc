/*
 * Abstract binding for the dialog_active_rule_view layout that exposes one ImageView field and
 * inflates the layout with no parent, leaving the caller to attach the root view.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public abstract class DialogActiveRuleViewBinding extends ViewDataBinding {
    /**
     * Zero, matching the local field count handed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView closeButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogActiveRuleViewBinding(Object _bindingComponent, View _root
            , ImageView closeButton
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }

    /** Inflates R.layout.dialog_active_rule_view without a parent and binds it. */
    public static DialogActiveRuleViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_active_rule_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
