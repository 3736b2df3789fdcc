/*
 * Checks the app's risk tracker end to end. agree() stores the privacy consent and starts the
 * SDKs; after that, activity windows get a TouchInterceptCallback that gathers a finger's down,
 * move and up into one touch session. The session is handed to the TrackerCore's callback and
 * reported to the tracker endpoint, and the tests read the received reports back through
 * TrackerReceiver. RiskSdk.fetch returns the server's verdict. The SDK's initialized flag outlives
 * each Robolectric application, so setUp resets it. Tests that count reports also wait for the
 * start-up fetch to finish before measuring.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import app.device.ConfigStore;
import app.device.ImageUtil;
import app.device.RiskFetchTask;
import app.device.RiskResult;
import app.device.TouchInterceptCallback;
import app.device.TouchReport;
import app.device.TouchReportSender;
import app.device.TrackerConfig;
import app.device.TrackerConfigBuilder;
import app.device.TrackerCore;
import app.sdk.RiskSdk;
import app.device.ReportClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.TrackerReceiver;

/** The risk tracker: touch sessions per activity window, their report, and the consent gate. */
@RunWith(RobolectricTestRunner.class)
public class RiskTrackerTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    // The risk SDK's started flag lives for the process, while Robolectric makes a new
    // Application for every test.
    RiskSdk.initialized.set(false);
  }

  @Test
  public void touchDownMoveUpBecomesOneSessionForTheListener() {
    agree();
    List<Object[]> sessions = new ArrayList<>();
    // Every event except type 3 is kept, so the test counts only the others. Each entry holds the
    // target window name, the type and the report.
    TouchReportSender listener = (target, sessionId, type, report) -> {
      if (type != 3) {
        sessions.add(new Object[] {target, type, report});
      }
    };
    // The listener is set on a core from TrackerCore.pool before the activity is built, so it is
    // in place when the window's first touch arrives.
    TrackerCore.pool.acquire().callback = listener;
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    swipe(activity.getWindow().getDecorView());

    // One down-move-up sequence must give exactly one event, with the activity's class name as
    // target and type 1.
    assertEquals(1, sessions.size());
    assertEquals(SettingsActivity.class.getName(), sessions.get(0)[0]);
    assertEquals(1, sessions.get(0)[1]);
    TouchReport report = (TouchReport) sessions.get(0)[2];
    // Points keep dispatch order, and phases 1, 2 and 3 match down, move and up. The last point's
    // rawX of 40 is the up event's x: the event was never offset, so its raw x equals the given x.
    assertEquals(3, report.points.size());
    assertEquals(1, report.points.get(0).phase);
    assertEquals(2, report.points.get(1).phase);
    assertEquals(3, report.points.get(2).phase);
    assertEquals(40f, report.points.get(2).rawX, 0.01f);
  }

  @Test
  public void aPausedWindowsTouchSessionReachesTheServer() throws Exception {
    // Counting the reports already received lets since(before) look only at what this test caused,
    // because the receiver's list keeps growing across tests.
    int before = TrackerReceiver.received().size();
    agree();
    // the start-up fetch reports first; a pause during it would join it
    waitFor(() -> TrackerReceiver.received().size() > before && RiskFetchTask.pending.get() == null);
    ActivityController<SettingsActivity> controller =
        Robolectric.buildActivity(SettingsActivity.class).setup();

    swipe(controller.get().getWindow().getDecorView());
    // The pause is the step after which the window's session is expected at the server. waitFor
    // then polls the receiver for up to 10 s.
    controller.pause();

    waitFor(() -> sessionEvent(since(before)) != null);
    JsonObject event = sessionEvent(since(before));
    assertEquals(3, event.getAsJsonArray("points").size());
    // The reported session carries all three swipe points and flags of 0.
    assertEquals(0, event.get("flags").getAsInt());
    // the server's verdict is kept, encrypted, in the risk SDK's store
    RiskResult result = RiskSdk.fetch(false, 10_000);
    // Error code 0 and the "low" verdict come back from the fetch. The same value is read from
    // ConfigStore under key "101" through ImageUtil.appContext.
    assertEquals(0, result.errorCode);
    assertEquals("low", result.riskData);
    assertEquals("low", ConfigStore.getString(ImageUtil.appContext, "101"));
  }

  @Test
  public void anUnreachableEndpointGivesErrorAndKeepsTheQueuedSessions() throws Exception {
    agree();
    waitFor(() -> RiskFetchTask.pending.get() == null);
    TrackerCore core = TrackerCore.pool.acquire();
    // the builder hands over its own report client, which reports to nothing
    TrackerConfigBuilder builder = new TrackerConfigBuilder(App.instance, null);
    builder.reportClient = new ReportClient("http://127.0.0.1:1/tracker?mc=2");
    // Restarting the core with this config swaps in the builder's report client while keeping the
    // callback that is already set.
    core.start(new TrackerConfig(builder), core.callback);
    core.queue("unreachable.Window", 1, 1, new TouchReport());
    // The pending count is read after queueing, so the check below compares with whatever the
    // queue held, including anything left from earlier.
    int queued = core.pendingCount();

    // The fetch must fail with -10015 and leave the pending count unchanged, so a failed report
    // does not drop queued sessions.
    assertEquals(-10015, RiskSdk.fetch(false, 10_000).errorCode);
    assertEquals(queued, core.pendingCount());
  }

  @Test
  public void consentGateKeepsTheTrackerOffBeforeAgreement() {
    // a start without consent stored
    App.instance.onCreate();
    assertFalse(RiskSdk.initialized.get());
    SettingsActivity before = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // Without consent, windows keep a callback other than the tracker's.
    assertFalse(before.getWindow().getCallback() instanceof TouchInterceptCallback);

    // the next start, with consent stored
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).commit();
    App.instance.onCreate();
    assertTrue(RiskSdk.initialized.get());
    SettingsActivity after = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    assertTrue(after.getWindow().getCallback() instanceof TouchInterceptCallback);
  }

  /** What the privacy dialog's agree does: store the consent, then start the SDKs. */
  private static void agree() {
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).commit();
    App.instance.initAdSdks();
    // Idling the main looper runs what the SDK start posted there, so callers see the tracker
    // already started.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A finger swipe: down at (10, 20), move, up at (40, 60); then the main looper runs. */
  private static void swipe(View window) {
    // All three events share one down time, which ties them into one gesture. Each event's own
    // time is that down time plus 10 ms.
    long down = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_DOWN, 10f, 20f));
    window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_MOVE, 25f, 40f));
    window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_UP, 40f, 60f));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static MotionEvent finger(long downTime, int action, float x, float y) {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    properties.id = 0;
    properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    coords.x = x;
    coords.y = y;
    coords.pressure = 1f;
    coords.size = 0.1f;
    // One pointer with a finger tool on a touchscreen source, with pressure 1 and size 0.1, so the
    // event carries the fields a real finger touch has.
    return MotionEvent.obtain(downTime, downTime + 10, action, 1,
        new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords},
        0, 0, 1f, 1f, 1, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
  }

  /**
   * Skips the first count reports, that is, those present before the test began.
   */
  private static List<JsonObject> since(int count) {
    List<JsonObject> all = TrackerReceiver.received();
    return all.subList(count, all.size());
  }

  /** The first touch session of SettingsActivity among the received reports, or null. */
  private static JsonObject sessionEvent(List<JsonObject> reports) {
    // Reports and their events arrays are scanned in order, and type 3 events are skipped just as
    // the listener in the first test skips them.
    for (JsonObject report : reports) {
      for (JsonElement element : report.getAsJsonArray("events")) {
        JsonObject event = element.getAsJsonObject();
        if (SettingsActivity.class.getName().equals(event.get("target").getAsString())
            && event.get("type").getAsInt() != 3) {
          return event;
        }
      }
    }
    return null;
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Unlike ServerCalls.until, this never runs the main looper, so it only sees progress made on
    // other threads. It sleeps in 20 ms steps and fails with "timed out" after 10 s.
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      Thread.sleep(20);
    }
  }
}
