/*
 * Decides for each request, by URL scheme, whether the WebView loads the page itself.
 */
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of WebActivity: http(s) pages load inside the WebView; other schemes are left to
 * the web container's own handling.
 */
public final class CustomWebViewClient extends WebViewClient {
    public CustomWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // Returning false lets the WebView load the page: https gives false, while tel, or a URL
        // with no scheme, gives true.
        return !"http".equals(scheme) && !"https".equals(scheme);
    }
}
