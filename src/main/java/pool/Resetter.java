/*
 * Restores a pooled object to a reusable state when it is released.
 */
package pool;

public interface Resetter<T> {
    void reset(T object);
}
