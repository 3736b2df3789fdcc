/*
 * Supplies a new empty ArrayList, typed as Object, for pooling.
 */
package pool;

import java.util.ArrayList;

public final class ListFactory implements Factory<Object> {
    @Override public final Object create() {
        return new ArrayList<>();
    }
}
