/*
 * Makes one blocking HTTP POST per call on the caller's thread, so it cannot run on Android's main
 * thread. Each call opens its own connection to endpointUrl and uses the same timeout for
 * connecting and for reading. Caller headers are applied after the JSON content type. The
 * connection is always disconnected in finally, whether the call returns or throws.
 */
package app.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The tracker's report sender (TrackerConfig.reportClient): POSTs a JSON body to the endpoint URL it
 * was made with and returns the answer's bytes; a status other than 2xx throws.
 */
public final class ReportClient {
    public final String endpointUrl;

    public ReportClient(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public byte[] post(byte[] body, Map<?, ?> headers, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpointUrl).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Headers are set after the default type, so a caller entry for Content-Type replaces
            // it; keys and values are converted with String.valueOf, and a null becomes "null".
            if (headers != null) {
                for (Map.Entry<?, ?> header : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            // try-with-resources closes the body stream before the status is read, which completes
            // the request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Blocks until the server answers or the read timeout expires.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + endpointUrl);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                // Each read takes at most 4096 bytes, so a 10,000-byte answer needs at least three
                // reads.
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, n);
                }
                return answer.toByteArray();
            }
        } finally {
            // Runs on every path, including the exception thrown for a status outside 2xx.
            connection.disconnect();
        }
    }
}
