package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.ui.StatusPage;
import com.bumptech.glide.c;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;
import com.prinolix.heartbeat.view.activity.FriendActivity;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import j4.StateLayout;
import java.util.List;
import net.mmkj.lumao.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** My friends (/module_mine/friend): the logged-in user's invite counts and invitees from stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class FriendActivityTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    app = RuntimeEnvironment.getApplication();
  }

  private FriendActivity open() {
    TheRouter.build("/module_mine/friend").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(FriendActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
  }

  private static void assertStatusPage(FriendActivity activity) {
    StateLayout page = activity.stateManager.getHolder();
    assertNotNull(ServerCalls.until(() -> page.getCurrentState() == StatusPage.class ? "" : null));
    assertEquals(0, activity.adapter.getItems().size());
  }

  @Test
  public void listsTheInviteesAndCountsOfTheLoggedInUser() {
    ServerCalls.login(app, "13800000001", "abc123");
    FriendActivity activity = open();
    List<InviteInfoBean> items = ServerCalls.until(() -> activity.adapter.getItems().isEmpty() ? null : activity.adapter.getItems());
    assertNotNull(items);
    assertEquals(3, items.size()); // user 10001's three invitees, newest first
    assertNotNull(ServerCalls.until(() -> activity.getBinding().allInvite.getText().toString().equals("累计邀请：3") ? "" : null));
    assertEquals("今日邀请：1", activity.getBinding().toDayInvite.getText().toString());
    // the first row shows the newest invitee
    activity.getBinding().recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    activity.getBinding().recycler.layout(0, 0, 1080, 1920);
    View row = activity.getBinding().recycler.getChildAt(0);
    assertEquals("阿杰", ((TextView) row.findViewById(R.id.positon_career_layout)).getText().toString());
    assertEquals(items.get(0).getCreateTime(), ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
  }

  @Test
  public void noInviteesOrAFailedListShowTheStatusPage() {
    // (other tests change this seeded user's password: set the seeded one again)
    BackendServer.state().user("13800000002").passwordSha256 = ServerCalls.sha256("heart2024");
    ServerCalls.login(app, "13800000002", "heart2024");
    assertStatusPage(open());

    // the list is asked for the stored user id: one the server does not know fails
    ServerCalls.login(app, "13800000001", "abc123");
    MMKV.defaultMMKV().edit().putString(c.USER_ID_KEY, "99999").apply();
    assertStatusPage(open());
  }
}
