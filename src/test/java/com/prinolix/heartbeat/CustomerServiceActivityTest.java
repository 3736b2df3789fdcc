/*
 * Routes to /module_mine/customerService and builds the activity from the recorded intent. It then
 * overwrites the shown number, taps the number row and checks the intent that was started.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.prinolix.heartbeat.view.CustomerServiceActivity;
import com.therouter.TheRouter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer service: the number row opens the dialler with the number the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
  }

  @Test
  public void numberRowDialsTheShownNumber() {
    Application app = RuntimeEnvironment.getApplication();
    // Navigating with the application only records the start intent; the activity is then built
    // from that intent so any route extras carry over.
    TheRouter.build("/module_mine/customerService").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
    // Setting the text fixes the number to check, whatever number the screen loaded.
    activity.getBinding().tvPhone.setText("400-123-4567");

    activity.getBinding().customerMobile.performClick();

    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The tel: URI is built from the shown text with its dashes kept.
    assertEquals("tel:400-123-4567", dial.getDataString());
  }
}
