/*
 * Dismisses a folder popup on click. Index 0 always calls its dismiss(), while any other index
 * calls it only on API levels below 23 (Android M) and does nothing on newer ones.
 */
package app.picture.popup;

import android.os.Build;
import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final int index;
    public final FolderPopupWindow popup;

    public PopupDismissClickListener(FolderPopupWindow folderPopupWindow, int i) {
        this.index = i;
        this.popup = folderPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        FolderPopupWindow folderPopupWindow = this.popup;
        switch (i) {
            case 0:
                folderPopupWindow.dismiss();
                return;
            default:
                // Stays true only when SDK_INT is below 23; for example, 22 dismisses, while 23 or
                // higher returns without action.
                boolean belowMarshmallow = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    belowMarshmallow = false;
                }
                if (belowMarshmallow) {
                    folderPopupWindow.dismiss();
                    return;
                }
                return;
        }
    }
}
