/*
 * Drives MainActivity under Robolectric to the Mine tab and checks the MineFragment header and
 * account grid against the backend state. It covers the logged-out state, the logged-in state, and
 * logout and login events posted on the EventBus. It also taps each menu entry and one account
 * cell and checks which activity each one requests, then builds the cash record screen that one
 * entry starts. Helpers reach into the activity's fragment list and the fragment's binding, and
 * the main looper is idled after each step so posted work runs before the assertions.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.prinolix.heartbeat.mine.databinding.FragmentMineBinding;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.view.MainActivity;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.prinolix.heartbeat.view.activity.CashRecordActivity;
import com.prinolix.heartbeat.view.activity.FriendActivity;
import com.prinolix.heartbeat.view.activity.PersonInfoActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;
import com.prinolix.heartbeat.view.adapter.MineCashAdapter;
import com.prinolix.heartbeat.view.fragment.MineFragment;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import server.BackendState;
import events.MessageEvent;

/** The Mine tab: placeholders logged out, the server's user and accounts logged in, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  /**
   * Runs every task queued on the main looper, so clicks and posted UI updates settle before the
   * next assertion.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The main screen with the Mine tab selected. */
  private static MainActivity openMineTab() {
    // setup() drives the activity through create, start and resume, and the idle lets the first
    // screen settle before the Mine tab is clicked.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    activity.getBinding().mineTab.performClick();
    idle();
    return activity;
  }

  private static MineFragment mine(MainActivity activity) {
    // The fragment at index 2 of the activity's list is the one the Mine tab shows, and the cast
    // fails if that order changes.
    return (MineFragment) activity.fragments.get(2);
  }

  private static FragmentMineBinding binding(MainActivity activity) {
    // contentBinding is cast to the Mine layout's binding so its views can be reached directly.
    return (FragmentMineBinding) mine(activity).contentBinding;
  }

  private static void logIn() {
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
  }

  @Test
  public void loggedOutTheTabShowsPlaceholdersWithoutTheGrid() {
    // No login happens here, so the fragment never has a user to show.
    MainActivity activity = openMineTab();
    FragmentMineBinding binding = binding(activity);
    assertEquals("未登录", binding.tvNickName.getText().toString());
    assertEquals("******", binding.tvInvitedNo.getText().toString());
    assertEquals(View.GONE, binding.rvCash.getVisibility());
  }

  @Test
  public void loggedInTheTabShowsTheServersUserAndAccountsAndTheLoginEventsReloadIt() {
    logIn();
    MainActivity activity = openMineTab();
    FragmentMineBinding binding = binding(activity);
    BackendState.User user = BackendServer.state().user("13800000001");
    // The lambda yields a non-null value only once the header shows the server's nickname, so the
    // test waits for the user request to land instead of reading the view at once.
    assertNotNull(ServerCalls.until(() -> user.nickName.equals(binding.tvNickName.getText().toString()) ? "" : null));
    assertEquals(user.invitedNo, binding.tvInvitedNo.getText().toString());
    assertEquals(View.VISIBLE, binding.rvCash.getVisibility());
    MineCashAdapter adapter = (MineCashAdapter) mine(activity).cashAdapter.getValue();
    // Waits until the adapter holds accounts, and then checks them.
    List<AccountResult> items = ServerCalls.until(() -> adapter.getItems().isEmpty() ? null : adapter.getItems());
    assertNotNull(items);
    BackendState state = BackendServer.state();
    for (AccountResult item : items) {
      // Only the cash book is checked. Its amount is the fen balance shown in yuan with two
      // decimals, so 1234 fen becomes 12.34.
      if ("@rmb_fen".equals(item.getBook_id())) {
        assertEquals(String.format("%.2f", state.balance(user.id, "@rmb_fen") / 100.0), item.getAmount());
      }
    }

    // a logout event resets the header and hides the grid; a login event loads it again
    EventBus.getDefault().post(new MessageEvent(1001, null));
    // Idling runs any main-thread work the logout event triggered before the header is read.
    idle();
    assertEquals("未登录", binding.tvNickName.getText().toString());
    assertEquals("******", binding.tvInvitedNo.getText().toString());
    assertEquals(View.GONE, binding.rvCash.getVisibility());
    EventBus.getDefault().post(new MessageEvent(1000, null));
    // The reload after the login event is asynchronous again, so the nickname is waited for rather
    // than read at once.
    assertNotNull(ServerCalls.until(() -> user.nickName.equals(binding.tvNickName.getText().toString()) ? "" : null));
    assertEquals(View.VISIBLE, binding.rvCash.getVisibility());
  }

  @Test
  public void eachMenuEntryAndAnAccountOpenTheirScreens() {
    logIn();
    MainActivity activity = openMineTab();
    FragmentMineBinding binding = binding(activity);
    // The two arrays pair by index, so clicking views[i] must start screens[i]. For example,
    // titleBar opens PersonInfoActivity and itemConcerned opens CashRecordActivity.
    View[] views = {binding.itemProfile, binding.itemWallet, binding.itemVisitors, binding.titleBar,
        binding.itemConcerned, binding.itemThumbsUp};
    // The last screen is named by a string, so the test needs no compile-time reference to that
    // class.
    String[] screens = {SettingsActivity.class.getName(), WithdrawalActivity.class.getName(),
        FriendActivity.class.getName(), PersonInfoActivity.class.getName(), CashRecordActivity.class.getName(),
        "com.prinolix.heartbeat.view.ServiceCenterActivity"};
    for (int i = 0; i < views.length; i++) {
      views[i].performClick();
      // getNextStartedActivity removes the intent it returns, so each pass sees only the start
      // caused by its own click.
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertNotNull(screens[i], intent);
      assertEquals(screens[i], intent.getComponent().getClassName());
    }

    // an account of the grid opens the records of its book
    MineCashAdapter adapter = (MineCashAdapter) mine(activity).cashAdapter.getValue();
    List<AccountResult> items = ServerCalls.until(() -> adapter.getItems().isEmpty() ? null : adapter.getItems());
    idle();
    // The RecyclerView has no children until it is measured and laid out. A fixed 1080 by 1920
    // size creates the cells, so the second one can be clicked.
    binding.rvCash.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    binding.rvCash.layout(0, 0, 1080, 1920);
    binding.rvCash.getChildAt(1).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(CashRecordActivity.class.getName(), intent.getComponent().getClassName());
    // Child 1 is the second bound cell, so its book id must match items.get(1).
    assertEquals(items.get(1).getBook_id(), intent.getStringExtra("bookId"));
  }

  @Test
  public void theRecordRowShowsTheCashBooksMovements() {
    logIn();
    MainActivity activity = openMineTab();
    // itemConcerned is the entry that starts CashRecordActivity, and its intent is reused to build
    // that screen.
    binding(activity).itemConcerned.performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class, intent).setup().get();
    // Waits for the record rows to arrive from the server before checking their order.
    List<CashRecord> rows = ServerCalls.until(() -> records.adapter.getItems().isEmpty() ? null : records.adapter.getItems());
    assertNotNull(rows);
    assertEquals("新人红包", rows.get(rows.size() - 1).getRemark()); // the seeded ones, oldest last
    assertEquals("签到奖励", rows.get(rows.size() - 2).getRemark());
  }
}
