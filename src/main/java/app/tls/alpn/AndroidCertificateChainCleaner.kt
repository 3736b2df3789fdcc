/*
 * Connects Android's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner. The peer's
 * presented chain goes in, and the chain that the platform trust check returns for the hostname
 * comes out.
 */
package app.tls.alpn

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

@SuppressLint("NewApi")
class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : okhttp3.internal.tls.CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    override fun clean(chain: List<Certificate>, hostname: String): List<X509Certificate> {
        // The unchecked cast assumes every entry is an X509Certificate.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The hostname is passed along with the "RSA" auth type, and the platform's result is
            // returned as the cleaned chain.
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            // Failures are rethrown as SSLPeerUnverifiedException with the original as the cause,
            // so callers see a peer-verification error.
            val peerUnverified = SSLPeerUnverifiedException(ce.message)
            peerUnverified.initCause(ce)
            throw peerUnverified
        }
    }

    /**
     * Equality and the hash both rest on the trust manager's identity, so two cleaners built over
     * the same instance compare equal.
     */
    override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner &&
            other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)

}
