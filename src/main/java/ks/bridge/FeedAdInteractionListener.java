/*
 * Forwards feed-ad interaction events to the Caller held in the wrapper's mGMAd: a click sends
 * code 1009, a show sends 1008 and a dislike sends 1014, each with no payload. The download-tips
 * dialog events do nothing.
 */
package ks.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    public final FeedAdWrapper wrapper;

    public FeedAdInteractionListener(FeedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdClicked() {
        // mGMAd is read on each event, so a Caller set or cleared on the wrapper after
        // construction takes effect. A null Caller drops the event.
        Caller caller = this.wrapper.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onAdShow() {
        Caller caller = this.wrapper.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onDislikeClicked() {
        Caller caller = this.wrapper.mGMAd;
        if (caller != null) {
            caller.call(1014, null, Void.class);
        }
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
