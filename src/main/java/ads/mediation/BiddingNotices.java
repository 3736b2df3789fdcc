/*
 * Holds shared constants and a reader for the bidding notices that each wrapper's call method
 * handles.
 */
package ads.mediation;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Reads the GDT adapter's bidding notices: 8142 win, 8144 loss with its reason under 8075.
 */
final class BiddingNotices {
    static final int WIN = 8142;
    static final int LOSS = 8144;

    private BiddingNotices() {
    }

    /** The loss reason, 0 when none was passed. */
    static int lossReason(ValueSet values) {
        // A null value set also gives 0.
        Integer reason = values == null ? null : values.objectValue(8075, Integer.class);
        return reason == null ? 0 : reason;
    }
}
