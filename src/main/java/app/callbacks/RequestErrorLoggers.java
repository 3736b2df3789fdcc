/*
 * Holds shared error consumers for Rx subscriptions, one per request. Each writes the throwable
 * and a fixed message to Timber at error level.
 */
package app.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumers of the mine screens' requests. ErrorHandler has already shown the message; these
 * only log, so a failed request is not rethrown as an undeliverable error.
 */
public final class RequestErrorLoggers {

    /**
     * The lambdas keep no state, so one instance can serve every subscription at once.
     */
    public static final Consumer<Throwable> onUpdatePasswordError = t -> Timber.e(t, "update-password failed");
    public static final Consumer<Throwable> onWithdrawalError = t -> Timber.e(t, "withdraw/initiate failed");
    public static final Consumer<Throwable> errorConsumer = t -> Timber.e(t, "get-invite failed");
    public static final Consumer<Throwable> visitorsErrorHandler = t -> Timber.e(t, "recent visitors account failed");
    public static final Consumer<Throwable> walletErrorHandler = t -> Timber.e(t, "wallet account failed");

    /**
     * Private, so the class only holds the static consumers.
     */
    private RequestErrorLoggers() {
    }
}
