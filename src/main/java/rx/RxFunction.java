/*
 * Carries both response steps of the default request chain in one class, chosen by mode: mode 2
 * builds the retry rule from an error stream, and every other mode checks a reply's code. check
 * wraps a success in a one-item Observable for flatMap, so a failed code surfaces as a stream
 * error rather than a thrown exception.
 */
package rx;

import app.network.ServerException;

import com.prinolix.heartbeat.common.net.BaseResp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * The two steps of SchedulerTransformer mode 0. Mode 3 (flatMap) passes a response whose code is
 * SUCCESS_CODE on and turns any other code into a ServerException carrying the server's code and
 * message. Mode 2 (retryWhen) retries a request that failed to connect or timed out, up to
 * MAX_RETRIES times, RETRY_DELAY_MS apart; any other error ends the retries at once.
 */
public final class RxFunction implements Function {

    public static final int SUCCESS_CODE = 0;
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_DELAY_MS = 1000L;

    public final int mode;

    public RxFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 2:
                return retries((Observable) obj);
            default:
                return check((BaseResp) obj);
        }
    }

    private static Observable check(BaseResp resp) {
        if (resp.getCode() == SUCCESS_CODE) {
            return Observable.just(resp);
        }
        return Observable.error(new ServerException(resp.getCode(), resp.getMessage()));
    }

    private static Observable retries(Observable errors) {
        // One counter for each retries call, shared by every error of that subscription; the array
        // lets the lambda change it.
        int[] count = {0};
        return errors.flatMap(obj -> {
            Throwable t = (Throwable) obj;
            boolean connectFailure = t instanceof ConnectException || t instanceof SocketTimeoutException
                    || t instanceof ConnectTimeoutException;
            // The count rises only for connection failures. With 3 allowed, the fourth such
            // failure gets error, so a request is tried at most four times.
            if (connectFailure && ++count[0] <= MAX_RETRIES) {
                return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(t);
        });
    }
}
