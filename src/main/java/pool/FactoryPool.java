/*
 * Wraps a pool so that acquire creates an object through the factory when the pool is empty, and
 * release resets the object before returning it to the pool.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool<T> implements Pools.Pool<T> {
   public final Pools.Pool<T> pool;
   public final Factory<T> factory;
   public final Resetter<T> resetter;

   public FactoryPool(Pools.SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
   }

   @Override
   public T acquire() {
      T result = pool.acquire();
      if (result == null) {
         result = factory.create();
         if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
            Log.v("FactoryPools", "Created new " + result.getClass());
         }
      }

      // Poolable objects have their verifier flag cleared on acquire and set on release, which
      // records whether the holder has given them back.
      if (result instanceof Poolable) {
         ((Poolable) result).getVerifier().released = false;
      }
      return result;
   }

   @Override
   public boolean release(T instance) {
      if (instance instanceof Poolable) {
         ((Poolable) instance).getVerifier().released = true;
      }
      // Resetting before the object re-enters the pool means the next acquirer gets it already
      // reset; the wrapped pool's answer is returned as is.
      resetter.reset(instance);
      return pool.release(instance);
   }
}
