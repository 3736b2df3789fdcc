/*
 * Drives the two record screens end to end. Each test logs a seeded user in through ServerCalls
 * and fires the screen's router path. It then checks that the router started the expected
 * activity, builds that activity with Robolectric, and polls the adapter until the backend's
 * answer has been delivered on the main looper. The withdrawal test also logs in a second seeded
 * user to reach the empty page. The income test passes a book id through the route extras and
 * reads it back from the activity.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;
import com.prinolix.heartbeat.view.activity.CashRecordActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalRecordActivity;
import com.therouter.TheRouter;
import java.util.List;
import net.mmkj.lumao.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** Withdrawal records and income records, opened by their routes, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
  }

  /**
   * Navigates with the router, then takes the intent that Robolectric's shadow application
   * recorded, so the activity is built from exactly the extras the route put on it. The class-name
   * check fails the test if the path leads to another screen. setup() runs create, start, resume
   * and visible, so whatever the screen does in those steps has already run when this returns.
   */
  private static <A extends android.app.Activity> A open(Class<A> type, TheRouterBuild route) {
    Application app = RuntimeEnvironment.getApplication();
    route.navigate(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  /**
   * A route as a callback, so each test can hand open its own TheRouter chain of path and extras.
   */
  private interface TheRouterBuild {
    void navigate(Application app);
  }

  @Test
  public void withdrawalRecordsListTheServersWithdrawalsAndAnEmptyPageWithoutAny() {
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
    WithdrawalRecordActivity activity = open(WithdrawalRecordActivity.class,
        app -> TheRouter.build("/module_mine/withdrawalRecord").navigation(app));
    // An empty list is mapped to null so polling goes on. After the 10 s deadline until returns
    // null, which the assertNotNull below turns into a failure.
    List<WithdrawalRecord> items = ServerCalls.until(() -> activity.adapter.getItems().isEmpty() ? null : activity.adapter.getItems());
    assertNotNull(items);
    assertEquals("微信提现", items.get(items.size() - 1).getRemark());
    assertEquals("0.30", items.get(items.size() - 1).getAmount()); // the seeded one, oldest last
    // each row shows the title, date, amount and outcome in their own views
    View row = ServerCalls.until(() -> activity.getBinding().recycler.getChildAt(0));
    WithdrawalRecord first = items.get(0);
    assertEquals(first.getRemark(), text(row, R.id.address));
    assertEquals(first.getCreated_at(), text(row, R.id.time));
    // For example, status "SUCCESS" with amount "0.30" must show "-0.30" and the success text. Any
    // other status shows the bare amount and the failure text.
    boolean done = "SUCCESS".equals(first.getStatus());
    assertEquals(done ? "-" + first.getAmount() : first.getAmount(), text(row, R.id.tv_money));
    assertEquals(done ? "成功" : "失败", text(row, R.id.status));

    // a user who never withdrew gets the empty page
    // (other tests change this seeded user's password: set the seeded one again)
    BackendServer.state().user("13800000002").passwordSha256 = ServerCalls.sha256("heart2024");
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000002", "heart2024");
    WithdrawalRecordActivity none = open(WithdrawalRecordActivity.class,
        app -> TheRouter.build("/module_mine/withdrawalRecord").navigation(app));
    // Kind 1 is the empty page. statusPage waits for the state layout to switch to it, then reads
    // its tip text.
    assertEquals("暂无数据", ServerCalls.statusPage(none.stateManager.getHolder(), 1));
    assertEquals(0, none.adapter.getItems().size());
  }

  @Test
  public void incomeRecordsListTheMovementsOfTheBookTheRouteNames() {
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
    CashRecordActivity activity = open(CashRecordActivity.class,
        app -> TheRouter.build("/module_mine/cashRecord").withString("bookId", "@coin").navigation(app));
    // The route's "bookId" extra arrives in the activity's bookId field, and that field chooses
    // whose movements are listed.
    assertEquals("@coin", activity.bookId);
    List<CashRecord> items = ServerCalls.until(() -> activity.adapter.getItems().isEmpty() ? null : activity.adapter.getItems());
    assertNotNull(items);
    assertEquals(2, items.size());
    for (CashRecord item : items) {
      // The remark is tied to the type: "income" movements must show one text, and every other
      // type must show the other.
      assertEquals(item.getType().equals("income") ? "观看视频" : "金币兑换", item.getRemark());
    }
  }
}
