/*
 * Pool entries expose their Verifier, whose released flag is volatile, so a write from one thread
 * is seen by a read on another.
 */
package pool;

/**
 * An object handed out by a FactoryPool that tracks whether it is back in the pool. (Glide's own
 * FactoryPools.Poolable flags its StateVerifier through a package-private setter, which code
 * outside Glide cannot reach, so this pool has its own.)
 */
public interface Poolable {
    Verifier getVerifier();

    /** Holds the released flag that FactoryPool sets on acquire and release. */
    final class Verifier {
        public volatile boolean released;
    }
}
