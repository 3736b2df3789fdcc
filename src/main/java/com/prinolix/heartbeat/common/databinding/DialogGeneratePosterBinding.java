/*
 * Abstract binding for the dialog_generate_poster layout. It holds six views from that layout,
 * among them a ConstraintLayout content area, a ShapeImageView, two ImageViews and two TextViews,
 * and offers an inflate method that creates the layout without a parent. No observable fields are
 * tracked, so the binding carries only view references.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

public abstract class DialogGeneratePosterBinding extends ViewDataBinding {
    /**
     * Zero, matching the local field count passed in the constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView closeButton;
    public final ConstraintLayout content;
    public final ShapeImageView defunctHead;
    public final TextView saveButton;
    public final ImageView userIdCode;
    public final TextView userNameView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters arrive in field declaration order (closeButton, content, defunctHead, saveButton,
     * userIdCode, userNameView) and each is stored unchanged, so a subclass must pass its views in
     * exactly this order.
     */
    public DialogGeneratePosterBinding(Object _bindingComponent, View _root
            , ImageView closeButton
            , ConstraintLayout content
            , ShapeImageView defunctHead
            , TextView saveButton
            , ImageView userIdCode
            , TextView userNameView
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.content = content;
        this.defunctHead = defunctHead;
        this.saveButton = saveButton;
        this.userIdCode = userIdCode;
        this.userNameView = userNameView;
    }

    /** Inflates R.layout.dialog_generate_poster without a parent and binds it. */
    public static DialogGeneratePosterBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the inflated layout unattached inside
        // the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_generate_poster, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
