package pool;

import androidx.core.util.Pools;

import common.StorageManager;

public abstract class FactoryPools {

    public static final StorageManager resetter = new StorageManager(21);

    public static <T> FactoryPool<T> create(          int size, Factory<T> factory) {
      Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
      // Unchecked cast. Every pool made here shares this one resetter, so it must accept any T.
      Resetter<T> resetter = (Resetter<T>) FactoryPools.resetter;
      return new FactoryPool<>(pool, factory, resetter);
    }

}
