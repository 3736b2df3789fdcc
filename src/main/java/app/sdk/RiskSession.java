/*
 * One eagerly built session; its config field starts null until a caller sets it.
 */
package app.sdk;

/**
 * The running risk-SDK session and its config.
 */
public final class RiskSession {
    public static final RiskSession instance = new RiskSession();

    public RiskConfig config;

    private RiskSession() {
    }
}
