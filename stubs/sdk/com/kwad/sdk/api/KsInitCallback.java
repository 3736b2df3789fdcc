// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

/**
 * Result of {@link KsAdSDK#init}.
 */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
