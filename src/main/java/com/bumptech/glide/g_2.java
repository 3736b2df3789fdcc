package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;
import java.util.Map;

/**
 * k is a single static instance shared by every g_2.
 */
public final class g_2 extends ContextWrapper {
    public static final GenericTransitionOptions k;
    public RequestOptions j;
    public final ArrayPool a;
    public final GlideSuppliers.GlideSupplier<Registry> b;
    public final ImageViewTargetFactory c;
    public final Glide.RequestOptionsFactory d;
    public final List e;
    public final Map f;
    public final Engine g;
    public final h_2 h;
    public final int i;

    static {
        k = new GenericTransitionOptions();
    }

    /**
     * Note that f comes before e in the parameters but after it in the fields.
     */
    public g_2(final Context context, final ArrayPool a, final GlideSuppliers.GlideSupplier<Registry> b, final ImageViewTargetFactory c, final Glide.RequestOptionsFactory d, final ArrayMap f, final List e, final Engine g, final h_2 h, final int i) {
        // Keeps only the application context, so holding this object does not keep an Activity
        // alive.
        super(context.getApplicationContext());
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
