/*
 * Abstract binding that holds five views: a FrameLayout, an ImageView and three TextViews. Unlike
 * the other dialog bindings here it has no inflate method, so instances come only through a
 * subclass constructor.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogReceiveBinding extends ViewDataBinding {
    /**
     * Zero, the same local field count the constructor passes up.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView actionText;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order (frameContainer, iconImage, titleText, subtitleText, actionText) differs
     * from field declaration order, so callers must follow this signature rather than the field
     * list.
     */
    public DialogReceiveBinding(Object _bindingComponent, View _root
            , FrameLayout frameContainer
            , ImageView iconImage
            , TextView titleText
            , TextView subtitleText
            , TextView actionText
    ) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
