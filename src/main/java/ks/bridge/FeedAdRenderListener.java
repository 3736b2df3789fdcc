/*
 * Implements the feed-ad render listener interface with no members of its own.
 */
package ks.bridge;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {
}
