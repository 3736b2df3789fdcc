package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import r0.v_2;
import app.media2.TypedWrapper;

import java.util.List;
import java.util.Map;

/**
 * k is a single static instance shared by every g_2.
 */
public final class g_2 extends ContextWrapper {
    public static final a_2 k;
    public f1.e_2 j;
    public final s0.g_2 a;
    public final l_2 b;
    public final a5.a_2 c;
    public final TypedWrapper d;
    public final List e;
    public final Map f;
    public final v_2 g;
    public final h_2 h;
    public final int i;

    static {
        k = new a_2();
    }

    /**
     * Note that f comes before e in the parameters but after it in the fields.
     */
    public g_2(final Context context, final s0.g_2 a, final l_2 b, final a5.a_2 c, final TypedWrapper d, final ArrayMap f, final List e, final v_2 g, final h_2 h, final int i) {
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
