/*
 * Implements OkHttp's SocketAdapter for BouncyCastle JSSE sockets, recognising them by type and
 * reading and writing ALPN through the BCSSLSocket parameters. configureTlsExtensions runs the
 * type check itself and leaves other sockets untouched. Support is whatever BouncyCastlePlatform
 * reports, and the companion re-exposes OkHttp's own BouncyCastle adapter companion and factory.
 */
package app.tls.alpn

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Handles ALPN on BouncyCastle JSSE sockets.
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Casts without checking, so callers must confirm matchesSocket() first; an empty protocol string
        // becomes null.
        return (socket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }
    }

    /**
     * The factory and trust-manager lookups both fall back to the interface defaults.
     */
    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.trustManager(sslSocketFactory)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            // The parameters are fetched, given the ALPN names derived from the protocol list, and
            // written back so the change takes effect on the socket.
            val sslParameters = socket.parameters
            val protocolsArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = protocolsArray
            socket.parameters = sslParameters
        }
    }

    override fun isSupported(): Boolean {
        // Returns whatever BouncyCastlePlatform reports as its support state.
        return BouncyCastlePlatform.isSupported
    }

    companion object {
        @JvmField
        val VERSION = okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion

        @JvmField
        val parametersHelper = okhttp3.internal.platform.android.BouncyCastleSocketAdapter.factory
    }

}
