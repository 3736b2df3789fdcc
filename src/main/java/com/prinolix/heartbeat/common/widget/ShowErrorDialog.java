package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.bumptech.glide.e_2;
import com.prinolix.heartbeat.common.databinding.DialogErrorBinding;

public final class ShowErrorDialog {

    /**
     * Builds a dimmed, non-cancelable dialog that shows one error message, set through setMessage.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {
        private DialogErrorBinding binding;

        public Builder(Context context) {
            super(context);
            e_2.u(context);

            // Inflated in the constructor so that setMessage can reach tipTextView as soon as the
            // builder exists.
            DialogErrorBinding inflate = DialogErrorBinding.inflate(LayoutInflater.from(context));
            e_2.w(inflate, "inflate(LayoutInflater.from(context))");
            this.binding = inflate;
            setContentView(this.binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            // Not cancelable, so closing it is left to the code that shows it.
            setCancelable(false);
        }

        public final Builder setMessage(String str) {
            e_2.x(str, "str");
            binding.tipTextView.setText(str);
            return this;
        }

    }

}
