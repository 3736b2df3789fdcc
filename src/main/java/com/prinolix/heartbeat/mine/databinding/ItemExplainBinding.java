package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A single TextView, prompt, and no observable fields.
 */
@SuppressWarnings("unchecked")
public abstract class ItemExplainBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView prompt;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * prompt is stored as received.
     */
    public ItemExplainBinding(Object bindingComponent, View root
        , TextView prompt
    ) {
        super(bindingComponent, root, 0);
            this.prompt = prompt;
    }

}
