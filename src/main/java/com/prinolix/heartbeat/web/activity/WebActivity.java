/*
 * Shows a web page inside the activity_web layout, loading whatever address is in the url field,
 * which WebActivity__TheRouter__Autowired can set. release() builds the AgentWeb instance into
 * rootLayout with the custom view and chrome clients, then starts loading url. onPause, onResume,
 * onDestroy and onKeyDown all forward to that instance, so release() has to run before any of
 * them, because mAgentWeb stays null until then. The toolbar serves as the ImmersionBar title bar,
 * and the back button is wired through DispatchClickListener.
 */
package com.prinolix.heartbeat.web.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.web.databinding.ActivityWebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;

import net.mmkj.lumao.R;

import webview.CustomWebChromeClient;
import webview.CustomWebViewClient;
import app.web.FragmentWebLayout;

/**
 * 网页控制类，提供两个类客户端和网站客户端进行定制
 */
public final class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Assigned only in release(); it stays null before that call.
     */
    public AgentWeb mAgentWeb;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Empty by default. It has to be set before release() runs, because that call loads it.
     */
    public String url = "";

    public final CustomWebViewClient webViewClient = new CustomWebViewClient();
    public final CustomWebChromeClient webChromeClient = new CustomWebChromeClient(this);
    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        // Adds the binding's toolBar as the title bar on top of the base ImmersionBar setup.
        return super.createImmersionBar()
                .titleBar(getBinding().toolBar);
    }

    @Override
    public final void showContent() {

    }

    @Override
    public final void initData() {
        // the shared listener picks its action by this id
        getBinding().backButton.setOnClickListener(new DispatchClickListener(this, 11));
    }

    @Override
    public final void release() {
        // Fills rootLayout at full width and height. It uses an indicator of height 2 in the
        // accent colour, strict security checks, FragmentWebLayout as the web layout, and a prompt
        // before opening other pages. It intercepts unknown URLs and then loads url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().rootLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent), 2)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new AgentWebUIControllerImplBase())
                .setWebLayout(new FragmentWebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the base class has finished its own destroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example Back moving through page history. The activity
        // sees the key only when AgentWeb declines it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // The web view pauses before the base onPause runs. In onResume the order is the same: web
        // view first, then the base class.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public final void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

}
