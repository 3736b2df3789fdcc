/*
 * Mutable holder of two ARGB colours; both start at 0 until set.
 */
package app.theme;

/**
 * Colour pair (ARGB ints) for the SDK screens, see SdkSettings.colors.
 */
public final class ColorStyle {
    public int primaryColor;
    public int accentColor;
}
