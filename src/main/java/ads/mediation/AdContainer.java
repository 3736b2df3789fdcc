package ads.mediation;

/**
 * Points from a pending AdHolder back to the splash ad it belongs to.
 */
public final class AdContainer {
    public final ActivityAdWrapper adWrapper;

    public AdContainer(ActivityAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }
}
