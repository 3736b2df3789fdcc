/*
 * Sends real requests to the stub server and feeds ErrorHandler hand-made exceptions. It then
 * checks the effects: the error each Observable emits, the latest toast, the codes and data of
 * posted MessageEvents, the login state and any started activity. JUnit creates a new instance per
 * test, so each test gets a fresh Events collector registered on the default EventBus.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.model.MainModel;
import app.model.MineModel;
import app.network.ApiException;
import app.network.ErrorHandler;
import app.network.SchedulerTransformer;
import app.network.ServerException;
import app.common.LoginState;
import com.google.gson.JsonSyntaxException;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.res.bean.UpdateRequest;
import com.tencent.mmkv.MMKV;
import io.reactivex.rxjava3.core.Observable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import repository.MineRepository;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ErrorHandler's branches (the last step of every request): the refusals stubs/server gives (code
 * 4001, an HTTP error whose body says 4001 or 4002) and the failures of the connection itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

  /** Collects the events the app posts. */
  public static final class Events {
    /**
     * Parallel lists: index i of codes and index i of data belong to the same event.
     */
    final List<Integer> codes = new ArrayList<>();
    final List<Object> data = new ArrayList<>();

    @Subscribe
    public void on(events.MessageEvent event) {
      codes.add(event.code);
      data.add(event.data);
    }
  }

  private final Events events = new Events();
  private Application app;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    app = RuntimeEnvironment.getApplication();
    ((App) app).initAdSdks(); // the toasts are set up with the ad SDKs once consent is given
    EventBus.getDefault().register(events);
  }

  @After
  public void tearDown() {
    // Unregistering keeps this test's collector from receiving events posted during later tests.
    EventBus.getDefault().unregister(events);
  }

  private Observable<?> myInfo() {
    MainModel model = new MainModel(app);
    // The user info request built with getParams(null), composed through SchedulerTransformer 0
    // and then 1.
    return ((app.network.ApiService) model.service.getValue()).getUserInfo(model.getParams(null))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
  }

  @Test
  public void unknownTokenLogsOutOpensLoginAndToasts() {
    MMKV.defaultMMKV().edit().putString(LoginState.TOKEN_KEY, "not-a-token").apply();
    // An unknown token ends in a ServerException with code 4001, which logs out, shows a toast,
    // posts event 1002 and opens LoginActivity.
    ServerException e = (ServerException) ServerCalls.error(myInfo());
    assertEquals(4001, e.code);
    assertFalse(LoginState.isLoggedIn());
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of(1002), events.codes);
    Intent login = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
  }

  @Test
  public void revokedTokenAnswersHttp401WithCode4001AndLogsOutWithoutToast() {
    // The first token is kept; a second login and a password change follow, and then the old token
    // is put back as the stored one.
    String old = ServerCalls.login(app, "13800000003", "heart2024");
    ServerCalls.login(app, "13800000003", "heart2024");
    MineRepository repository = new MineModel(app);
    ServerCalls.result(repository.getService().updatePassword(new UpdateRequest("heart2024", "changed9"))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1)));
    MMKV.defaultMMKV().edit().putString(LoginState.TOKEN_KEY, old).apply();
    // Clears the toasts from the setup calls so the null check below sees only what the 401
    // produces.
    ShadowToast.reset();

    HttpException e = (HttpException) ServerCalls.error(myInfo());
    assertEquals(401, e.code());
    assertFalse(LoginState.isLoggedIn());
    // Here the code 4001 arrives as an event carrying its message, not as a toast.
    assertEquals(List.of(4001), events.codes);
    assertEquals("登录已失效，请重新登录", events.data.get(0));
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void frozenAccountAnswersHttp403WithCode4002Event() {
    // Logging in to the frozen seeded account fails with HTTP 403, and the handler turns the code
    // in its body into event 4002.
    HttpException e = (HttpException) ServerCalls.error(ServerCalls.loginRequest(app, "13800000004", "frozen1"));
    assertEquals(403, e.code());
    assertEquals(List.of(4002), events.codes);
    assertEquals("账号已被冻结", events.data.get(0));
  }

  @Test
  public void httpErrorsWithoutTheAppsBodyToastTheirStatusAnd401LogsOut() throws Exception {
    // A stored token gives the 401 case a session to end.
    MMKV.defaultMMKV().edit().putString(LoginState.TOKEN_KEY, "a-token").apply();
    Object[][] cases = {
        {404, "<html><body>Not Found</body></html>", "资源不存在"},
        {401, "", "操作未授权"},
    };
    for (Object[] each : cases) {
      // HTML or empty bodies carry no app code, so the handler falls back to a text chosen by HTTP
      // status.
      HttpException t = new HttpException(Response.error((Integer) each[0],
          ResponseBody.create((String) each[1], MediaType.get("text/html"))));
      // passed captures the error that the handler's returned Observable emits.
      java.util.concurrent.atomic.AtomicReference<Throwable> passed = new java.util.concurrent.atomic.AtomicReference<>();
      ((Observable<?>) new ErrorHandler().apply(t)).subscribe(v -> { }, passed::set);
      // Drains the main looper before the latest toast is read.
      shadowOf(Looper.getMainLooper()).idle();
      // Same instance: the error is passed on unwrapped.
      assertSame(t, passed.get());
      assertEquals(each[2], ShadowToast.getTextOfLatestToast());
    }
    // Only the 401 case posts an event, 1001, and only once.
    assertEquals(List.of(1001), events.codes);
    assertFalse(LoginState.isLoggedIn());
  }

  @Test
  public void connectionParseAndTimeoutFailuresToastTheirTextAndPassTheErrorOn() throws Exception {
    Object[][] cases = {
        {new ConnectException("refused"), "连接失败"},
        {new JsonSyntaxException("bad"), "解析错误"},
        {new SocketTimeoutException("slow"), "连接超时"},
        {new ApiException(7, "接口错误", null), "接口错误"},
    };
    for (Object[] each : cases) {
      Throwable t = (Throwable) each[0];
      java.util.concurrent.atomic.AtomicReference<Throwable> passed = new java.util.concurrent.atomic.AtomicReference<>();
      ((Observable<?>) new ErrorHandler().apply(t)).subscribe(v -> { }, passed::set);
      shadowOf(Looper.getMainLooper()).idle();
      assertSame(t, passed.get());
      // For an ApiException, the expected toast is its own message.
      assertEquals(each[1], ShadowToast.getTextOfLatestToast());
    }
    // None of these failures posts an event.
    assertTrue(events.codes.isEmpty());
  }
}
