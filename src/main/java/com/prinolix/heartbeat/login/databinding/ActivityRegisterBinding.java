/*
 * Abstract binding for the register screen that holds its four text views as public final fields,
 * so callers can reach them directly.
 */
package com.prinolix.heartbeat.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView tvAgreementPrivacy;

  @NonNull
  public final TextView tvTitle;

  @SuppressWarnings("this-escape")
  public ActivityRegisterBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull TextView loginButton, @NonNull TextView registerButton,
      @NonNull TextView tvAgreementPrivacy, @NonNull TextView tvTitle) {
    // The 0 is the count of observable local fields, and this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.tvTitle = tvTitle;
  }
}
