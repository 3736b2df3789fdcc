/*
 * Opens the matchmaker page the way the app does, through the router path /pages/invited/friend.
 * It checks that the user loaded by the page's view model has the seeded user's invitation number
 * from BackendServer. It then taps copy, WeChat share and back in turn, reading the toast and
 * clipboard, the last request held by the app's WeChat api object, and the finishing state.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.res.bean.UserResult;
import com.prinolix.heartbeat.view.MatchMakerActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.therouter.TheRouter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The matchmaker page: my/info from stubs/server, copy, WeChat share and back. */
@RunWith(RobolectricTestRunner.class)
public class MatchMakerActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    ((App) RuntimeEnvironment.getApplication()).initAdSdks(); // toasts are set up with the ad SDKs
  }

  @Test
  public void pageLoadsTheUserAndCopiesSharesAndCloses() {
    Application app = RuntimeEnvironment.getApplication();
    ServerCalls.login(app, "13800000001", "abc123");
    // Navigation only records a start. The recorded intent is taken from the application and used
    // to build the activity, so the activity gets the router's extras.
    TheRouter.build("/pages/invited/friend").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    MatchMakerActivity activity = Robolectric.buildActivity(MatchMakerActivity.class, intent).setup().get();
    UserResult user = (UserResult) ServerCalls.value(activity.getViewModel().getUserLiveData());
    assertEquals(BackendServer.state().user("13800000001").invitedNo, user.getInvitedNo());

    activity.getBinding().copyLayout.performClick();
    assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    activity.getBinding().wechatLayout.performClick();
    // lastReq is the last request sent through the app's api, which here is the session share
    // built by the click.
    SendMessageToWX.Req req = (SendMessageToWX.Req) ((WXAPIFactory.Api) App.instance.wxApi).lastReq;
    assertNotNull(req);
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    assertTrue(req.message.thumbData.length > 0); // the launcher icon

    activity.getBinding().backButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
