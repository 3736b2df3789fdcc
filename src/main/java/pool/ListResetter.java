/*
 * Empties a pooled list before reuse; an object that is not a List fails the cast.
 */
package pool;

import java.util.List;

public final class ListResetter implements Resetter<Object> {
    @Override
    public final void reset(Object object) {
        ((List) object).clear();
    }
}
