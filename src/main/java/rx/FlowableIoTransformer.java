/*
 * Moves a Flowable's subscription work onto the io scheduler and its emissions onto the Android
 * main thread.
 */
package rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * SchedulerTransformer mode 1 for a Flowable: subscribes on io, delivers on the main thread.
 */
public final class FlowableIoTransformer implements FlowableTransformer {

    @Override
    public final Publisher apply(Flowable upstream) {
        // Downstream callbacks run on the main thread, so they may update views.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
