/*
 * Implements OkHttp's SocketAdapter through the android.net.ssl.SSLSockets API and the standard
 * SSLParameters ALPN fields. configureTlsExtensions writes the offered protocol names before the
 * handshake, and getSelectedProtocol reads the negotiated name afterwards. Whether the adapter is
 * supported is decided by OkHttp's Android10SocketAdapter companion.
 */
package app.tls.alpn

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The socket reports an empty string when no protocol was negotiated, and that case is
        // turned into null.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    /**
     * The factory and trust-manager lookups both use the SocketAdapter interface defaults.
     */
    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.trustManager(sslSocketFactory)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Session tickets are enabled first; SSLSockets rejects sockets it does not support
            // with IllegalArgumentException, which the catch below handles.
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            val protocolsArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            // The parameters are fetched, changed and set back, because the fetched SSLParameters
            // object is a copy and editing it alone would not reach the socket.
            sslParameters.applicationProtocols = protocolsArray
            sslSocket.sslParameters = sslParameters
        } catch (npe: IllegalArgumentException) {
            // Wrapping the error in IOException makes the connection attempt fail through OkHttp's
            // normal I/O error path.
            throw IOException("Android internal error", npe)
        }
    }

    override fun isSupported(): Boolean {
        return VERSION.isSupported()
    }

    companion object {
        @JvmField
        val VERSION = Android10SocketAdapter.Companion
    }

}
