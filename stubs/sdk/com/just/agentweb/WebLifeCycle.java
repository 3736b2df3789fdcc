// Stand-in for the AgentWeb SDK (com.just.agentweb), which no registry serves: called members only.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Forwards the host activity's lifecycle to the WebView. */
public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    /** Stops loading, detaches the WebView from its parent and destroys it. */
    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
