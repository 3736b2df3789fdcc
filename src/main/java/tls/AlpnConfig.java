package tls;

/**
 * The TLS set-up a socket factory is checked against (DeviceStatics.assertSslSetup takes it and checks nothing).
 */
public final class AlpnConfig {
}
