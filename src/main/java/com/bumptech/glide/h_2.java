package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map a;

    public h_2() {
        this.a = new HashMap();
    }

    public h_2(final Map experiments) {
        // Copies the map, so later changes to experiments do not show here, and a is read-only.
        // (Glide's GlideExperiments.Builder keeps this map private, so it is passed in directly.)
        this.a = Collections.unmodifiableMap(new HashMap(experiments));
    }
}
