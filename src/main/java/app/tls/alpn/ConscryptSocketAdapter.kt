package app.tls.alpn

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.conscrypt.Conscrypt
import app.tls.alpn.j_2
import app.tls.alpn.n_2

/**
 * Handles ALPN on Conscrypt sockets.
 */
class ConscryptSocketAdapter : n_2 {

    override fun a(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun b(socket: SSLSocket): String? {
        // Returns null instead of throwing for sockets Conscrypt does not own.
        if (!a(socket)) {
            return null
        }
        return Conscrypt.getApplicationProtocol(socket)
    }

    override fun d(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.d(sslSocketFactory)
    }

    override fun c(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.c(sslSocketFactory)
    }

    override fun isSupported(): Boolean {
        return r7.h_2.d
    }

    override fun e(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Non-Conscrypt sockets are skipped silently, with no tickets or protocols set.
        if (a(sslSocket)) {
            // Session tickets are enabled on every Conscrypt socket this method configures,
            // together with the protocol list.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocolsArray = r7.a_2.b(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, protocolsArray)
        }
    }

    companion object {
        @JvmField
        val VERSION = r7.a_2(6, 0)

        @JvmField
        val conscryptHelper = j_2()
    }

}
