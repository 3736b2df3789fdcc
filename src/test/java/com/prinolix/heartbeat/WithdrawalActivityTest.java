/*
 * Runs the withdrawal screen against the BackendServer state with the seeded user signed in. It
 * checks that a covered amount is paid out and that a later request the balance no longer covers
 * is refused. setUp snapshots the account books and tearDown restores them, so withdrawals do not
 * leak into other tests. Helpers open the screen and wait for its config and balance, lay lists
 * out so rows can be tapped, and pick an amount and a provider before pressing withdraw.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBinding;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;
import com.therouter.TheRouter;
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
import server.BackendServer;
import server.BackendState;
import events.MessageEvent;

/** Withdrawal against stubs/server: config and balance shown, a covered amount withdrawn, one the balance no longer covers refused. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
  /**
   * MessageEvent codes seen while registered. Here, 4003 marks a completed withdrawal.
   */
  private final List<Integer> events = new ArrayList<>();
  private BackendState.User user;
  /**
   * The snapshot from saveBooks, handed back unchanged to restoreBooks in tearDown.
   */
  private Object[] books;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    ((App) app).initAdSdks(); // the toasts are set up with the ad SDKs once consent is given
    user = BackendServer.state().user("13800000001");
    // Taken before any withdrawal, so tearDown can put every balance back.
    books = BackendServer.state().saveBooks();
    ServerCalls.login(app, "13800000001", "abc123");
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    // other tests read the seeded balance
    BackendServer.state().restoreBooks(books);
  }

  @Subscribe
  public void onEvent(MessageEvent event) {
    events.add(event.code);
  }

  /** Opens the screen by its route and waits for the server's config and cash balance. */
  private static WithdrawalActivity open() {
    Application app = RuntimeEnvironment.getApplication();
    TheRouter.build("/module_mine/withdrawal").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get();
    ActivityWithdrawalBinding binding = activity.getBinding();
    // the layout shows 0.00 until my/account answers
    String balance = String.format("%.2f",
        BackendServer.state().balance(BackendServer.state().user("13800000001").id, "@rmb_fen") / 100.0);
    // The supplier returns null until the amount list is filled and the label equals the server
    // balance in yuan. For example, a balance of 1234 fen must read 12.34.
    assertNotNull(ServerCalls.until(() -> activity.projectAdapter.getItems().isEmpty()
        || !balance.equals(binding.accountAmountView.getText().toString()) ? null : ""));
    return activity;
  }

  /** Taps row position of a list, as a finger would. */
  private static void tap(RecyclerView list, int position) {
    // A RecyclerView has child views only after a layout pass. An exact 1080 by 1920 measure and
    // layout gives it a size, so getChildAt(position) returns the row. A position of -1 gives no
    // child, and performClick then throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.getChildAt(position).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Chooses the amount whose value (in fen) is given and the first provider, then taps withdraw. */
  private static void withdraw(WithdrawalActivity activity, String value) {
    ActivityWithdrawalBinding binding = activity.getBinding();
    int position = -1;
    // The loop never breaks, so if values repeat, the last match is tapped. Values are fen
    // strings, such as 100 for 1 yuan.
    for (int i = 0; i < activity.projectAdapter.getItems().size(); i++) {
      if (value.equals(activity.projectAdapter.getItems().get(i).getValue())) {
        position = i;
      }
    }
    tap(binding.rvProject, position);
    // Position 0 is the first provider, whose value is wxlq in the seeded config.
    tap(binding.rvProvider, 0);
    // Reset so that the toast read after pressing withdraw belongs to this request and not to an
    // earlier one.
    ShadowToast.reset();
    binding.btnWithdraw.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aCoveredAmountIsWithdrawnAndTheScreenCloses() {
    WithdrawalActivity activity = open();
    ActivityWithdrawalBinding binding = activity.getBinding();
    long before = BackendServer.state().balance(user.id, "@rmb_fen");
    assertEquals(String.format("%.2f", before / 100.0), binding.accountAmountView.getText().toString());
    assertEquals(4, activity.projectAdapter.getItems().size());
    assertEquals("wxlq", activity.providerAdapter.getItems().get(0).getValue());

    // 100 fen is 1 yuan, which the seeded balance covers.
    withdraw(activity, "100");

    assertEquals("提现成功", ServerCalls.until(ShadowToast::getTextOfLatestToast));
    assertNotNull(ServerCalls.until(() -> activity.isFinishing() ? "" : null));
    assertTrue(events.contains(4003));
    // The server balance falls by exactly the chosen value in fen.
    assertEquals(before - 100, BackendServer.state().balance(user.id, "@rmb_fen"));
  }

  @Test
  public void aBalanceSpentElsewhereMeanwhileIsRefusedByTheServer() {
    // three screens opened on the same balance (10 to 15 yuan): the third 5 yuan no longer fits
    long before = BackendServer.state().balance(user.id, "@rmb_fen");
    assertTrue(before >= 1000 && before < 1500);
    // All three screens load the same balance before any withdrawal, so the third still shows
    // enough money on its own screen.
    WithdrawalActivity[] screens = {open(), open(), open()};
    // Each of the first two withdrawals takes 500 fen. Starting from, say, 1200, two of them leave
    // 200, which is below the third 500.
    withdraw(screens[0], "500");
    assertNotNull(ServerCalls.until(() -> screens[0].isFinishing() ? "" : null));
    withdraw(screens[1], "500");
    assertNotNull(ServerCalls.until(() -> screens[1].isFinishing() ? "" : null));
    // Cleared so the final check sees only events from the refused request.
    events.clear();

    withdraw(screens[2], "500");

    assertEquals("余额不足", ServerCalls.until(ShadowToast::getTextOfLatestToast));
    // The refused request changes nothing: the balance stays at before - 1000, and the third
    // screen stays open without posting 4003.
    assertEquals(before - 1000, BackendServer.state().balance(user.id, "@rmb_fen"));
    assertTrue(!screens[2].isFinishing() && !events.contains(4003));
  }
}
