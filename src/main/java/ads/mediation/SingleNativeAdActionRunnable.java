/*
 * Runs one action on a SingleNativeAdWrapper's native data. The wrapper passes action 0 from
 * onDestroy and action 1 for a win notice. owner.data is read when run is called, not when the
 * runnable is built. For a cpm of 12.9, the win notice sends 12.
 */
package ads.mediation;

public final class SingleNativeAdActionRunnable implements Runnable {

    public final int action;
    public final SingleNativeAdWrapper owner;

    public SingleNativeAdActionRunnable(SingleNativeAdWrapper wrapper, int action) {
        this.action = action;
        this.owner = wrapper;
    }

    @Override
    public void run() {
        // Action 0 destroys the data if it is present. Any other action sends a win notification
        // with the cpm truncated to int, also only to data that is present.
        if (action == 0) {
            if (owner.data != null) {
                owner.data.destroy();
            }
        } else if (owner.data != null) {
            owner.data.sendWinNotification((int) owner.getCpm());
        }
    }
}
