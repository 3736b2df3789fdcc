/*
 * Drives LauncherActivity through Robolectric to check the privacy consent on a first start.
 * Agreeing stores the flag under privacy_agree in the default MMKV, starts MainActivity and
 * finishes the launcher. Disagreeing finishes the launcher without starting anything. The second
 * start in the first test relies on the flag stored by the first start, so the two starts must run
 * in that order.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity;
import com.prinolix.heartbeat.view.MainActivity;
import com.tencent.mmkv.MMKV;
import net.mmkj.lumao.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start job: the privacy consent on a first start, and no dialog once consent is stored. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  @Test
  public void firstStartAsksConsentAgreeStoresItAndSecondStartDoesNotAsk() {
    LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    // Idles the main looper so a dialog posted during setup is showing before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
    TextView agree = dialog.findViewById(R.id.tv_agree);
    assertEquals(first.getString(R.string.agree), agree.getText().toString());

    agree.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(dialog.isShowing());
    assertTrue(MMKV.defaultMMKV().getBoolean("privacy_agree", false));
    Intent next = shadowOf(first).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(first.isFinishing());

    // Counts the dialogs shown so far; an equal count after the second start proves that start
    // showed none.
    int shown = ShadowDialog.getShownDialogs().size();
    LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
    // with consent stored the splash ad shows in adContainer and its close leads to the main screen
    assertEquals(1, second.getBinding().adContainer.getChildCount());
    // Nothing has been started yet while the ad is still in the container.
    assertNull(shadowOf(second).getNextStartedActivity());
    // Advancing the main looper's clock by 5 s runs the delayed work up to the ad's close, and
    // only after that must the next start be MainActivity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertEquals(MainActivity.class.getName(),
        shadowOf(second).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void disagreeClosesTheDialogAndTheLauncher() {
    LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tv_disagree).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(dialog.isShowing());
    assertFalse(MMKV.defaultMMKV().getBoolean("privacy_agree", false));
    // A refused consent starts nothing, not even the main screen.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }
}
