/*
 * Holds one RxJava error consumer that logs a failed withdrawal-config request through Timber and
 * does not rethrow.
 */
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of WithdrawalActivity's withdrawal-config request. ErrorHandler has already shown
 * the message; this only logs.
 */
public final class WithdrawConfigErrorLogger {

    public static final Consumer<Throwable> ERROR_CONSUMER = t -> Timber.e(t, "withdraw/config failed");

    private WithdrawConfigErrorLogger() {
    }
}
