// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.service.kwai;

/**
 * The SDK's web-card service: which card URLs may load, and whether web views run offline.
 */
public class KwaiService {
    /** Only http(s) card URLs load. */
    public boolean isCardUrlValid(String cardUrl) {
        return cardUrl != null && (cardUrl.startsWith("https://") || cardUrl.startsWith("http://"));
    }

    public boolean isOfflineWebView() {
        return false;
    }
}
