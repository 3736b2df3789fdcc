/*
 * Holds the password change screen's inputs, button and title bar as final fields that a subclass
 * supplies once through the constructor; reading or comparing the entered text is left to the code
 * that uses these fields.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_modify_password: the old password, the new one twice, and the submit button.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    public final ImageView backButton;
    /** The submit button (commit_button). */
    public final TextView submitButton;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    public final EditText etTwoNewPassword;
    /** The title bar (fl_title). */
    public final FrameLayout titleLayout;

    /**
     * The three EditText arguments come as new, old, then repeated new. A caller passing them in
     * another order still compiles and would read the old password from the wrong box.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root
            , ImageView backButton
            , TextView submitButton
            , EditText etNewPassword
            , EditText etOldPassword
            , EditText etTwoNewPassword
            , FrameLayout titleLayout) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etTwoNewPassword = etTwoNewPassword;
        this.titleLayout = titleLayout;
    }
}
