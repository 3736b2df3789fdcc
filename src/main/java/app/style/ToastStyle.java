/*
 * Sets a toast's on-screen position from an integer id.
 */
package app.style;

import android.view.Gravity;
import android.widget.Toast;

/**
 * How toasts look; id picks the placement: 8 (the app's default) is bottom centre, anything else
 * centre of the screen.
 */
public final class ToastStyle {
    public final int id;

    public ToastStyle(int id) {
        this.id = id;
    }

    public void apply(Toast toast) {
        // Offsets are in pixels: bottom edge, horizontally centred, 200 px up; every other id
        // centres the toast with no offset.
        if (id == 8) {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
    }
}
