package com.prinolix.heartbeat.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class DialogGeneratePosterBinding extends ViewDataBinding {
    /**
     * Zero, the same as the local field count given to super.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView closeButton;
    public final ConstraintLayout contentLayout;
    public final ShapeImageView defunctHead;
    public final TextView saveButton;
    public final ImageView userIdCode;
    public final TextView userNameView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are matched by position. The two ImageView and two TextView parameters can be
     * swapped without a compile error, so keep this order.
     */
    public DialogGeneratePosterBinding(Object _bindingComponent, View _root
            , ImageView closeButton
            , ConstraintLayout contentLayout
            , ShapeImageView defunctHead
            , TextView saveButton
            , ImageView userIdCode
            , TextView userNameView
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.defunctHead = defunctHead;
        this.saveButton = saveButton;
        this.userIdCode = userIdCode;
        this.userNameView = userNameView;
    }

}
