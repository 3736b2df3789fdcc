/*
 * Dialog base with a self-typed builder. Its setters record the content view, animation, dimming,
 * cancelability and click listeners, and create() applies them to one BaseDialog exactly once.
 * Subclass builders name themselves as B, so chained setters keep returning the subclass type.
 * Click listeners are kept in a SparseArray by view id and bound at create(), or at once if the
 * dialog already exists. Other settings changed after create() do not reach the dialog.
 */
package com.prinolix.heartbeat.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Base of the app's dialogs: a plain android Dialog built through the fluent {@link Builder}
 * (content view, animation, dimming, cancelability and per-view click listeners).
 */
public class BaseDialog extends Dialog {

    /** Click on a view of the dialog's content, with the dialog it belongs to. */
    public interface OnClickListener {
        void onClick(BaseDialog baseDialog, View view);
    }

    public BaseDialog(Context context) {
        // Every dialog starts from the platform's light material dialog theme without an action
        // bar; create() then overrides the window background and size.
        super(context, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
    }

    /**
     * Collects the dialog's settings; create() builds the dialog once, show() creates it if needed
     * and shows it, dismiss() closes it.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private boolean backgroundDimEnabled = true;
        private boolean cancelable = true;
        private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout with attachToRoot false resolves the
            // root's layout params without attaching the view anywhere.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            this.contentView = view;
            // The cast is unchecked; it holds because each subclass declares itself as B, as
            // ReceiveDialog.Builder does with Builder<Builder>.
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            this.backgroundDimEnabled = enabled;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /** Listener for the content view with the given id; applied when the dialog is created. */
        public B setOnClickListener(int viewId, OnClickListener listener) {
            // A second call with the same id replaces the earlier listener.
            clickListeners.put(viewId, listener);
            // Before create() there is no dialog, so binding waits for create(); after it, the
            // view is wired immediately.
            if (dialog != null && contentView != null) {
                bindClick(viewId, listener);
            }
            return (B) this;
        }

        public Context getContext() {
            return context;
        }

        public String getString(int resId) {
            return context.getString(resId);
        }

        public int getColor(int resId) {
            return ContextCompat.getColor(context, resId);
        }

        public View getContentView() {
            return contentView;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** Builds the dialog on the first call; later calls return the same dialog. */
        public BaseDialog create() {
            // Repeated show() calls therefore reuse one dialog and one set of click bindings.
            if (dialog != null) {
                return dialog;
            }
            if (contentView == null) {
                throw new IllegalStateException("setContentView must be called before create");
            }
            dialog = new BaseDialog(context);
            // A view that still has a parent is detached first, since a view with a parent cannot
            // be added to the dialog's window.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // One flag drives both back-press and outside-touch cancelling, so the two cannot
            // differ.
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // With a transparent window background only the layout's own background shows, and
                // WRAP_CONTENT sizes the window to the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // 0 means no animation was set, so the theme's window animation is kept.
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            // Listeners registered before create() are bound here, in ascending id order as
            // SparseArray keeps them.
            for (int i = 0; i < clickListeners.size(); i++) {
                bindClick(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }
            return dialog;
        }

        public void show() {
            create().show();
        }

        public void dismiss() {
            // Before create() there is nothing to dismiss, so this does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        private void bindClick(int viewId, OnClickListener listener) {
            View view = contentView.findViewById(viewId);
            // An id with no matching view in the content is silently skipped.
            if (view != null) {
                // The lambda reads the dialog field at click time; it is set by then, because
                // bindClick only runs once the dialog exists.
                view.setOnClickListener(v -> listener.onClick(dialog, v));
            }
        }
    }
}
