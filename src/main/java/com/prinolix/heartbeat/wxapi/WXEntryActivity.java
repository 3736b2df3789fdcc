/*
 * Receives WeChat SDK callbacks, turns them into EventBus MessageEvent posts, and then closes
 * itself. release takes the shared IWXAPI from App and gives it the launching Intent. onNewIntent
 * does the same for later Intents, so it depends on release having set api first. onResp sorts
 * responses by type. A login failure shows a toast and posts 1003, a login success posts 1002 with
 * the auth code, and a share result posts 4003.
 */
package com.prinolix.heartbeat.wxapi;

import android.content.Intent;
import android.view.View;

import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.common.databinding.ActivityWXPayEntryBinding;
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import util.ToastUtils;

import net.mmkj.lumao.R;

import events.MessageEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 微信回调页面
 */
public final class WXEntryActivity extends BaseActivity<ActivityWXPayEntryBinding> implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void showContent() {
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void release() {
        api = App.instance.getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_w_x_pay_entry;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new Intent keeps getIntent() consistent with the Intent handled next.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 请求回调
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 返回回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        if (type == 1) {
            // 登录回调
            int errCode = baseResp.errCode;
            // 授权失败
            if (errCode == -4) {
                showErrorAndFinish("微信授权失败");
                // This return is needed because showErrorAndFinish already calls finish, and
                // falling through would call finish a second time.
                return;
            }
            // 授权取消
            if (errCode == -2) {
                showErrorAndFinish("授权操作取消");
                return;
            }
            // Any other nonzero code is reported through the same toast-and-event path as the two
            // named failures.
            if (errCode != 0) {
                showErrorAndFinish("未知错误");
                return;
            }
            // The cast is only reached for type 1 with errCode 0, so the response is a login
            // result.
            String code = ((SendAuth.Resp) baseResp).code;
            // 1002：授权成功，携带 code
            EventBus.getDefault().post(new MessageEvent(1002, code));
        } else if (type == 2) {
            // 分享回调
            EventBus.getDefault().post(new MessageEvent(4003, null));
        }

        // Reached after a login success, after a share result, and for any other type, which
        // closes the page without posting an event.
        finish();
    }

    /**
     * 显示错误提示并关闭页面
     *
     * @param msg 错误信息
     */
    public final void showErrorAndFinish(String msg) {
        // 显示提示
        ToastUtils.show(msg);
        // 发送微信事件（1003：授权失败）
        EventBus.getDefault().post(new MessageEvent(1003, null));
        finish();
    }
}
