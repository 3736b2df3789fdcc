/*
 * Drives the settings screen in Robolectric, reaching it through its router path as the app does.
 * It checks three behaviours: the cache-size label and clearing of the cache directory, the two
 * buttons of the logout dialog, and the agreement row handing a URL to WebActivity. Each test
 * registers the instance on the default EventBus, so the code of every posted MessageEvent lands
 * in the events list. setUp starts the providers before anything is registered or built.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBinding;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.prinolix.heartbeat.web.activity.WebActivity;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowDialog;
import events.MessageEvent;

/** The settings screen: cache size and clearing, the logout dialog, and an agreement row opening the web page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * Codes of every MessageEvent received while registered. JUnit creates a new instance for each
   * test method, so the list starts empty in every test.
   */
  private final List<Integer> events = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    // The default EventBus is process-wide. A subscriber left registered from an earlier test
    // would keep receiving posts and holding its instance.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(MessageEvent event) {
    events.add(event.code);
  }

  /** Opens a route the way the app does and creates the activity the router started. */
  private static <T extends Activity> T open(Class<T> type, String path) {
    Application app = RuntimeEnvironment.getApplication();
    TheRouter.build(path).navigation(app);
    // In Robolectric, navigation(app) only records the start. getNextStartedActivity pops that
    // intent, and the class-name check proves the route maps to the expected activity before it is
    // built.
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertNotNull(path, intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    // setup() runs create, start and resume. The idle afterwards drains main-looper work posted
    // during startup, so later assertions see the settled screen.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void showsTheCacheSizeAndClearingDeletesTheCachedFiles() throws Exception {
    File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
    try (FileOutputStream out = new FileOutputStream(cached)) {
      // 1536 bytes is exactly 1.5 KiB (1536 / 1024 = 1.5), so a 1024-based formatter with two
      // decimals gives the expected 1.50KB.
      out.write(new byte[1536]);
    }
    SettingsActivity activity = open(SettingsActivity.class, "/module_mine/settings");
    ActivitySettingsBinding binding = activity.getBinding();
    assertEquals("1.50KB", binding.tvCacheSize.getText().toString());

    binding.itemClearCache.performClick();

    assertFalse(cached.exists());
    // After clearing, the label uses a different format: one decimal and a lower-case b. Between
    // them, the two assertions pin both formatting paths.
    assertEquals("0.0Kb", binding.tvCacheSize.getText().toString());
  }

  @Test
  public void logoutAgreeClearsTheLoginAndPostsTheEvent() {
    // Seeds a token and a user id so that LoginState reports logged in before the screen opens.
    MMKV.defaultMMKV().edit().putString("token", "t-1").putString(app.common.LoginState.USER_ID_KEY, "7").apply();
    SettingsActivity activity = open(SettingsActivity.class, "/module_mine/settings");

    // disagree leaves the login as it is
    activity.getBinding().itemAbout.performClick();
    // The logout dialog hangs off the itemAbout row. Its message is read from the dialog library's
    // md_text_message view to confirm it is the logout dialog and not some other one.
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(net.mmkj.lumao.R.string.logout_tips_content),
        ((android.widget.TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_message))
            .getText().toString());
    DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).performClick();
    // Idling after each button press lets any posted dismissal and callback run before the login
    // state is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(app.common.LoginState.isLoggedIn());
    // The negative button must post nothing. The check runs here because the same list is reused
    // by the positive path below.
    assertTrue(events.isEmpty());

    activity.getBinding().itemAbout.performClick();
    dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Only the positive button logs out. The stored user id must be removed as well as the login
    // state, and an event with code 1001 must arrive.
    assertFalse(app.common.LoginState.isLoggedIn());
    assertNull(MMKV.defaultMMKV().getString(app.common.LoginState.USER_ID_KEY, null));
    assertTrue(events.contains(1001));
  }

  @Test
  public void agreementRowOpensTheWebPageWithItsUrl() {
    SettingsActivity settings = open(SettingsActivity.class, "/module_mine/settings");
    settings.getBinding().itemAgreement.performClick();
    // The row starts WebActivity from the settings activity itself, so the intent is read from
    // that activity's shadow rather than the application's.
    Intent intent = shadowOf(settings).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

    WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("http://www.company.example/service.html", web.url);
    WebView webView = web.mAgentWeb.getWebView();
    // The URL is checked twice: as the field WebActivity took from the intent, and as the page its
    // WebView last loaded. A non-null parent shows the WebView was attached to the layout.
    assertEquals("http://www.company.example/service.html", shadowOf(webView).getLastLoadedUrl());
    assertNotNull(webView.getParent());
  }
}
