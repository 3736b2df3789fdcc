package com.bumptech.glide;

import androidx.collection.ArrayMap;

import util.thread.DelegatingExecutorService;
import matrix.Matrix3;
import pool.ExecutorPool;
import r0.v_2;
import app.media2.TypedWrapper;

import java.util.List;

public final class f_2 {
    public final ArrayMap a;
    public final Matrix3 b;
    public v_2 c;
    public s0.c d;
    public s0.g_2 e;
    public t0.e_2 f;
    public DelegatingExecutorService g;
    public DelegatingExecutorService h;
    public t0.d_2 i;
    public t0.h_2 j;
    public ExecutorPool k;
    public final int l;
    public final TypedWrapper m;
    public ExecutorPool n;
    public DelegatingExecutorService o;
    public List p;

    /**
     * m is built last, so the this it receives already has a, b and l set. The other fields start
     * null.
     */
    public f_2() {
        this.a = new ArrayMap();
        this.b = new Matrix3(2);
        this.l = 4;
        this.m = new TypedWrapper(this, 2);
    }
}
