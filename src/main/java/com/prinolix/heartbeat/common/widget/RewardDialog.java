/*
 * Builder for a dialog on dialog_reward that fixes its whole setup in the constructor: the binding
 * root as content, toast animation, a dimmed background and no cancelling. The close view only
 * dismisses. The confirm view dismisses first and then calls the listener, so the listener runs
 * after dismiss() has been called.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prinolix.heartbeat.common.databinding.DialogRewardBinding;

import net.mmkj.lumao.R;

/**
 * "Watch a video for a reward" dialog: a title, a content line, a confirm view that hands over to
 * the item listener, and a close button.
 */
public final class RewardDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /** Called when the user confirms (after the dialog is dismissed). */
        public interface OnItemClickListener {
            void onAgreeClick();
        }

        private final DialogRewardBinding binding;
        private OnItemClickListener listener;

        public Builder(Context context) {
            super(context);
            // Inflated with no parent, the root is detached, which lets create() set it as the
            // window's content.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_reward, null, false);
            setContentView(binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            // Only the close and confirm views dismiss it.
            setCancelable(false);
            // Handlers are set on the bound views directly, not through the builder's id-keyed
            // listeners, and each passes this builder to a static handler.
            binding.imgClose.setOnClickListener(view -> onCloseClick(this, view));
            binding.showad.setOnClickListener(view -> onConfirmClick(this, view));
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Writes go straight into the bound views, so the text can change before or after show().
         */
        public Builder setContent(String title, String content) {
            binding.title.setText(title);
            binding.tvContent1.setText(content);
            return this;
        }

        public static void onCloseClick(Builder builder, View view) {
            builder.dismiss();
        }

        public static void onConfirmClick(Builder builder, View view) {
            builder.dismiss();
            // Without a listener, confirming only closes the dialog.
            if (builder.listener != null) {
                builder.listener.onAgreeClick();
            }
        }
    }
}
