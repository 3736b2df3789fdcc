package app.tls.alpn

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import p7.d0_2
import app.tls.alpn.n_2

@SuppressLint("NewApi")
class AndroidSocketAdapter : n_2 {

    /**
     * Matches only sockets that SSLSockets reports as platform sockets; the other methods assume
     * this check passed.
     */
    override fun a(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun b(socket: SSLSocket): String? {
        // Maps an empty protocol, meaning none was negotiated, to null so callers see one "no
        // protocol" value.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun d(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.d(sslSocketFactory)
    }

    override fun c(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.c(sslSocketFactory)
    }

    override fun e(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        try {
            androidx.transition.a_2.w(sslSocket)
            val sslParameters = sslSocket.sslParameters
            val protocolsArray = r7.a_2.b(protocols).toTypedArray()
            // The parameters object is a copy, so the new protocol list takes effect only once it
            // is written back below.
            sslParameters.applicationProtocols = protocolsArray
            sslSocket.sslParameters = sslParameters
        } catch (npe: IllegalArgumentException) {
            // Rethrown as IOException so callers that handle connection failures also see this
            // one.
            throw IOException("Android internal error", npe)
        }
    }

    override fun isSupported(): Boolean {
        return VERSION.c()
    }

    companion object {
        @JvmField
        val VERSION = d0_2(4, 0)
    }

}
