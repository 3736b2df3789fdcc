/*
 * Ignores its argument on every call, and the private constructor leaves instance as the only
 * object.
 */
package helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The matchmaker page's observer of its my/info answer (a lambda that captures nothing, hence one
 * shared instance). The page shows no field of the user, so the answer is only received: observing
 * keeps the request's live data active for the page's lifetime.
 */
public final class MatchMakerInfoObserver implements Function1<Object, Unit> {
    public static final MatchMakerInfoObserver instance = new MatchMakerInfoObserver();

    private MatchMakerInfoObserver() {
    }

    @Override
    public Unit invoke(Object userResult) {
        // userResult may be null; it is never read.
        return Unit.INSTANCE;
    }
}
