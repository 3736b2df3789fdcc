/*
 * Exercises the password change reached from the security centre, against the backend server, for
 * the logged-in seeded user. Each submission opens the centre by its route, taps a row, builds the
 * started screen from its intent, fills the three fields and taps submit. The toast and the user's
 * stored hash then show the outcome. Because the backend state outlives a single test, the seeded
 * hash is put back after each one.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBinding;
import com.prinolix.heartbeat.view.LogOffActivity;
import com.prinolix.heartbeat.view.ModifyPasswordActivity;
import com.prinolix.heartbeat.view.SecurityCenterActivity;
import com.therouter.TheRouter;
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

/** Security centre → change password against stubs/server: success, each field check, a wrong old password. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
  /**
   * The seeded user's phone number and password.
   */
  private static final String PHONE = "13800000001";
  private static final String PASSWORD = "abc123";

  /**
   * Kept from setUp so the stored hash can be compared and later restored.
   */
  private BackendState.User user;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    ((App) app).initAdSdks(); // the toasts are set up with the ad SDKs once consent is given
    // The user record is fetched before login, and the tests read its passwordSha256 directly.
    user = BackendServer.state().user(PHONE);
    ServerCalls.login(app, PHONE, PASSWORD);
  }

  @After
  public void restorePassword() {
    // other tests log this seeded user in with its seeded password
    user.passwordSha256 = ServerCalls.sha256(PASSWORD);
  }

  /** Opens the security centre by its route and taps a row; returns the screen that row started. */
  private static Intent fromSecurityCentre(boolean modifyPassword) {
    Application app = RuntimeEnvironment.getApplication();
    // TheRouter starts the activity on the application. Robolectric records the intent instead of
    // launching it, so the intent is read back and the activity is built by hand.
    TheRouter.build("/module_mine/sercurityCenter").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(SecurityCenterActivity.class.getName(), intent.getComponent().getClassName());
    SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class, intent).setup().get();
    (modifyPassword ? centre.getBinding().modifyPasswordLayout : centre.getBinding().logOffLayout).performClick();
    // This is the intent the tapped row started, or null if the row started nothing.
    return shadowOf(centre).getNextStartedActivity();
  }

  private static ModifyPasswordActivity submit(String old, String password, String repeat) {
    Intent intent = fromSecurityCentre(true);
    assertEquals(ModifyPasswordActivity.class.getName(), intent.getComponent().getClassName());
    ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
    ActivityModifyPasswordBinding binding = activity.getBinding();
    binding.etOldPassword.setText(old);
    binding.etNewPassword.setText(password);
    binding.etTwoNewPassword.setText(repeat);
    // Clearing the toasts first makes getTextOfLatestToast report only this submission's message.
    ShadowToast.reset();
    binding.submitButton.performClick();
    // Field checks finish within this idle. The server's answer can come later, so callers wait
    // for it with until.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void changeSucceedsAndTheNewPasswordLogsIn() {
    // The spaces around the old and new passwords must be trimmed. The stored hash ends up as that
    // of newpass7, and the repeat matches only once the trailing space is gone.
    submit(" " + PASSWORD, "newpass7 ", "newpass7");
    assertEquals("修改成功", ServerCalls.until(ShadowToast::getTextOfLatestToast));

    assertEquals(ServerCalls.sha256("newpass7"), user.passwordSha256);
    // Logging in with the new password is the final check that the server accepted it.
    ServerCalls.login(RuntimeEnvironment.getApplication(), PHONE, "newpass7");
  }

  @Test
  public void eachFieldCheckRefusesInOrderWithoutARequest() {
    // Each row fills in one more field than the one before. Each row therefore reaches the next
    // check, and the toasts show that the checks run in this order.
    String[][] cases = {
        {"", "", "", "请输入原密码"},
        {PASSWORD, "", "newpass7", "请输入新密码"},
        {PASSWORD, "newpass7", "", "请再次输入新密码"},
        {PASSWORD, "newpass7", "newpass8", "两次输入密码不一致"},
    };
    for (String[] each : cases) {
      ModifyPasswordActivity activity = submit(each[0], each[1], each[2]);
      assertEquals(each[3], ShadowToast.getTextOfLatestToast());
      assertNull(activity.loadingDialog); // no request went out
    }
    // None of the refused submissions changed the stored hash.
    assertEquals(ServerCalls.sha256(PASSWORD), user.passwordSha256);
  }

  @Test
  public void wrongOldPasswordEndsInTheServersMessage() {
    submit("not-mine", "newpass7", "newpass7");

    // The refusal text comes from the server, so it is waited for, and the hash stays as seeded.
    assertEquals("原密码错误", ServerCalls.until(ShadowToast::getTextOfLatestToast));
    assertEquals(ServerCalls.sha256(PASSWORD), user.passwordSha256);
  }

  @Test
  public void logOffRowOpensTheLogOffScreen() {
    // Uses the same centre route, but taps the log-off row instead.
    Intent intent = fromSecurityCentre(false);
    assertEquals(LogOffActivity.class.getName(), intent.getComponent().getClassName());
    // Building the screen through setup only checks that it starts from that intent without
    // throwing.
    Robolectric.buildActivity(LogOffActivity.class, intent).setup();
  }
}
