// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry serves here:
// only the member the app calls. It reads the app's real permission state.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks. "android.permission.NOTIFICATION_SERVICE" is the library's name for the
 * notification switch, read from NotificationManagerCompat; every other name is a manifest
 * permission, read with checkSelfPermission.
 */
public final class XXPermissions {

    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private XXPermissions() {
    }

    /** True only when every permission given is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Only the notification switch is special here; XXPermissions reads other special
            // permissions, such as SYSTEM_ALERT_WINDOW, from their own settings, while this stub
            // passes them to checkSelfPermission.
            boolean granted = NOTIFICATION_SERVICE.equals(permission)
                    ? NotificationManagerCompat.from(context).areNotificationsEnabled()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
