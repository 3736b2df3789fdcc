/*
 * Turns any object into the text to show for it.
 */
package app.wheel.callback;

public interface TextFormatter {
    String format(Object obj);
}
