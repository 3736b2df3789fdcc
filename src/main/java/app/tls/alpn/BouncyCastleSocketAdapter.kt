package app.tls.alpn

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.bouncycastle.jsse.BCSSLSocket
import app.tls.alpn.g_2
import app.tls.alpn.n_2

/**
 * Handles ALPN on BouncyCastle JSSE sockets.
 */
class BouncyCastleSocketAdapter : n_2 {

    override fun a(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun b(socket: SSLSocket): String? {
        // Casts without checking, so callers must confirm a() first; an empty protocol string
        // becomes null.
        return (socket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }
    }

    override fun d(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.d(sslSocketFactory)
    }

    override fun c(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.c(sslSocketFactory)
    }

    override fun e(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Sockets that are not BouncyCastle sockets are left unchanged without any error.
        if (a(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val sslParameters = socket.parameters
            val protocolsArray = r7.a_2.b(protocols).toTypedArray()
            sslParameters.applicationProtocols = protocolsArray
            // The parameters are written back because changes to the fetched object alone are not
            // applied to the socket.
            socket.parameters = sslParameters
        }
    }

    override fun isSupported(): Boolean {
        return r7.e_2.d.f()
    }

    companion object {
        @JvmField
        val VERSION = r7.a_2(5, 0)

        @JvmField
        val parametersHelper = g_2()
    }

}
