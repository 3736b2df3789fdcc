/*
 * Abstract binding for the dialog_error layout that exposes one TextView field and inflates the
 * layout without a parent, leaving attachment to the caller.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
    /**
     * Zero, consistent with the zero passed as local field count in the constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView tipTextView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogErrorBinding(Object _bindingComponent, View _root
            , TextView tipTextView
    ) {
        super(_bindingComponent, _root, 0);
        this.tipTextView = tipTextView;
    }

    /** Inflates R.layout.dialog_error without a parent and binds it. */
    public static DialogErrorBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is returned inside the
        // binding without being attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
