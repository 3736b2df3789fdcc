/*
 * Holds the image loader's experiment flags as a map.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GlideExperimentFlags {
    public final Map experiments;

    public GlideExperimentFlags() {
        // Unlike the copying constructor, this one leaves a mutable, empty HashMap.
        this.experiments = new HashMap();
    }

    /**
     * A null map makes new HashMap throw NullPointerException.
     */
    public GlideExperimentFlags(final Map experiments) {
        // Copies the map, so later changes to the argument do not show here, and the field is read-only.
        // (Glide's GlideExperiments.Builder keeps this map private, so it is passed in directly.)
        this.experiments = Collections.unmodifiableMap(new HashMap(experiments));
    }
}
