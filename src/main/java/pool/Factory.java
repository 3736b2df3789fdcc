/*
 * Creates a new instance when a pool has none to hand out.
 */
package pool;

public interface Factory<T> {
    T create();
}
