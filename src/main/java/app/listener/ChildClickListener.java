/*
 * Handles one welfare button click. After the login gate, the button's type string picks a branch,
 * and params is parsed with a new Gson into the bean that branch needs on every click. share
 * builds a WeChat web-page message, route chooses between the web screen and a direct route, and
 * the reward types only post event 4004.
 */
package app.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.common.LoginState;
import com.google.gson.Gson;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.res.bean.RouterParams;
import com.prinolix.heartbeat.res.bean.ShareParams;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.welfare.view.adapter.WelfareChildAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtils;
import events.MessageEvent;

/**
 * Click on a welfare item's button. What it does depends on the button type: "share" shares a web
 * page to WeChat, "router" opens a page, "rewarded"/"claim" ask WelfareFragment (event 4004) to play
 * a reward video for the item. The params are the button's decrypted JSON (null if decryption
 * failed). Logged-out users go to the login page first.
 */
public final class ChildClickListener implements View.OnClickListener {
    public final WelfareConfig.Child item;
    public final WelfareChildAdapter adapter;
    public final String params;

    public ChildClickListener(WelfareConfig.Child item, WelfareChildAdapter adapter, String params) {
        this.item = item;
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.getActivity();
        // The login gate comes first, so even buttons of unknown type send logged-out users to
        // login.
        if (!LoginState.isLoggedIn()) {
            TheRouter.build("/module_login/login").navigation(activity);
            return;
        }
        // A null item or a null button makes the click do nothing.
        WelfareConfig.Btn btn = item != null ? item.getBtn() : null;
        if (btn == null) {
            return;
        }
        // getType must not be null, because a switch on a null String throws NullPointerException.
        switch (btn.getType()) {
            case "share":
                // Null params reach share as null and end in the invalid-content toast, while
                // route simply returns on null.
                share(params != null ? new Gson().fromJson(params, ShareParams.class) : null);
                return;
            case "router":
                route(activity, params != null ? new Gson().fromJson(params, RouterParams.class) : null);
                return;
            case "rewarded":
            case "claim":
                // The event carries the whole item rather than params for its receiver.
                EventBus.getDefault().post(new MessageEvent(4004, item));
                return;
            // Any other button type is ignored without a message.
            default:
                return;
        }
    }

    /** Shares the page to a WeChat chat, or to Moments when the scene says so. */
    private static void share(ShareParams share) {
        if (share == null || TextUtils.isEmpty(share.getHref())) {
            ToastUtils.show("分享内容无效");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = share.getHref();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = share.getTitle();
        message.description = share.getSummary();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is appended, so requests sent at different moments
        // carry different transaction strings.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        String scene = share.getScene();
        // This is a case-insensitive substring test: a scene such as "WXTimeline" goes to Moments,
        // while null, empty or any other value goes to a single chat.
        req.scene = scene != null && scene.toLowerCase().contains("timeline")
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        App.instance.getWxApi().sendReq(req);
    }

    /** A web address opens in the web page screen; anything else is a route path. */
    private static void route(Activity activity, RouterParams router) {
        if (router == null || TextUtils.isEmpty(router.getUrl())) {
            return;
        }
        String url = router.getUrl();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            TheRouter.build("/module_web/webMain").withString("url", url).navigation(activity);
        } else {
            TheRouter.build(url).navigation(activity);
        }
    }
}
