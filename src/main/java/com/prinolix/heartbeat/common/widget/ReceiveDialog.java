/*
 * Builder for a non-cancelable dialog on dialog_receive, set up entirely in its constructor. It
 * inflates the data binding, hands the root to BaseDialog.Builder as content, and wires the close
 * and receive views directly. setContent fills in the title and reward text. The receive view
 * dismisses first and then calls the stored listener.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prinolix.heartbeat.common.databinding.DialogReceiveBinding;

import net.mmkj.lumao.R;

/**
 * "Reward received" dialog on the home page: a title, the reward line, a receive view that hands
 * over to the item listener, and a close button.
 */
public final class ReceiveDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /** Called when the user takes the reward (after the dialog is dismissed). */
        public interface OnItemClickListener {
            void onAgreeClick();
        }

        private final DialogReceiveBinding binding;
        private OnItemClickListener listener;

        public Builder(Context context) {
            super(context);
            // Inflated with a null parent, the root stays detached, so create() can set it as the
            // dialog's content directly.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_receive, null, false);
            setContentView(binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            // false makes back presses and outside touches do nothing, so only the two wired views
            // close the dialog.
            setCancelable(false);
            // Slots as DialogReceiveBindingImpl passes them: iconImage = img_close,
            // titleText = title, subtitleText = tv_content1, actionText = showad (the receive view).
            binding.iconImage.setOnClickListener(view -> onCloseClick(this, view));
            // These handlers go on the bound views themselves and bypass the builder's id-keyed
            // listener list, so they need no view ids.
            binding.actionText.setOnClickListener(view -> onReceiveClick(this, view));
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContent(String title, String content) {
            // These write straight into the bound views, so they work before or after show().
            binding.titleText.setText(title);
            binding.subtitleText.setText(content);
            return this;
        }

        public static void onCloseClick(Builder builder, View view) {
            builder.dismiss();
        }

        public static void onReceiveClick(Builder builder, View view) {
            builder.dismiss();
            // The listener is optional; with none set, receiving only closes the dialog.
            if (builder.listener != null) {
                builder.listener.onAgreeClick();
            }
        }
    }
}
