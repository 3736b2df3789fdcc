/*
 * Covers the WeChat sign-in round trip. LoginActivity records a SendAuth request on the
 * WXAPIFactory.Api instance. WXEntryActivity is then started with the extras an answer carries,
 * and turns each answer type and error code into a toast, a MessageEvent and finish(). The Events
 * subscriber is registered around each test so every post is captured along with its data.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import events.MessageEvent;

/** WeChat sign-in: the request the login screen sends and what WXEntryActivity makes of each answer. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

  /** Collects the events the app posts. */
  public static final class Events {
    /**
     * A separate subscriber object, so the list can be cleared between loop rounds without
     * touching the test instance.
     */
    final List<MessageEvent> got = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
      got.add(event);
    }
  }

  private final Events events = new Events();

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    // a user on these screens has agreed to the privacy terms, which sets up the toasts
    ((App) RuntimeEnvironment.getApplication()).initAdSdks();
    EventBus.getDefault().register(events);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(events);
  }

  /**
   * Builds an answer the way WXEntryActivity receives it: type, error code and auth code as intent
   * extras. The code is null for failures and shares. The looper idle lets the activity handle the
   * answer and call finish() before the caller asserts.
   */
  private static WXEntryActivity answer(int type, int errCode, String code) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
        .putExtra(WXAPIFactory.EXTRA_TYPE, type)
        .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
        .putExtra(WXAPIFactory.EXTRA_CODE, code);
    WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void weChatSignInSendsAuthAndTheGrantedCodeReachesTheLoginScreen() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    WXAPIFactory.Api api = (WXAPIFactory.Api) App.instance.getWxApi();

    login.getBinding().loginWechat.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With the agreement box unticked, the click only shows a toast and sends nothing, which is
    // why lastReq is still null.
    assertEquals("请同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
    assertNull(api.lastReq);

    login.getBinding().cbAgreement.setChecked(true);
    login.getBinding().loginWechat.performClick();
    SendAuth.Req req = (SendAuth.Req) api.lastReq;
    // The request asks for the user-info scope and carries a fixed state value.
    assertEquals("snsapi_userinfo", req.scope);
    assertEquals("none", req.state);

    // Error code 0 with SendAuth.TYPE is a grant. The activity finishes and posts code 1002 with
    // the auth code as its data, which the open login screen then toasts.
    WXEntryActivity entry = answer(SendAuth.TYPE, 0, "wx-code-1");
    assertTrue(entry.isFinishing());
    assertEquals(1, events.got.size());
    assertEquals(1002, events.got.get(0).code);
    assertEquals("wx-code-1", events.got.get(0).data);
    // the open login screen shows what it received
    assertEquals("wx-code-1", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void refusedSignInAnswersToastAndPostTheFailureEvent() {
    // Codes and toast texts pair up by index: -4 to the first text, -2 to the second, -3 to the
    // third. Every one of them posts 1003 with no data.
    int[] codes = {-4, -2, -3};
    String[] texts = {"微信授权失败", "授权操作取消", "未知错误"};
    for (int i = 0; i < codes.length; i++) {
      // Cleared each round, so the size check of 1 proves that a single answer posts exactly one
      // event.
      events.got.clear();
      WXEntryActivity entry = answer(SendAuth.TYPE, codes[i], null);
      assertTrue(entry.isFinishing());
      assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
      assertEquals(1, events.got.size());
      assertEquals(1003, events.got.get(0).code);
      assertNull(events.got.get(0).data);
    }
  }

  @Test
  public void shareAnswerPostsShareDone() {
    // A share answer with code 0 posts 4003. WithdrawalActivityTest expects the same code after a
    // successful withdrawal.
    WXEntryActivity entry = answer(SendMessageToWX.TYPE, 0, null);
    assertTrue(entry.isFinishing());
    assertEquals(1, events.got.size());
    assertEquals(4003, events.got.get(0).code);
  }
}
