/*
 * Builder for a non-cancelable error dialog: the constructor inflates the error layout through
 * view binding and sets it as the content, with the toast animation and a dimmed background, and
 * setMessage fills its tip text.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.databinding.DialogErrorBinding;

public final class ShowErrorDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private DialogErrorBinding binding;

        public Builder(Context context) {
            super(context);
            Intrinsics.checkNotNull(context);

            DialogErrorBinding inflate = DialogErrorBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
            this.binding = inflate;
            setContentView(this.binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            setCancelable(false);
        }

        /**
         * Returns this builder so calls can be chained; a null message throws before the text view
         * is touched.
         */
        public final Builder setMessage(String str) {
            Intrinsics.checkNotNullParameter(str, "str");
            binding.tipTextView.setText(str);
            return this;
        }

    }

}
