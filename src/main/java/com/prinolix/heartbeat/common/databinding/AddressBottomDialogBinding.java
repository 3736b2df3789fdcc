/*
 * Final class that meets the ViewBinding contract through its one getRoot override.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AddressBottomDialogBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
