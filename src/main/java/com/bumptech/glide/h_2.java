package com.bumptech.glide;

import matrix.Matrix3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map a;

    public h_2() {
        this.a = new HashMap();
    }

    public h_2(final Matrix3 matrix3) {
        // Copies the map, so later changes to matrix3 do not show here, and a is read-only.
        this.a = Collections.unmodifiableMap(new HashMap((Map) matrix3.values));
    }
}
