/*
 * Holds a constant zero that is assigned in a static initializer.
 */
package app.device;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new String(ImageUtil.hexToBytes("414553"));
    }
}
