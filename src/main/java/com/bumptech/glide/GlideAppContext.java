/*
 * A ContextWrapper over the application context that bundles the image loader's shared components
 * and defaults. The constructor stores each argument as the same reference it was given, so later
 * changes to the passed list or map show through these fields. Only logLevel is a plain value.
 */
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
 * DEFAULT_TRANSITION_OPTIONS is a single static instance shared by every GlideAppContext.
 */
public final class GlideAppContext extends ContextWrapper {
    public static final GenericTransitionOptions DEFAULT_TRANSITION_OPTIONS;
    /**
     * The only field the constructor leaves unset, so it starts null; unlike the final fields, it
     * can be reassigned.
     */
    public RequestOptions defaultRequestOptions;
    public final ArrayPool arrayPool;
    public final GlideSuppliers.GlideSupplier<Registry> registry;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
    public final List defaultRequestListeners;
    /**
     * Typed as a plain Map but filled with the ArrayMap passed to the constructor.
     */
    public final Map defaultTransitionOptions;
    public final Engine engine;
    public final GlideExperimentFlags experiments;
    public final int logLevel;

    static {
        // Built once when the class loads; the field is final, so it is never replaced.
        DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions();
    }

    /**
     * Note that defaultTransitionOptions comes before defaultRequestListeners in the parameters but
     * after it in the fields.
     */
    public GlideAppContext(final Context context, final ArrayPool arrayPool, final GlideSuppliers.GlideSupplier<Registry> registry, final ImageViewTargetFactory imageViewTargetFactory, final Glide.RequestOptionsFactory defaultRequestOptionsFactory, final ArrayMap defaultTransitionOptions, final List defaultRequestListeners, final Engine engine, final GlideExperimentFlags experiments, final int logLevel) {
        // Keeps only the application context, so holding this object does not keep an Activity
        // alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.engine = engine;
        this.experiments = experiments;
        this.logLevel = logLevel;
    }
}
