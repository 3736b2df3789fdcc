/*
 * Contract for a screen host: its layout id and root view, and ways to release it and to show its
 * content.
 */
package app.ui;

import android.view.View;

public interface StateView {
        int getLayoutId();

        View getRootView();

        void release();

        void showContent();
    }
