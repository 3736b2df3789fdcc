/*
 * Exercises the welfare task centre. The fragment is created through the router, added over
 * MainActivity and backed by the BackendServer state shared by the tests. Helpers sign in (privacy
 * flag, ad SDKs, server login), open the fragment and wait until the server's sections fill
 * WelfareAdapter, then walk the nested RecyclerViews to find task rows by name. The tests check
 * the rows' texts and icons, the account grid versus the login hint, where each button leads, the
 * reward-video flow with its 30-second countdown, and how a rebound row drops an old countdown.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import app.storage.AppStorage;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.view.MainActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;
import com.prinolix.heartbeat.welfare.databinding.FragmentWelfareBinding;
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBinding;
import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter;
import com.prinolix.heartbeat.welfare.view.adapter.WelfareAdapter;
import com.prinolix.heartbeat.welfare.view.adapter.WelfareChildAdapter;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import net.mmkj.lumao.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import server.BackendState;

/** The welfare task centre (/module_welfare/welfareMain): the server's task list, its button kinds, the account grid. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTaskTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  /**
   * Runs only the main-looper work whose time has already come. Timed work such as countdown ticks
   * needs idleFor, which advances the clock.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static final Application app = RuntimeEnvironment.getApplication();

  /** Consent given (the ad SDKs started) and the seeded user signed in. */
  private static void logIn() {
    // The consent flag is written before initAdSdks runs, and only then is the seeded phone number
    // signed in on the server.
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).apply();
    ((App) app).initAdSdks();
    ServerCalls.login(app, "13800000001", "abc123");
  }

  /** The routed task centre over the main screen, once the server's tasks are shown. */
  private static WelfareFragment openWelfare() {
    // MainActivity serves only as a host. commitNow adds the fragment into android.R.id.content
    // synchronously, so its adapter can be read right after.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    WelfareFragment welfare = (WelfareFragment) TheRouter.build("/module_welfare/welfareMain").createFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, welfare).commitNow();
    // Read through getValue, so the test uses the same adapter instance the fragment binds.
    WelfareAdapter adapter = welfare.welfareAdapter.getValue();
    // The supplier returns null while the adapter is empty. A null result from until fails the
    // assertion, so the method returns only once the server's sections are in.
    assertNotNull(ServerCalls.until(() -> adapter.getItems().isEmpty() ? null : adapter.getItems()));
    // A further idle lets the RecyclerViews lay out the new items, so rows() finds child views for
    // them.
    idle();
    return welfare;
  }

  private static FragmentWelfareBinding binding(WelfareFragment welfare) {
    return (FragmentWelfareBinding) welfare.contentBinding;
  }

  /** Every task row on screen, section by section. */
  private static List<ItemChildWelfareBinding> rows(WelfareFragment welfare) {
    // getChildCount counts attached child views, not adapter items, so only rows that currently
    // have a view are returned.
    List<ItemChildWelfareBinding> rows = new ArrayList<>();
    RecyclerView sections = binding(welfare).welfareList;
    for (int i = 0; i < sections.getChildCount(); i++) {
      WelfareAdapter.VH section = (WelfareAdapter.VH) sections.getChildViewHolder(sections.getChildAt(i));
      RecyclerView tasks = section.binding.recycler;
      for (int j = 0; j < tasks.getChildCount(); j++) {
        rows.add(((WelfareChildAdapter.VH) tasks.getChildViewHolder(tasks.getChildAt(j))).binding);
      }
    }
    return rows;
  }

  private static ItemChildWelfareBinding row(WelfareFragment welfare, String name) {
    for (ItemChildWelfareBinding row : rows(welfare)) {
      // contentEquals compares the CharSequence directly, so styled text still matches. The first
      // row with that name is returned.
      if (name.contentEquals(row.activityName.getText())) {
        return row;
      }
    }
    // Throwing here, instead of returning null, puts the missing task's name in the failure.
    throw new AssertionError("no task " + name);
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  @Test
  public void loggedInTheServersSectionsTasksAndAccountsAreShown() {
    logIn();
    WelfareFragment welfare = openWelfare();
    FragmentWelfareBinding binding = binding(welfare);

    RecyclerView sections = binding.welfareList;
    // The seeded server data yields two sections, daily tasks first, then the newcomer tasks, with
    // four task rows across them.
    assertEquals(2, sections.getChildCount());
    assertEquals("每日任务", text(((WelfareAdapter.VH) sections.getChildViewHolder(sections.getChildAt(0))).binding.name));
    assertEquals("新手任务", text(((WelfareAdapter.VH) sections.getChildViewHolder(sections.getChildAt(1))).binding.name));
    assertEquals(4, rows(welfare).size());
    ItemChildWelfareBinding watch = row(welfare, "看视频领金币");
    assertEquals("每次观看可得100金币", text(watch.activityDesc));
    assertEquals("去观看", text(watch.button));
    assertEquals("+100", text(watch.info));
    assertTrue(watch.button.isEnabled());
    // Icons are compared by the resource id each drawable was created from. Coin tasks use
    // rewardtypegold and the share task uses rewardtyperedpacket.
    assertEquals(R.drawable.rewardtypegold, shadowOf(watch.imgRedPacket.getDrawable()).getCreatedFromResId());
    assertEquals(R.drawable.rewardtyperedpacket,
        shadowOf(row(welfare, "分享给好友").imgRedPacket.getDrawable()).getCreatedFromResId());

    // the account grid shows the server's books instead of the login hint
    assertEquals(View.VISIBLE, binding.cashList.getVisibility());
    assertEquals(View.GONE, binding.loginHint.getVisibility());
    CashAdapter cash = welfare.cashAdapter.getValue();
    // The account grid loads separately from the task list, so it needs its own wait.
    List<AccountResult> accounts = ServerCalls.until(() -> cash.getItems().isEmpty() ? null : cash.getItems());
    BackendState state = BackendServer.state();
    long userId = state.user("13800000001").id;
    AccountResult rmb = null;
    for (AccountResult account : accounts) {
      if ("@rmb_fen".equals(account.getBook_id())) {
        rmb = account;
      }
    }
    assertNotNull(rmb);
    // Balances are kept in fen and shown in yuan with two decimals. For example, 1234 fen gives
    // 1234 / 100.0 = 12.34, formatted as 12.34.
    assertEquals(String.format("%.2f", state.balance(userId, "@rmb_fen") / 100.0), rmb.getAmount());
  }

  @Test
  public void loggedOutTheTasksAndTheTopButtonLeadToTheLoginScreen() {
    // There is no logIn here, so without a session the grid is hidden and the login hint is shown.
    WelfareFragment welfare = openWelfare();
    assertEquals(View.GONE, binding(welfare).cashList.getVisibility());
    assertEquals(View.VISIBLE, binding(welfare).loginHint.getVisibility());

    // Both a task button and the top actionButton lead to LoginActivity. Each start is popped from
    // the application's shadow in turn.
    row(welfare, "分享给好友").button.performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    binding(welfare).actionButton.performClick();
    next = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void shareSendsTheDecryptedPageToWeChatAndRouterOpensItsPage() {
    logIn();
    WelfareFragment welfare = openWelfare();

    row(welfare, "分享给好友").button.performClick();
    // The share goes out through the same WXAPIFactory.Api as sign-in. WXSceneSession sends it to
    // a chat rather than to the timeline.
    SendMessageToWX.Req req = (SendMessageToWX.Req) ((WXAPIFactory.Api) App.instance.getWxApi()).lastReq;
    assertEquals("http://app.example/share.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    assertEquals("心动", req.message.title);
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

    // A withdrawal task's button routes to WithdrawalActivity instead of sharing or playing a
    // video.
    row(welfare, "首次提现").button.performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aRewardedTaskPlaysTheVideoShowsTheRewardAndCountsItsButtonDown() {
    logIn();
    WelfareFragment welfare = openWelfare();

    // Clicking a video task loads a reward video into rewardVideoAd and keeps the task as
    // selectedChild, which supplies the reward shown afterwards.
    row(welfare, "看视频领金币").button.performClick();
    idle();
    TTRewardVideoAd video = welfare.rewardVideoAd;
    assertNotNull(video);
    assertEquals("看视频领金币", welfare.selectedChild.getActivity().getName());

    // after the stand-in video: the reward dialog with the task's reward
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTRewardVideoAd.VIDEO_MS + 100));
    Dialog reward = ShadowDialog.getLatestDialog();
    assertTrue(reward.isShowing());
    assertEquals("获得奖励", text(reward.findViewById(R.id.title)));
    // The dialog shows the same +100 as the row's info text.
    assertEquals("+100", text(reward.findViewById(R.id.tv_content1)));

    // agreeing reloads the tasks; the watched task's button counts its 30 s down, then is back
    reward.findViewById(R.id.showad).performClick();
    // Waits until the reloaded row is disabled, meaning its countdown has started.
    ServerCalls.until(() -> row(welfare, "看视频领金币").button.isEnabled() ? null : Boolean.TRUE);
    ItemChildWelfareBinding watch = row(welfare, "看视频领金币");
    // Either 30 or 29 is accepted, since a tick may already have passed by the time the text is
    // read.
    assertTrue(text(watch.button), text(watch.button).matches("(30|29) s"));
    assertTrue(row(welfare, "签到领金币").button.isEnabled());
    // After 25 s of clock, 30 - 25 leaves 5, or 4 if the first tick came early. The button is
    // still disabled at this point.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
    assertFalse(watch.button.isEnabled());
    assertTrue(text(watch.button), text(watch.button).matches("[45] s"));
    // Six more seconds passes the 30-second mark, after which the button is enabled again with its
    // action text.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertTrue(watch.button.isEnabled());
    assertEquals("去观看", text(watch.button));
  }

  @Test
  public void aRowReboundToOtherTasksDropsTheOldCountdownAndTakesTasksWithoutActivityOrButton() {
    logIn();
    WelfareFragment welfare = openWelfare();
    View watchRow = row(welfare, "看视频领金币").getRoot();
    RecyclerView tasks = (RecyclerView) watchRow.getParent();
    WelfareChildAdapter adapter = (WelfareChildAdapter) tasks.getAdapter();
    WelfareChildAdapter.VH holder = (WelfareChildAdapter.VH) tasks.getChildViewHolder(watchRow);
    // The holder and its position are kept so the adapter can be rebound directly, the way a
    // recycled view is.
    int position = holder.getBindingAdapterPosition();
    WelfareConfig.Child watch = adapter.getItem(position);
    // the watched task's click is stored, as after its reward: the row counts down
    AppStorage.getStore().put(true, watch.getActivity().getId() + "item_click");
    // Binding again reads the stored flag under the activity id followed by item_click, which
    // starts the countdown and disables the button.
    adapter.onBindViewHolder(holder, position);
    idle();
    assertFalse(holder.binding.button.isEnabled());

    // the holder shows a rewarded task with no activity, then a task with no button
    WelfareConfig.Child noActivity = new WelfareConfig.Child();
    // noActivity has the watch task's button but no activity, so there is no activity id for its
    // bind.
    noActivity.setBtn(watch.getBtn());
    for (WelfareConfig.Child task : List.of(noActivity, new WelfareConfig.Child())) {
      // A copy with one slot replaced is passed to setItems, so getItem(position) returns the new
      // task when the holder is rebound.
      List<WelfareConfig.Child> items = new ArrayList<>(adapter.getItems());
      items.set(position, task);
      adapter.setItems(items);
      adapter.onBindViewHolder(holder, position);
    }
    // Five seconds would have moved the old countdown. An empty, disabled button afterwards shows
    // the old countdown no longer writes into this holder.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertEquals("", text(holder.binding.button));
    assertFalse(holder.binding.button.isEnabled());
  }

  @Test
  public void aClaimTaskAsksForARewardVideoForItself() {
    logIn();
    WelfareFragment welfare = openWelfare();
    row(welfare, "签到领金币").button.performClick();
    idle();
    // A claim task also goes through a reward video. It selects itself, with id daily_sign, before
    // the ad is loaded.
    assertEquals("daily_sign", welfare.selectedChild.getActivity().getId());
    assertNotNull(welfare.rewardVideoAd);
  }
}
