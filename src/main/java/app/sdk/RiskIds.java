/*
 * Process-wide device id slot; readers see null until something sets it.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The device id the risk SDK was given (none unless set).
 */
public final class RiskIds {
    public static final AtomicReference<String> ref = new AtomicReference<>();

    private RiskIds() {
    }
}
