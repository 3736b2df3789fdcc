/*
 * Opens the wallet by its route after logging in, then selects each of its three tabs and checks
 * the page shown under each. Every page is a WalletPersonFragment whose type equals its tab
 * position and whose list holds the same five role labels. Its balance line shows the server's
 * coin count and cash balance.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.prinolix.heartbeat.view.MyWalletActivity;
import com.prinolix.heartbeat.view.fragment.WalletPersonFragment;
import com.therouter.TheRouter;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import server.BackendState;

/** My wallet: three tabs of the walletPerson page, each with its type, the roles and the server's balances. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
  }

  @Test
  public void eachTabIsAWalletPageWithTheRolesAndTheServersBalances() {
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
    Application app = RuntimeEnvironment.getApplication();
    TheRouter.build("/module_mine/myWallet").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
    // Tabs and pager pages must agree in number, three of each.
    assertEquals(3, activity.getBinding().walletTabLayout.getTabCount());
    assertEquals(3, activity.getBinding().userViewPager.getAdapter().getItemCount());

    BackendState.User user = BackendServer.state().user("13800000001");
    String cash = String.format("%.2f", BackendServer.state().balance(user.id, "@rmb_fen") / 100.0);
    for (int type = 0; type < 3; type++) {
      // Selecting the tab moves the pager, and idling lets the page be created and attached.
      activity.getBinding().walletTabLayout.getTabAt(type).select();
      shadowOf(Looper.getMainLooper()).idle();
      // ViewPager2's fragment adapter tags each page with f plus its item id, which here is its
      // position, so f0 to f2 find the three pages.
      WalletPersonFragment page = (WalletPersonFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + type);
      assertNotNull("page " + type, page);
      assertEquals(type, page.type);
      // Waits until the role list has loaded.
      assertNotNull(ServerCalls.until(() -> page.adapter.getItems().isEmpty() ? null : ""));
      assertEquals(Arrays.asList("兴趣爱好族长", "现代红娘", "推店达人", "探店达人", "活动小组"), page.adapter.getItems());
      // The balance text stays empty until the server's balances arrive, so an empty string counts
      // as not ready yet.
      String balances = ServerCalls.until(() -> {
        String text = page.contentBinding.tvBalance.getText().toString();
        return text.isEmpty() ? null : text;
      });
      // Coins show as the raw balance. Cash shows as fen converted to yuan with two decimals, so
      // 150 fen reads 1.50.
      assertEquals("金币：" + BackendServer.state().balance(user.id, "@coin") + "    现金：" + cash, balances);
      assertEquals(View.VISIBLE, page.contentBinding.recycler.getVisibility());
    }
  }
}
