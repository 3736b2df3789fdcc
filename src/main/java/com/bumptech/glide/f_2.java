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

public final class f_2 {
    public final ArrayMap a;
    public final GlideExperiments.Builder b;
    public Engine c;
    public BitmapPool d;
    public ArrayPool e;
    public MemoryCache f;
    public DelegatingExecutorService g;
    public DelegatingExecutorService h;
    public DiskCache.Factory i;
    public MemorySizeCalculator j;
    public ConnectivityMonitorFactory k;
    public final int l;
    public final Glide.RequestOptionsFactory m;
    public RequestManagerRetriever.RequestManagerFactory n;
    public DelegatingExecutorService o;
    public List p;

    /**
     * m is built last and hands out fresh default RequestOptions each time. The other fields start
     * null.
     */
    public f_2() {
        this.a = new ArrayMap();
        this.b = new GlideExperiments.Builder();
        this.l = 4;
        this.m = () -> new RequestOptions();
    }
}
