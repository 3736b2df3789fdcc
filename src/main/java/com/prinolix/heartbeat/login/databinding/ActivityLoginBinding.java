/*
 * Abstract data-binding base for the login screen. It holds one final view reference per field,
 * each assigned once from the constructor arguments. Callers reach the views through these fields
 * instead of looking them up by id.
 */
package com.prinolix.heartbeat.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_login; each view has one field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /** The agreement check box (cb_agreement). */
    public final CheckBox cbAgreement;
    /** The account login button (login_button); LoginActivity gives it the account-login listener. */
    public final TextView loginButton;
    /** The WeChat login icon (login_wechat). */
    public final ImageView loginWechat;
    /** The password field (password_view). */
    public final EditText passwordView;
    /** The link to the register screen (register). */
    public final TextView register;
    /** The agreement and privacy text with its clickable spans (tv_agreement_privacy). */
    public final TextView tvLoPrivacy;
    /** The title at the top, padded below the status bar by ImmersionBar (tv_title). */
    public final TextView llLoImmerSn;
    /** The user name (phone number) field (user_name_view). */
    public final EditText userNameView;

    /**
     * Several parameters share a type: the TextViews loginButton, register, tvLoPrivacy and
     * llLoImmerSn, and the EditTexts passwordView and userNameView. Callers must keep this exact
     * order; a swap compiles but binds the wrong view, e.g. the password field into userNameView.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root
            , CheckBox cbAgreement
            , TextView loginButton
            , ImageView loginWechat
            , EditText passwordView
            , TextView register
            , TextView tvLoPrivacy
            , TextView llLoImmerSn
            , EditText userNameView) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.cbAgreement = cbAgreement;
        this.loginButton = loginButton;
        this.loginWechat = loginWechat;
        this.passwordView = passwordView;
        this.register = register;
        this.tvLoPrivacy = tvLoPrivacy;
        this.llLoImmerSn = llLoImmerSn;
        this.userNameView = userNameView;
    }
}
