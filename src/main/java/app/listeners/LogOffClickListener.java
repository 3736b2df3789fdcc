/*
 * Click handler whose onClick does nothing, so taps are ignored.
 */
package app.listeners;

import android.view.View;

public final class LogOffClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
