/*
 * Holds one final SplashAdWrapper reference; SplashAdRequest creates one per click for the pending
 * record.
 */
package ads.mediation;

/**
 * Points from a PendingSplashAd back to the splash ad it belongs to.
 */
public final class SplashAdRef {
    public final SplashAdWrapper adWrapper;

    public SplashAdRef(SplashAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }
}
