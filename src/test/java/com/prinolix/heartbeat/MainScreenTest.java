/*
 * Builds MainActivity and works through its tabs and through the Home tab, LuMaoIndexFragment.
 * logIn() stores consent, starts the ad SDKs and logs the seeded user in before the screen is
 * built, so the fragment reads a logged-in state from the start. The Home tab is driven by the
 * main looper's clock: a 30 s countdown gates feeding, its end offers a reward dialog, and the
 * reward video's reward adds food. Account amounts are compared with BackendServer's own state
 * rather than with fixed numbers.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.adapter.LuMaoCashAdapter;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;
import com.prinolix.heartbeat.main.databinding.ActivityMainBinding;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.view.MainActivity;
import com.prinolix.heartbeat.view.fragment.MineFragment;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.List;
import net.mmkj.lumao.R;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import server.BackendState;
import events.MessageEvent;

/** The main screen's three tabs, and the Home tab: the server's accounts, feeding the cat, the reward video. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static MainActivity startMain() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return activity;
  }

  /** Logs the seeded user 13800000001 in, with the ad SDKs started as after the privacy consent. */
  private static void logIn() {
    Application app = RuntimeEnvironment.getApplication();
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).apply();
    ((App) app).initAdSdks();
    ServerCalls.login(app, "13800000001", "abc123");
  }

  private static LuMaoIndexFragment home(MainActivity activity) {
    return (LuMaoIndexFragment) activity.fragments.get(0);
  }

  @Test
  public void theThreeRoutedTabsLoadAndATapSwitchesPageIconAndColour() {
    MainActivity activity = startMain();
    ActivityMainBinding binding = activity.getBinding();
    assertTrue(activity.fragments.get(0) instanceof LuMaoIndexFragment);
    assertTrue(activity.fragments.get(1) instanceof KsSubAdFragment);
    assertTrue(activity.fragments.get(2) instanceof MineFragment);
    // Colours are resolved from resources, so the comparison uses the same ints the tabs apply.
    int selected = ContextCompat.getColor(activity, R.color.tab_selected);
    int normal = ContextCompat.getColor(activity, R.color.tab_normal);
    assertEquals(0, binding.viewPager.getCurrentItem());

    binding.mineTab.performClick();
    idle();
    assertEquals(2, binding.viewPager.getCurrentItem());
    assertEquals(selected, binding.mineText.getCurrentTextColor());
    assertEquals(normal, binding.homeText.getCurrentTextColor());
    // The drawable is matched by the resource id it was created from, which the shadow records.
    assertEquals(R.drawable.icon_mine, shadowOf(binding.mineIcon.getDrawable()).getCreatedFromResId());

    binding.xiuxianTab.performClick();
    idle();
    assertEquals(1, binding.viewPager.getCurrentItem());
    assertEquals(selected, binding.xiuxianText.getCurrentTextColor());
    assertEquals(normal, binding.mineText.getCurrentTextColor());

    // event 4005 brings the home tab back
    EventBus.getDefault().post(new MessageEvent(4005, null));
    idle();
    assertEquals(0, binding.viewPager.getCurrentItem());
    assertEquals(selected, binding.homeText.getCurrentTextColor());

    // a tab whose view is destroyed and made again (detached, then attached) takes its kept view back
    MineFragment mine = (MineFragment) activity.fragments.get(2);
    View mineView = mine.getView();
    // commitNow applies the detach and the attach synchronously, so the assertion below sees the
    // view after its recreation.
    activity.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
    assertEquals(mineView, mine.getView());
  }

  @Test
  public void loggedInHomeShowsTheServersAccountsAndLoggedOutTheLoginEntry() {
    // The logged-out screen is built before logIn(). A second MainActivity is built after it, so
    // that fragment starts with the login in place.
    FragmentLumaoIndexBinding loggedOut = (FragmentLumaoIndexBinding) home(startMain()).contentBinding;
    assertEquals(View.VISIBLE, loggedOut.llLogout.getVisibility());
    assertEquals(View.GONE, loggedOut.llLogin.getVisibility());

    logIn();
    LuMaoIndexFragment home = home(startMain());
    FragmentLumaoIndexBinding binding = (FragmentLumaoIndexBinding) home.contentBinding;
    assertEquals(View.VISIBLE, binding.llLogin.getVisibility());
    assertEquals(View.GONE, binding.llLogout.getVisibility());
    LuMaoCashAdapter adapter = (LuMaoCashAdapter) home.cashAdapter.getValue();
    // The accounts arrive asynchronously. The supplier yields null while the adapter is empty and
    // the item list once it has been filled.
    List<AccountResult> items = ServerCalls.until(() -> adapter.getItems().isEmpty() ? null : adapter.getItems());
    assertNotNull(items);
    BackendState state = BackendServer.state();
    long userId = state.user("13800000001").id;
    AccountResult cash = null;
    for (AccountResult item : items) {
      // The cash account is the item with book id @rmb_fen; if several match, the last one wins.
      if ("@rmb_fen".equals(item.getBook_id())) {
        cash = item;
      }
    }
    assertNotNull(cash);
    // The server keeps the balance in fen, and dividing by 100 and formatting to two decimals
    // gives the shown amount, for example 1234 becomes "12.34".
    assertEquals(String.format("%.2f", state.balance(userId, "@rmb_fen") / 100.0), cash.getAmount());
  }

  @Test
  public void feedingLowersTheFoodAndRestartsTheCountdownAndTooSoonOnlyToasts() {
    logIn();
    LuMaoIndexFragment home = home(startMain());
    FragmentLumaoIndexBinding binding = (FragmentLumaoIndexBinding) home.contentBinding;

    // the countdown started with the screen: feeding now is too soon
    binding.llContent.performClick();
    assertEquals("食物充足，请稍后再喂!", ShadowToast.getTextOfLatestToast());
    // A refused feed leaves the food at its starting count of 5.
    assertEquals(5, home.feedCount);

    // the countdown's end (30 s) allows feeding and offers the reward dialog
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    Dialog rewardDialog = ShadowDialog.getLatestDialog();
    assertTrue(rewardDialog.isShowing());
    rewardDialog.findViewById(R.id.img_close).performClick();
    idle();

    // Reset so the check below proves this feed raised no toast.
    ShadowToast.reset();
    binding.llContent.performClick();
    // One feed takes the food from 5 to 4, and the label shows the new count.
    assertEquals(4, home.feedCount);
    assertEquals("喂食（4）", binding.tvFeed.getText().toString());
    assertEquals(null, ShadowToast.getTextOfLatestToast());

    // the feed restarted the countdown
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // 2 s into the fresh 30 s countdown is still too soon, so the food stays at 4.
    binding.llContent.performClick();
    assertEquals("食物充足，请稍后再喂!", ShadowToast.getTextOfLatestToast());
    assertEquals(4, home.feedCount);
  }

  @Test
  public void agreeingToTheRewardPlaysTheVideoWhoseRewardAddsFood() {
    logIn();
    LuMaoIndexFragment home = home(startMain());
    FragmentLumaoIndexBinding binding = (FragmentLumaoIndexBinding) home.contentBinding;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    Dialog rewardDialog = ShadowDialog.getLatestDialog();
    // Accepting the reward dialog loads and shows the reward video, which is held in
    // rewardVideoAd.
    rewardDialog.findViewById(R.id.showad).performClick();
    idle();
    assertFalse(rewardDialog.isShowing());
    assertNotNull(home.rewardVideoAd);

    // the stand-in video plays, then the reward arrives and the receive dialog offers the food
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    // The 6 s of looper time cover the video's 5 s playback and the reward callback that opens
    // this dialog.
    Dialog receive = ShadowDialog.getLatestDialog();
    // The receive dialog must be a new dialog, not the reward dialog reopened.
    assertTrue(receive != rewardDialog && receive.isShowing());
    assertEquals("100 猫粮", ((TextView) receive.findViewById(R.id.tv_content1)).getText().toString());
    receive.findViewById(R.id.showad).performClick();
    idle();

    assertFalse(receive.isShowing());
    // The food starts at 5, so the range accepts any added amount from 1 to 10. The test does not
    // fix the exact amount, which is why the label is checked against feedCount itself.
    assertTrue(home.feedCount >= 6 && home.feedCount <= 15);
    assertEquals("喂食（" + home.feedCount + "）", binding.tvFeed.getText().toString());
  }
}
