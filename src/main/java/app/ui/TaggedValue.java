package app.ui;

import java.io.Serializable;

import viewstate.Identified;

/**
 * Immutable value with an int tag. Serializing succeeds only if the value itself is serializable.
 */
public final class TaggedValue implements Identified, Serializable {
    public final int tag;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.tag = i;
        this.value = obj;
    }
}
