/*
 * Abstract binding for the launcher activity layout that exposes its adContainer frame and
 * registers no observed fields with ViewDataBinding.
 */
package com.prinolix.heartbeat.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public ActivityLauncherBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.adContainer = frameLayout;
    }
}
