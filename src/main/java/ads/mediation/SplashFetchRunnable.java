/*
 * Packages a splash fetch as a Runnable so it can run later. Its fields capture the arguments
 * start needs, and this constructor always sets action to 0, which selects the fetch branch.
 */
package ads.mediation;

import android.content.Context;

public final class SplashFetchRunnable implements Runnable {

    /**
     * Typed as Object and cast back in run; the constructor shown only ever stores a
     * SplashAdRequest.
     */
    public final Object target;
    public final Context context;
    public final int fetchDelay;
    public final boolean serverBidding;

    public final int action;

    /**
     * Action 0 only delegates to start and then logs this class name.
     */
    public SplashFetchRunnable(SplashAdRequest requester, Context context, int fetchDelay, boolean serverBidding) {
        this.action = 0;
        this.target = requester;
        this.context = context;
        this.fetchDelay = fetchDelay;
        this.serverBidding = serverBidding;
    }

    @Override
    public void run() {
        if (action == 0) {
            SplashAdRequest requester = (SplashAdRequest) target;
            requester.start(context, fetchDelay, serverBidding);

            // Logged only after start returns, so if start throws, the record is skipped.
            AdActionLogger.record(context, SplashFetchRunnable.class.getName());
        }
    }
}
