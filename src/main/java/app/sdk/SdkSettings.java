/*
 * Two global UI settings for the SDK screens; mode starts at 0 and colors at null until assigned.
 */
package app.sdk;

import app.theme.ColorStyle;

/**
 * UI settings for the SDK screens, set once in App.initAdSdks.
 */
public final class SdkSettings {
    public static int mode;
    public static ColorStyle colors;

    private SdkSettings() {
    }
}
