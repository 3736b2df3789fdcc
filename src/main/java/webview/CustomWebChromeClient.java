/*
 * Receives page titles from the WebView and writes each non-empty one into the titleView of the
 * activity's binding; the superclass handler still runs for every title, empty ones included.
 */
package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prinolix.heartbeat.web.activity.WebActivity;

/**
 * Chrome client of WebActivity: shows the page title in the activity's title bar.
 */
public final class CustomWebChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public CustomWebChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An untitled page keeps whatever title is shown.
        if (title != null && !title.isEmpty()) {
            activity.getBinding().titleView.setText(title);
        }
    }
}
