/*
 * Exercises LoginActivity and RegisterActivity against the BackendServer. A login is filled in
 * through the view binding and the click sends the request. await() then pumps the main looper
 * until the result shows up as a finish or a toast. The Events subscriber collects posted
 * MessageEvents. It is registered on the default EventBus before each test and unregistered after,
 * so each test's list holds only that test's events. The seeded phone and password drive the
 * successful and failing logins, and the check cases show which refusal comes first.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import app.common.LoginState;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.databinding.ActivityLoginBinding;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.login.view.activity.RegisterActivity;
import com.prinolix.heartbeat.web.activity.WebActivity;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import server.BackendServer;
import events.MessageEvent;

/**
 * Account login against stubs/server, its checks, the register screen and the agreement links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  /** Collects the events the app posts. */
  public static final class Events {
    /**
     * EventBus adds to this list as it delivers events; tests read it only after await() has let
     * the request finish.
     */
    final List<MessageEvent> got = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
      got.add(event);
    }
  }

  /** A user of stubs/server/seed.json and the password whose SHA-256 it stores. */
  private static final String PHONE = "13800000001";
  private static final String PASSWORD = "abc123";

  private final Events events = new Events();

  @Before
  public void setUp() throws Exception {
    BackendServer.start();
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
   * Builds a fresh activity, types the values into the fields and taps login in one go, so the
   * checks run on exactly these inputs. The caller must idle or await before reading any result.
   */
  private static LoginActivity fill(String phone, String password, boolean agreed) {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ActivityLoginBinding binding = activity.getBinding();
    binding.userNameView.setText(phone);
    binding.passwordView.setText(password);
    binding.cbAgreement.setChecked(agreed);
    binding.loginButton.performClick();
    return activity;
  }

  /** Runs the main looper until the condition holds or 10 s have passed (the request runs on io()). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // The deadline is wall time because the request's thread runs in real time. The looper is
    // idled before each check so that results posted to the main thread are delivered. On timeout
    // the method just returns, and the test's own asserts report the failure.
    long deadline = System.currentTimeMillis() + 10_000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    } while (System.currentTimeMillis() < deadline);
  }

  @Test
  public void accountLoginStoresTheLoginTellsTheAppAndCloses() throws Exception {
    LoginActivity activity = fill(PHONE, PASSWORD, true);
    await(activity::isFinishing);

    assertTrue(activity.isFinishing());
    assertTrue(LoginState.isLoggedIn());
    // 10001 is the id the server gives the seeded user; it is read back from the default MMKV
    // under LoginState's key.
    assertEquals("10001", MMKV.defaultMMKV().getString(LoginState.USER_ID_KEY, null));
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    assertEquals(1, events.got.size());
    // A successful login posts exactly one event, with code 1000.
    assertEquals(1000, events.got.get(0).code);
  }

  @Test
  public void wrongPasswordEndsInTheServersMessage() throws Exception {
    LoginActivity activity = fill(PHONE, "not-the-password", true);
    // A wrong password leaves the activity open, so the wait ends on the first toast instead of on
    // a finish.
    await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(LoginState.isLoggedIn());
    assertFalse(activity.isFinishing());
    assertTrue(events.got.isEmpty());
  }

  @Test
  public void eachCheckRefusesInOrderWithoutARequest() {
    // Each row is phone, password, agreement ticked and expected toast. Each row fixes the problem
    // of the row before it, which shows the order of the checks: an empty phone comes before an
    // empty password, and that comes before the unticked agreement.
    String[][] cases = {
        {"", "", "true", "请输入手机号"},
        {PHONE, "", "true", "请输入密码"},
        {PHONE, PASSWORD, "false", "请同意服务协议和隐私政策"},
    };
    for (String[] each : cases) {
      // Clears earlier toasts so each row reads only its own.
      ShadowToast.reset();
      LoginActivity activity = fill(each[0], each[1], Boolean.parseBoolean(each[2]));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(each[3], ShadowToast.getTextOfLatestToast());
      // An empty disposables list in the view model shows that no request was subscribed for a
      // refused input.
      assertEquals(0, activity.getViewModel().disposables.size());
      assertFalse(activity.isFinishing());
    }
    assertFalse(LoginState.isLoggedIn());
  }

  @Test
  public void registerScreenOpensLoginOrStoresALoginAndCloses() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.getBinding().register.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

    // Built from the captured intent, so RegisterActivity receives whatever extras the login
    // screen put in it.
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    register.getBinding().loginButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(),
        shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    // Opening login from the register screen leaves the register screen open and logs no one in.
    assertFalse(register.isFinishing());
    assertFalse(LoginState.isLoggedIn());

    // No looper idling happens between this click and the asserts, so the login and the finish
    // both take place within the click.
    register.getBinding().registerButton.performClick();
    assertTrue(register.isFinishing());
    assertTrue(LoginState.isLoggedIn());
  }

  @Test
  public void agreementLinksOpenTheWebPages() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    TextView[] texts = {login.getBinding().tvLoPrivacy, register.getBinding().tvAgreementPrivacy};
    for (TextView text : texts) {
      Spanned spanned = (Spanned) text.getText();
      ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
      // Each agreement text holds two clickable spans. Their order is not relied on, which is why
      // the results are collected and then checked with contains.
      assertEquals(2, spans.length);
      List<String> opened = new ArrayList<>();
      for (ClickableSpan span : spans) {
        // The linked text is the span's own range, for example a bracketed title. It is paired
        // below with the url extra of the WebActivity the span started.
        String link = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
        span.onClick(text);
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        opened.add(link + " " + web.getStringExtra("url"));
      }
      // 《用户协议》 is the service agreement, 《隐私保护政策》 the privacy policy
      assertTrue(opened.contains("《用户协议》 http://app.example/service.html"));
      assertTrue(opened.contains("《隐私保护政策》 http://app.example/privacy.html"));
    }
  }
}
