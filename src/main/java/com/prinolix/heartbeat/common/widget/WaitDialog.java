/*
 * Builder for a wait prompt dialog that uses the wait_dialog layout, the toast animation, no
 * background dimming and no cancellation.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.mmkj.lumao.R;

/**
 * 等待提示 Dialog
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            Intrinsics.checkNotNull(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);
        }

    }

}
