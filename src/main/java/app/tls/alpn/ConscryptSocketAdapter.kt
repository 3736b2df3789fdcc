/*
 * Implements OkHttp's SocketAdapter for Conscrypt sockets, using Conscrypt's static helpers to
 * enable session tickets, set the offered ALPN names and read the negotiated protocol. Every
 * socket-specific method first checks Conscrypt.isConscrypt, so other sockets give a null protocol
 * or are left as they are.
 */
package app.tls.alpn

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Handles ALPN on Conscrypt sockets.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        if (!matchesSocket(socket)) {
            return null
        }
        // Unlike the other adapters, this returns the value as it is, without turning an empty
        // string into null.
        return Conscrypt.getApplicationProtocol(socket)
    }

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }

    /**
     * The factory and trust-manager lookups both use the interface defaults.
     */
    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.trustManager(sslSocketFactory)
    }

    override fun isSupported(): Boolean {
        // Returns whatever ConscryptPlatform reports as its support state.
        return ConscryptPlatform.isSupported
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Session tickets are switched on before the protocol list is set, and both happen
            // only on Conscrypt sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocolsArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, protocolsArray)
        }
    }

    companion object {
        @JvmField
        val VERSION = okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion

        @JvmField
        val conscryptHelper = okhttp3.internal.platform.android.ConscryptSocketAdapter.factory
    }

}
