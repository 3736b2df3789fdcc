/*
 * Abstract binding for the privacy dialog layout, exposing the agree button, the second content
 * text and the disagree button as text views set once in the constructor.
 */
package com.prinolix.heartbeat.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    public static final int $stable = 0;
    public final TextView tvAgree;
    public final TextView tvContent2;
    public final TextView tvDisagree;

    public DialogPrivacyBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.tvAgree = textView;
        this.tvContent2 = textView2;
        this.tvDisagree = textView3;
    }
}
