package com.prinolix.heartbeat.common.widget.action;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {

    public final class DefaultImpls {
        /**
         * A null view, or a missing input method service, makes each of these methods do nothing.
         */
        public static void hideKeyboard(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 2 is HIDE_NOT_ALWAYS, so the keyboard stays up if the user opened it
                // explicitly.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
        }

        public static void showKeyboard(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 2 is SHOW_FORCED, which keeps the keyboard shown until it is hidden
                // explicitly.
                inputMethodManager.showSoftInput(view, 2);
            }
        }

        public static void toggleSoftInput(KeyboardAction receiver, View view) {
            if (view == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // Here view only supplies the context; the toggle is not tied to its window.
                inputMethodManager.toggleSoftInput(0, 0);
            }
        }
    }

    void hideKeyboard(View view);

    void showKeyboard(View view);

    void toggleSoftInput(View view);
}
