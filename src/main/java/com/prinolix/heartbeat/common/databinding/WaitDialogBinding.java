/*
 * A ViewBinding with no fields whose getRoot returns null, so callers must expect null.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WaitDialogBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
