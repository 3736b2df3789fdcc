/*
 * Holds the profile screen's views as final fields, each received once from a subclass's
 * constructor call, so screen code can fill the avatar, nickname and number and react to the title
 * bar and rows. The binding observes no data and shows nothing by itself.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Binding of activity_person_info: the user's avatar, nickname and number, and the rows below.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    public final TextView album;
    public final ImageView backButton;
    public final TextView commitButton;
    public final FrameLayout flTitle;
    /** The user number (heart_beat_text). */
    public final TextView invitedNoView;
    public final TextView location;
    public final TextView notification;
    public final ShapeImageView userAvatarView;
    /** The nickname (user_nice_name). */
    public final TextView nickNameView;

    /**
     * Six of the nine arguments are TextViews in field order. Because they share a type, passing
     * location and notification swapped would compile and show each value in the other's row.
     */
    public ActivityPersonInfoBinding(Object _bindingComponent, View _root
            , TextView album
            , ImageView backButton
            , TextView commitButton
            , FrameLayout flTitle
            , TextView invitedNoView
            , TextView location
            , TextView notification
            , ShapeImageView userAvatarView
            , TextView nickNameView) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.album = album;
        this.backButton = backButton;
        this.commitButton = commitButton;
        this.flTitle = flTitle;
        this.invitedNoView = invitedNoView;
        this.location = location;
        this.notification = notification;
        this.userAvatarView = userAvatarView;
        this.nickNameView = nickNameView;
    }
}
