/*
 * Logs in seeded users through the stub server, opens FriendActivity by its route, and reads its
 * adapter, counter texts, laid-out rows and state pages. The page under key 1 of the StateLayout
 * shows the no-data text, and the page under key 2 shows the retry text. Tapping the key 2 page
 * reaches the reload listener, so that state is not a loading one.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import viewstate.ContentState;
import app.common.LoginState;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;
import com.prinolix.heartbeat.view.activity.FriendActivity;
import com.prinolix.heartbeat.viewmodel.FriendViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import viewstate.StateLayout;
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
    // Navigation only records the intent, so its target class is checked before the activity is
    // built from it.
    TheRouter.build("/module_mine/friend").navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(FriendActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
  }

  @Test
  public void listsTheInviteesAndCountsOfTheLoggedInUser() {
    ServerCalls.login(app, "13800000001", "abc123");
    FriendActivity activity = open();
    // The lambda yields null while the adapter is empty, so a null result fails the next
    // assertion.
    List<InviteInfoBean> items = ServerCalls.until(() -> activity.adapter.getItems().isEmpty() ? null : activity.adapter.getItems());
    assertNotNull(items);
    assertEquals(3, items.size()); // user 10001's three invitees, newest first
    // Waits for the total counter to read 3 invites; the today counter is then read directly.
    assertNotNull(ServerCalls.until(() -> activity.getBinding().allInvite.getText().toString().equals("累计邀请：3") ? "" : null));
    assertEquals("今日邀请：1", activity.getBinding().toDayInvite.getText().toString());
    // the screen lays the rows out, the newest invitee first
    View row = ServerCalls.until(() -> activity.getBinding().recycler.getChildAt(0));
    assertNotNull(row);
    assertEquals(3, activity.getBinding().recycler.getChildCount());
    assertEquals("阿杰", ((TextView) row.findViewById(R.id.positon_career_layout)).getText().toString());
    // The second text view of a row shows the invitee's createTime exactly as given.
    assertEquals(items.get(0).getCreateTime(), ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
  }

  @Test
  public void aListWithInviteesNeverRaisesTheEmptyPageEvent() {
    ServerCalls.login(app, "13800000001", "abc123");
    // The view model is built from the shared MineViewModelFactory without any screen.
    FriendViewModel friends = MineViewModelFactory.factoryHelper.getInstance(app).create(FriendViewModel.class);
    friends.triggerFinish();
    assertNotNull(ServerCalls.value(friends.getRefreshEvent()));
    // pending false means no error event is waiting to be delivered.
    assertFalse(friends.getErrorEvent().pending.get());
  }

  @Test
  public void noInviteesShowTheEmptyPageAndAFailedListTheErrorPageThatLoadsAgain() {
    // (other tests change this seeded user's password: set the seeded one again)
    BackendServer.state().user("13800000002").passwordSha256 = ServerCalls.sha256("heart2024");
    ServerCalls.login(app, "13800000002", "heart2024");
    FriendActivity none = open();
    // This user has no invitees, so the key 1 page is shown and the adapter stays empty.
    assertEquals("暂无数据", ServerCalls.statusPage(none.stateManager.getHolder(), 1));
    assertEquals(0, none.adapter.getItems().size());

    // the list is asked for the stored user id: one the server does not know fails
    ServerCalls.login(app, "13800000001", "abc123");
    String userId = MMKV.defaultMMKV().getString(LoginState.USER_ID_KEY, null);
    // The real id is saved first so it can be restored before the retry.
    MMKV.defaultMMKV().edit().putString(LoginState.USER_ID_KEY, "99999").apply();
    FriendActivity failed = open();
    StateLayout layout = failed.stateManager.getHolder();
    // The unknown id makes the list request fail, which shows the key 2 page.
    assertEquals("加载失败，点击重试", ServerCalls.statusPage(layout, 2));
    assertEquals(0, failed.adapter.getItems().size());

    // a tap on the error page loads again: the rows once the server answers
    MMKV.defaultMMKV().edit().putString(LoginState.USER_ID_KEY, userId).apply();
    // The click reaches StateLayout's page listener, which calls the activity's reload listener.
    layout.getPage(2).performClick();
    assertNotNull(ServerCalls.until(() -> failed.adapter.getItems().size() == 3 ? "" : null));
    // Once the rows arrive, the layout is back on the content state.
    assertEquals(ContentState.class, layout.getCurrentState());
  }
}
