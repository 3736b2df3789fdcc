package pool;

import androidx.core.util.Pools;

public abstract class FactoryPools {

    // Glide's empty resetter: pooled objects are handed back as they are.
    public static final Resetter<Object> resetter = object -> { };

    public static <T> FactoryPool<T> create(          int size, Factory<T> factory) {
      Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
      // Unchecked cast. Every pool made here shares this one resetter, so it must accept any T.
      Resetter<T> resetter = (Resetter<T>) FactoryPools.resetter;
      return new FactoryPool<>(pool, factory, resetter);
    }

}
