/*
 * Observable transformer with two rules picked by mode: mode 0 maps each item, retries and sends
 * errors to ErrorHandler; other modes set threads.
 */
package app.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.RxFunction;

/**
 * 自定义Transformer
 *
 */
public final class SchedulerTransformer implements ObservableTransformer {

    // 规则标识
    public final int mode;

    public SchedulerTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        switch (mode) {
            // ErrorHandler shows a message and then re-emits the same error, so subscribers still
            // get onError.
            case 0:
                // 转换、重试并统一处理错误
                return upstream.flatMap(new RxFunction(3))
                        .retryWhen(new RxFunction(2))
                        .onErrorResumeNext(new ErrorHandler());
            // Every nonzero mode, e.g. 1 or -1, lands here: subscription runs on the io pool and
            // results arrive on the main thread.
            default:
                // io 线程订阅, 主线程观察
                return (upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
        }
    }

}
