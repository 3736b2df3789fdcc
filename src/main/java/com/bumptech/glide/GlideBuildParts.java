/*
 * Mutable set of image-loader building blocks whose fields line up with GlideAppContext's
 * constructor parameters. Four fields are fixed at construction; the rest start null and are
 * public, so any code can assign them.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;
import util.thread.DelegatingExecutorService;

import java.util.List;

public final class GlideBuildParts {
    public final ArrayMap defaultTransitionOptions;
    public final GlideExperiments.Builder experimentsBuilder;
    public Engine engine;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public MemoryCache memoryCache;
    public DelegatingExecutorService sourceExecutor;
    public DelegatingExecutorService diskCacheExecutor;
    public DiskCache.Factory diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public final int logLevel;
    public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    public DelegatingExecutorService animationExecutor;
    public List defaultRequestListeners;

    /**
     * defaultRequestOptionsFactory is built last and hands out fresh default RequestOptions each time. The other fields start
     * null.
     */
    public GlideBuildParts() {
        // Starts as an empty ArrayMap; only the reference is final, so entries can still be added.
        this.defaultTransitionOptions = new ArrayMap();
        // A new builder for each instance, so two GlideBuildParts never share experiment settings.
        this.experimentsBuilder = new GlideExperiments.Builder();
        // Fixed at Log.INFO and final, so it cannot change after construction.
        this.logLevel = android.util.Log.INFO;
        this.defaultRequestOptionsFactory = () -> new RequestOptions();
    }
}
