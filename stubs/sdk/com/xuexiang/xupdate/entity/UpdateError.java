// Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry serves.
package com.xuexiang.xupdate.entity;

import android.content.Context;

/**
 * Update error type; init loads its message table from the app's context.
 */
public final class UpdateError {
    private static Context appContext;

    private UpdateError() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
