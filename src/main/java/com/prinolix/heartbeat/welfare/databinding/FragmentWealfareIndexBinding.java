/*
 * Holds the single id'd view of fragment_wealfare_index as a final field, set once from the view
 * the Impl finds in slot 1.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_wealfare_index (IndexFragment): its score area.
 */
public abstract class FragmentWealfareIndexBinding extends ViewDataBinding {
    public final LinearLayout scoreLayout;

    public FragmentWealfareIndexBinding(Object _bindingComponent, View _root
            , LinearLayout scoreLayout) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.scoreLayout = scoreLayout;
    }
}
