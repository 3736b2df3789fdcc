/*
 * Supplies the web container for an IWebLayout. It inflates a view binding from the given
 * activity, returns its root as the layout and the WebView inside it as the page view.
 */
package app.web

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.prinolix.heartbeat.web.databinding.FragmentContainerBinding
import com.just.agentweb.IWebLayout
import net.mmkj.lumao.R

class FragmentWebLayout(mActivity: Activity) : IWebLayout {

    private val binding: FragmentContainerBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(mActivity)
        binding = FragmentContainerBinding.inflate(inflater)
    }

    override fun getLayout(): ViewGroup {
        // The cast throws if the inflated root is not a LinearLayout.
        return binding.root as LinearLayout
    }

    override fun getWebView(): WebView {
        return binding.webView
    }
}
