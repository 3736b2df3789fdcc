/*
 * Lazily computes a Boolean once with double-checked locking; the volatile flag lets later readers
 * skip the lock, and it is set only after value has been written.
 */
package app.media;

/**
 * Computes a check once and caches its result.
 */
public abstract class CachedCheck {
    public volatile boolean computed = false;
    public Boolean value;

    public CachedCheck() {
    }

    public final Object get() {
        if (this.computed) {
            return this.value;
        }
        synchronized (this) {
            if (!this.computed) {
                this.value = ((RomCheck) this).compute();
                this.computed = true;
            }
        }
        return this.value;
    }
}
