package lazy;

/**
 * The app's name for Kotlin's Lazy: a value created on first getValue().
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
