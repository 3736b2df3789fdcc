/*
 * Builds each of the three list view models through the shared factory after a real login, fires
 * its first load with triggerFinish, and reads the first page it posts to its refresh event.
 * Visitors and thumbs-up both yield invite lists and follows yield users. The thumbs-up model also
 * exposes invite counts and a finish event.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;
import com.prinolix.heartbeat.res.bean.UserInfoBean;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.prinolix.heartbeat.viewmodel.MyConcernedViewModel;
import com.prinolix.heartbeat.viewmodel.MyThumbsUpViewModel;
import com.prinolix.heartbeat.viewmodel.RecentVisitorsViewModel;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list view models with no screen load their first page from stubs/server through MineModel and InviteService. */
@RunWith(RobolectricTestRunner.class)
public class MineListViewModelsTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    app = RuntimeEnvironment.getApplication();
    // Each test logs the seeded user in, so every request the view models make runs as that user.
    ServerCalls.login(app, "13800000001", "abc123");
  }

  /**
   * Models come from MineViewModelFactory rather than a constructor, so each gets whatever the
   * factory wires for this application.
   */
  private <V extends androidx.lifecycle.ViewModel> V create(Class<V> type) {
    return MineViewModelFactory.factoryHelper.getInstance(app).create(type);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void eachRefreshPostsTheServersFirstPage() {
    RecentVisitorsViewModel visitors = create(RecentVisitorsViewModel.class);
    // triggerFinish starts the first-page load, and the refresh event is read only after it.
    visitors.triggerFinish();
    List<InviteInfoBean> invites = (List<InviteInfoBean>) ServerCalls.value(visitors.getRefreshEvent());
    assertEquals(3, invites.size()); // the seeded user's three invitees, newest first
    // Id 10002 comes first because the list is ordered newest first.
    assertEquals(10002, invites.get(0).getId());

    MyConcernedViewModel concerned = create(MyConcernedViewModel.class);
    concerned.triggerFinish();
    List<UserInfoBean> follows = (List<UserInfoBean>) ServerCalls.value(concerned.getRefreshEvent());
    // The same seeded user follows two users.
    assertEquals(2, follows.size());

    MyThumbsUpViewModel thumbsUp = create(MyThumbsUpViewModel.class);
    thumbsUp.triggerFinish();
    // The thumbs-up list has three entries, like the visitors' list.
    assertEquals(3, ((List<InviteInfoBean>) ServerCalls.value(thumbsUp.getRefreshEvent())).size());
    // inviteCounts holds a LiveData rather than a plain value, hence the cast before it is read.
    assertNotNull(ServerCalls.value((androidx.lifecycle.LiveData<Object>) thumbsUp.inviteCounts.getValue())); // get-invite's counts
    // the list request's end (MyThumbsUpAction) ends the refresh
    assertNotNull(ServerCalls.value((androidx.lifecycle.LiveData<Object>) thumbsUp.refreshFinishEvent.getValue()));
  }
}
