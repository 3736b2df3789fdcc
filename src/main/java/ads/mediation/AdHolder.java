package ads.mediation;

/**
 * An ad waiting for its host activity to come back (see ActivityWatcher); callback is its AdContainer.
 */
public final class AdHolder {
    public final Object callback;

    public AdHolder(Object callback) {
        this.callback = callback;
    }
}
