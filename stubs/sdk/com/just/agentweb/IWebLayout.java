// Stand-in for the AgentWeb SDK (com.just.agentweb), which no registry serves: called members only.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Supplies the container and the WebView that AgentWeb puts into its parent. */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
