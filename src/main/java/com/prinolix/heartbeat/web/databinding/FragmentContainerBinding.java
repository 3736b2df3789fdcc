/*
 * Abstract binding for the fragment_container layout. It exposes the layout's single WebView and a
 * static inflate method that returns the binding unattached to any parent.
 */
package com.prinolix.heartbeat.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final WebView webView;

  public FragmentContainerBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  /** Inflates R.layout.fragment_container without a parent and binds it. */
  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // The binding comes back through DataBinderMapperImpl. Its fragment_container case requires
    // the root tag layout/fragment_container_0 and throws on any other tag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
