/*
 * Builds a dimmed, non-cancelable dialog from an inflated rule layout, using the toast animation
 * style. Its close button is the only dismissal path wired here, and it goes through the static
 * onCloseClick helper.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolix.heartbeat.common.databinding.DialogActiveRuleViewBinding;

public final class GenerateRuleDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private DialogActiveRuleViewBinding binding;

        public Builder(Context context) {
            super(context);
            binding = DialogActiveRuleViewBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            // Back presses and outside taps do not dismiss, so the close button must stay
            // reachable.
            setCancelable(false);
            binding.closeButton.setOnClickListener(view -> {
                onCloseClick(Builder.this, view);
            });
        }

        /**
         * Dismisses the dialog built by the builder passed in.
         */
        public static void onCloseClick(Builder this$0, View view) {
            this$0.dismiss();
        }


    }

}
