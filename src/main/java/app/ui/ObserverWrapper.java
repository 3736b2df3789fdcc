/*
 * Adapts a Kotlin Function1 to a LiveData Observer.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function. The tag only tells the call sites apart.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1 handler;
    public final int tag;

    public ObserverWrapper(Function1 handler, int tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, null included, is passed on without a type check; onChanged never reads
        // tag.
        handler.invoke(value);
    }
}
