/*
 * A stateless singleton that applies two SchedulerTransformers in a fixed order, mode 0 first and
 * then mode 1, so the thread switch wraps the already checked and retried stream.
 */
package transform;

import app.network.SchedulerTransformer;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Default rule of InvokeTransformer: the chain every request takes (SchedulerTransformer mode 0,
 * the code check, retries and error handling, then mode 1, io to main thread).
 */
public final class DefaultTransformFunction implements Function1<Observable, Observable> {

    public static final DefaultTransformFunction INSTANCE = new DefaultTransformFunction();

    private DefaultTransformFunction() {
    }

    @Override
    public final Observable invoke(Observable upstream) {
        // Each invoke makes new transformer objects.
        return upstream.compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }
}
