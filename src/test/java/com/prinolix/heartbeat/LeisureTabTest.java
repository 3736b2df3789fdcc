/*
 * Checks the leisure tab, the second page of MainActivity. consent() runs first, the tab is
 * opened, and its content page is found in the child fragment container. Simulated time on the
 * main looper then drives a 30 s countdown on the red packet. While the countdown runs, the packet
 * is not clickable and the tip is hidden. At zero the packet opens: logged out it leads to login,
 * and logged in it leads to a reward dialog and video.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.view.MainActivity;
import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBinding;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import net.mmkj.lumao.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The leisure tab (Main tab 1): the Kuaishou content page, the 30 s countdown on the red packet, its reward video. */
@RunWith(RobolectricTestRunner.class)
public class LeisureTabTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  /**
   * Advances the main looper's clock, running every delayed task that falls due within the given
   * seconds.
   */
  private static void idleFor(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private MainActivity activity;

  /** The ad SDKs start once the privacy consent is given, before any main screen. */
  private static void consent() {
    // Stores the same privacy_agree flag the launcher writes, then starts the ad SDKs directly
    // instead of going through the launcher.
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).apply();
    ((App) RuntimeEnvironment.getApplication()).initAdSdks();
  }

  private KsSubAdFragment openLeisureTab() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    activity.getBinding().xiuxianTab.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Index 1 of the activity's fragments is the leisure tab, the same order MainScreenTest
    // checks.
    return (KsSubAdFragment) activity.fragments.get(1);
  }

  private static FragmentSubAdBinding binding(KsSubAdFragment leisure) {
    return (FragmentSubAdBinding) leisure.contentBinding;
  }

  private static void assertCountingDown(FragmentSubAdBinding binding, float secondsLeft) {
    // The progress is read as seconds left, with a tolerance of just over one so a tick early or
    // late still passes. After idleFor(10) of 30 s, 20 is expected, and anything from 18.99 to
    // 21.01 is accepted.
    assertEquals(secondsLeft, binding.circleBar.getProgress(), 1.01f);
    assertFalse(binding.flRed.isClickable());
    assertEquals(View.INVISIBLE, binding.tvTip.getVisibility());
  }

  @Test
  public void theContentPageFillsTheTabAndTheRedPacketOpensAfterTheCountdownLoggedOutToLogin() {
    consent();
    KsSubAdFragment leisure = openLeisureTab();
    FragmentSubAdBinding binding = binding(leisure);
    View page = leisure.getChildFragmentManager().findFragmentById(R.id.test_sub_ad_fragment_container).getView();
    assertEquals("快手内容", ((TextView) page).getText().toString());

    idleFor(10);
    assertCountingDown(binding, 20);

    // 10 + 21 = 31 s in total, one past the 30 s countdown, so it has reached zero.
    idleFor(21);
    assertEquals(0f, binding.circleBar.getProgress(), 0f);
    assertTrue(binding.flRed.isClickable());
    assertEquals(View.VISIBLE, binding.tvTip.getVisibility());

    // logged out, the red packet leads to the login screen
    binding.flRed.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void loggedInTheRedPacketPlaysTheRewardVideoAndTheRewardRestartsTheCountdown() {
    consent();
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
    KsSubAdFragment leisure = openLeisureTab();
    FragmentSubAdBinding binding = binding(leisure);
    // 31 s brings the countdown to zero, so the packet is clickable before the click below.
    idleFor(31);

    binding.flRed.performClick();
    Dialog reward = ShadowDialog.getLatestDialog();
    assertTrue(reward.isShowing());
    assertEquals("恭喜您获得奖励", ((TextView) reward.findViewById(R.id.title)).getText().toString());
    reward.findViewById(R.id.showad).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(reward.isShowing());
    assertNotNull(leisure.rewardVideoAd);
    // While the video is showing, the countdown has not restarted, so the packet is still
    // clickable.
    assertTrue(binding.flRed.isClickable());

    // the stand-in video plays 5 s, its valid reward and close start the countdown again
    idleFor(6);
    assertTrue(leisure.rewardValid);
    // 6 s of looper time is the video's 5 s plus about 1 s of the new 30 s countdown, which leaves
    // 29.
    assertCountingDown(binding, 29);
  }
}
