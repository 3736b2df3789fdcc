/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the given
 * view's context; DefaultImpls holds the bodies. Each method returns quietly when the view is null
 * or the service lookup yields null.
 */
package com.prinolix.heartbeat.common.widget.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {

    public final class DefaultImpls {
        public static void hideKeyboard(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Hiding works on the view's window token; with HIDE_NOT_ALWAYS the manager may
                // keep a keyboard visible that showKeyboard opened with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        public static void showKeyboard(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }

        public static void toggleSoftInput(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The view is used only for the null check and the context lookup; the toggle
                // itself passes 0 for both flags.
                inputMethodManager.toggleSoftInput(0, 0);
            }
        }
    }

    void hideKeyboard(View view);

    void showKeyboard(View view);

    void toggleSoftInput(View view);
}
