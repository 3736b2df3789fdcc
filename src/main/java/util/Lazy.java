package util;

/**
 * Another name the app uses for a lazily created value (see lazy.Lazy).
 */
public interface Lazy<T> extends lazy.Lazy<T> {
}
