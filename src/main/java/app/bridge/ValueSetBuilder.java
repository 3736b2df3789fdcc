/*
 * Collects int-keyed values in a SparseArray and turns them into a ChainedValueSet. An optional
 * existing ValueSet is passed along with them. It also holds two shared constants: an empty value
 * set, and a ZeroValueBridge whose values() returns that empty set.
 */
package app.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSetBuilder {

    /**
     * Built once when the class is initialized, from a zero-capacity array with no existing
     * ValueSet.
     */
    public static final ChainedValueSet emptyValues = withCapacity(0).build();

    public static final ZeroValueBridge zeroBridge = new ZeroValueBridge();

    public final SparseArray values;
    public ValueSet valueSet;

    public ValueSetBuilder(SparseArray values) {
        this.values = values;
    }

    /**
     * The one-argument constructor leaves valueSet null, so build() then passes null as the second
     * argument.
     */
    public ValueSetBuilder(SparseArray values, ValueSet valueSet) {
        this.values = values;
        this.valueSet = valueSet;
    }

    /**
     * create a builder backed by a default-capacity array.
     */
    public static final ValueSetBuilder empty() {
        return new ValueSetBuilder(new SparseArray());
    }

    /**
     * create a builder backed by an array of the given initial capacity.
     */
    public static final ValueSetBuilder withCapacity(int capacity) {
        return new ValueSetBuilder(new SparseArray(capacity));
    }

    /**
     * create a value builder with exists values.
     */
    public static final ValueSetBuilder withValues(ValueSet values) {
        return new ValueSetBuilder(new SparseArray(), values);
    }

    /**
     * Primitive values are boxed before storage. Putting a key that is already present replaces
     * its earlier value, whatever its type was.
     */
    public final void putInt(int key, int value) {
        values.put(key, value);
    }

    public final void putLong(int key, long value) {
        values.put(key, value);
    }

    public final void putObject(int key, Object value) {
        values.put(key, value);
    }

    public final void putString(int key, String value) {
        values.put(key, value);
    }

    public final void putBoolean(int key, boolean value) {
        values.put(key, value);
    }

    /**
     * A new ChainedValueSet is created on every call, from the current array and the ValueSet
     * given at construction.
     */
    public final ChainedValueSet build() {
        return new ChainedValueSet(values, valueSet);
    }

}
