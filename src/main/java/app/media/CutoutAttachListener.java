/*
 * Waits for a view to be attached, then, if its window insets report a display cutout, lets the
 * given window lay out into the short-edge cutout area.
 */
package app.media;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Updates the window attributes once the view is attached to a window that has a display cutout.
 */
public final class CutoutAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public CutoutAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Removing itself first makes the listener one-shot; the insets are read here because a
        // view only has root insets once it is attached.
        v.removeOnAttachStateChangeListener(this);
        if (v.getRootWindowInsets() != null && v.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
