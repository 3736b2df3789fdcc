package com.prinolix.heartbeat.web.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_container. It exposes only its WebView and tracks no observable fields.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final WebView webView;

  public FragmentContainerBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
  
}
