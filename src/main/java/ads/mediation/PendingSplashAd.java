/*
 * Holds a SplashAdRef that cannot change after construction, and adds no behavior of its own.
 */
package ads.mediation;

/**
 * An ad waiting for its host activity to come back (see ActivityWatcher); splashRef is its SplashAdRef.
 */
public final class PendingSplashAd {
    public final SplashAdRef splashRef;

    public PendingSplashAd(SplashAdRef splashRef) {
        this.splashRef = splashRef;
    }
}
