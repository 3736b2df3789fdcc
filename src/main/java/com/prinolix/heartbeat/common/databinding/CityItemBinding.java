/*
 * Abstract binding for the city_item layout that holds a TextView and an ImageView from that
 * layout and offers an inflate entry point; the concrete subclass fills both fields from its
 * mapped view array.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public abstract class CityItemBinding extends ViewDataBinding {
    /**
     * Zero, equal to the local field count passed to the superclass, since no observable fields
     * are watched.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView addressCityNameView;
    public final ImageView selectedAddressImageView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CityItemBinding(Object _bindingComponent, View _root
            , TextView addressCityNameView
            , ImageView selectedAddressImageView
    ) {
        super(_bindingComponent, _root, 0);
        this.addressCityNameView = addressCityNameView;
        this.selectedAddressImageView = selectedAddressImageView;
    }

    /** Inflates R.layout.city_item into parent (attached only when attachToParent) and binds it. */
    public static CityItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return of inflateInternal is inferred as CityItemBinding, and the default
        // DataBindingComponent is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.city_item, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
