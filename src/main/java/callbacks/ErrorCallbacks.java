/*
 * Two RxJava error consumers, each logging the throwable through Timber with its own fixed
 * message.
 */
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumers of BaseViewModel.requestMyInfo/requestMyAccount. ErrorHandler has already shown
 * the message; these only log, so a failed request is not rethrown as an undeliverable error.
 */
public final class ErrorCallbacks {

    /**
     * Neither consumer rethrows, so the error ends at the subscriber.
     */
    public static final Consumer<Throwable> infoError = t -> Timber.e(t, "my/info failed");
    public static final Consumer<Throwable> accountError = t -> Timber.e(t, "my/account failed");

    private ErrorCallbacks() {
    }
}
