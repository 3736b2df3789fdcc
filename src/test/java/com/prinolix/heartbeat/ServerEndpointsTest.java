/*
 * Calls each backend endpoint through the app's own models, services, view models and adapters,
 * and waits with ServerCalls for the answer delivered on the main looper. Most tests log in the
 * first seeded user, then check the parsed response against seeded data or against BackendState
 * read straight from BackendServer. Reading BackendState directly is how answers that depend on
 * the balance are checked. Tests that change server state either use the second seeded user or
 * compare with a balance taken before the change. page builds the paging map used by the list
 * endpoints.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import androidx.lifecycle.LiveData;
import app.mine.ui.PhotoUploadMapper;
import app.api.InviteService;
import repository.BaseRepository;
import app.model.MainModel;
import app.model.MineModel;
import app.network.SchedulerTransformer;
import app.network.ServerException;
import app.listener.ChildClickListener;
import app.common.LoginState;
import com.google.gson.Gson;
import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.res.bean.BaseResultList;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.res.bean.InviteCountBean;
import com.prinolix.heartbeat.res.bean.Pagination;
import com.prinolix.heartbeat.res.bean.PhotoInfo;
import com.prinolix.heartbeat.res.bean.RewardParams;
import com.prinolix.heartbeat.res.bean.UpdateRequest;
import com.prinolix.heartbeat.res.bean.UserInfoBean;
import com.prinolix.heartbeat.res.bean.UserResult;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;
import com.prinolix.heartbeat.viewmodel.MainViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.welfare.view.adapter.WelfareChildAdapter;
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel;
import com.tencent.mmkv.MMKV;
import io.reactivex.rxjava3.core.Flowable;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.mmkj.lumao.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.WelfareRepository;
import repository.MineRepository;
import server.BackendServer;
import server.BackendState;

/**
 * Every endpoint of the app's backend, called through the app's own models and services against
 * stubs/server. The server's state lives as long as the sandbox, so tests that change it use their
 * own user or compare with the state before.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerEndpointsTest {

  private static final String PHONE = "13800000001";
  private static final String PASSWORD = "abc123";
  private Application app;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * First page of ten. A null bookId leaves the key out, as the withdrawal list does, while the
   * income list names the book to list.
   */
  private static Map<String, Object> page(String bookId) {
    Map<String, Object> map = new HashMap<>();
    map.put("pagination", new Pagination(1, 10));
    if (bookId != null) {
      map.put("bookId", bookId);
    }
    return map;
  }

  @Test
  public void loginStoresTheTokenAndAWrongPasswordIsRefused() {
    // loginRequest is used directly because login would wait for a token that a refused request
    // never stores. The refusal arrives as a ServerException carrying the server's message.
    ServerException wrong = (ServerException) ServerCalls.error(ServerCalls.loginRequest(app, PHONE, "abc124"));
    assertEquals("账号或密码错误", wrong.message);
    assertFalse(LoginState.isLoggedIn());

    String token = ServerCalls.login(app, PHONE, PASSWORD);
    assertEquals(48, token.length());
    assertTrue(LoginState.isLoggedIn());
  }

  @Test
  public void myInfoFillsTheUserOfTheViewModel() {
    ServerCalls.login(app, PHONE, PASSWORD);
    MainViewModel viewModel = new MainViewModel(app, new MainModel(app));
    viewModel.requestMyInfo();
    // requestMyInfo fills getUserLiveData once the answer reaches the main looper, and value polls
    // until then.
    UserResult user = (UserResult) ServerCalls.value(viewModel.getUserLiveData());
    assertEquals("小鹿", user.getNickName());
    assertEquals("HB10001", user.getInvitedNo());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void myAccountListsTheBooksWithTheirBalances() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BackendState state = BackendServer.state();
    // The fen balance is read from the server first, so the expected text follows whatever other
    // tests spent.
    long fen = state.balance(10001, "@rmb_fen");
    MainViewModel viewModel = new MainViewModel(app, new MainModel(app));
    viewModel.requestMyAccount();
    // The book list arrives on the LiveData returned by getLoginLiveData, which is cast to
    // LiveData<Object> so value can wait on it.
    List<AccountResult> books = (List<AccountResult>) ServerCalls.value((LiveData<Object>) viewModel.getLoginLiveData());
    assertEquals(2, books.size());
    assertEquals("@rmb_fen", books.get(1).getBook_id());
    // The balance in fen is shown as whole units and two decimals: for example, 1234 fen gives
    // "12.34" and 5 fen gives "0.05".
    assertEquals(String.format("%d.%02d", fen / 100, fen % 100), books.get(1).getAmount());
    // The other book comes first, with its amount as the plain integer 2500.
    assertEquals("2500", books.get(0).getAmount());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void accountDetailPagesTheMovementsOfOneBookNewestFirst() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BaseResp<BaseResultList<CashRecord>> resp = ServerCalls.result(new MineModel(app).getCashRecords(page("@coin")));
    BaseResultList<CashRecord> records = resp.getDetail();
    assertEquals(2, records.getTotal());
    // Newest first puts the expense movement ahead of the 3000 one in this book.
    assertEquals("金币兑换", records.getList().get(0).getRemark());
    assertEquals("expense", records.getList().get(0).getType());
    assertEquals("3000", records.getList().get(1).getAmount());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void withdrawConfigOffersOnlyTheAmountsTheBalanceCovers() {
    ServerCalls.login(app, PHONE, PASSWORD);
    // Reading the balance first gives the rule each amount must follow: it is disabled exactly
    // when its value in fen exceeds the balance. With 150 fen, for example, an amount of 100 stays
    // enabled and 200 is disabled.
    long fen = BackendServer.state().balance(10001, "@rmb_fen");
    MineModel service = new MineModel(app);
    // Called on the API directly with the same two SchedulerTransformer steps as
    // ServerCalls.loginRequest. getParams(null) adds no fields of its own.
    BaseResp<WithdrawalConfig> resp = ServerCalls.result(service.getApi().withdrawalConfig(service.getParams(null))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1)));
    WithdrawalConfig config = resp.getDetail();
    for (WithdrawalConfig.Amount amount : config.getAmount()) {
      // The amount's name is the assertion message, so a failure shows which amount broke the
      // rule.
      assertEquals(amount.getName(), Long.parseLong(amount.getValue()) > fen, amount.getDisabled());
    }
    assertTrue(config.getAmount().get(0).getChecked());
    assertTrue(config.getProvider().get(0).isBind());
    assertEquals("wxlq", config.getProvider().get(0).getValue());
  }

  @Test
  public void withdrawInitiateLowersTheBalanceAndIsRefusedPastIt() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BackendState state = BackendServer.state();
    long before = state.balance(10001, "@rmb_fen");
    MineRepository repository = new MineModel(app);
    // Withdrawing "100" must lower the fen balance by exactly 100; for example, 1000 becomes 900.
    BaseResp<?> done = ServerCalls.result(withdraw(repository, "100"));
    assertEquals("提现成功", done.getMessage());
    assertEquals(before - 100, state.balance(10001, "@rmb_fen"));

    // The second request asks for more than is left. It is refused and must take nothing, so the
    // balance stays at before minus 100.
    ServerException refused = (ServerException) ServerCalls.error(withdraw(repository, "2000"));
    assertEquals("余额不足", refused.message);
    assertEquals(before - 100, state.balance(10001, "@rmb_fen"));
  }

  /** The withdrawal request as MultiActionClickListener sends it. */
  private static io.reactivex.rxjava3.core.Observable<?> withdraw(MineRepository repository, String amount) {
    // A TreeMap keeps the keys sorted, amount before provider. The same map feeds both getParams
    // and the JSON body.
    TreeMap<String, Object> map = new TreeMap<>();
    map.put("amount", amount);
    map.put("provider", "wxlq");
    RequestBody body = BaseRepository.jsonBody(map);
    return repository.getService().withdrawalInitiate(repository.getParams(map), body)
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void withdrawDetailListsTheUsersWithdrawals() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BaseResp<BaseResultList<WithdrawalRecord>> resp = ServerCalls.result(new MineModel(app).getWithdrawalRecords(page(null)));
    List<WithdrawalRecord> list = resp.getDetail().getList();
    // The seeded withdrawal is the last one in the list, as in the records screen test.
    WithdrawalRecord first = list.get(list.size() - 1);
    assertEquals("SUCCESS", first.getStatus());
    assertEquals("0.30", first.getAmount());
    assertEquals("wxlq", first.getProvider());
    assertEquals("2024-05-05 12:00:00", first.getCreated_at());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void updatePasswordNeedsTheOldOneAndReplacesIt() {
    // The second seeded user is used because this test changes the password. RecordsActivityTest
    // sets that user's original password again before logging in with it.
    ServerCalls.login(app, "13800000002", "heart2024");
    MineRepository repository = new MineModel(app);
    // A wrong old password is refused with a ServerException, while the correct one is answered
    // with true.
    ServerException wrong = (ServerException) ServerCalls.error(repository.getService().updatePassword(new UpdateRequest("nope12", "newpass1"))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1)));
    assertEquals("原密码错误", wrong.message);

    BaseResp<Boolean> resp = ServerCalls.result(repository.getService().updatePassword(new UpdateRequest("heart2024", "newpass1"))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1)));
    assertTrue(resp.getDetail());
    // Afterwards the old password must be refused and the new one must log in; login throws if it
    // does not.
    ServerCalls.error(ServerCalls.loginRequest(app, "13800000002", "heart2024"));
    ServerCalls.login(app, "13800000002", "newpass1");
  }

  @Test
  @SuppressWarnings("unchecked")
  public void fanListHasTheUsersFollowed() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BaseResp<List<UserInfoBean>> resp = ServerCalls.result(new MineModel(app).getConcernedUsers());
    assertEquals(2, resp.getDetail().size());
    assertEquals("阿杰", resp.getDetail().get(0).getNickName());
    // Two followed users are seeded in a fixed order, and the second has user id 10003.
    assertEquals("10003", resp.getDetail().get(1).getUserId());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void inviteCountsAreByDay() {
    ServerCalls.login(app, PHONE, PASSWORD);
    BaseResp<InviteCountBean> resp = ServerCalls.result(new InviteService(app).getInviteInfo());
    assertEquals(1, resp.getDetail().getToDayInvite());
    assertEquals(1, resp.getDetail().getYesterDayInvite());
    // The total counts every day's invites, so it can exceed today plus yesterday, as 3 against 1
    // plus 1 shows here.
    assertEquals(3, resp.getDetail().getAllInvite());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void inviteListPagesTheInvitesOfTheNamedUser() {
    ServerCalls.login(app, PHONE, PASSWORD);
    // 10001 is the logged-in seeded user, the id its balances are kept under. User 10002 has no
    // invites, which the last line checks through MineModel instead of InviteService.
    BaseResp<AllInvitePageResInfo> resp = ServerCalls.result(new InviteService(app).getThumbsUpList(10001, 1));
    AllInvitePageResInfo info = resp.getDetail();
    assertEquals(3, info.getCounts());
    assertEquals("阿杰", info.getItems().get(0).getNickname());
    assertEquals(1, info.getItems().get(0).isMatchMaker());
    assertEquals(0, ((AllInvitePageResInfo) ((BaseResp<?>) ServerCalls.result(new MineModel(app).getInviteInfo(10002, 1))).getDetail()).getCounts());
  }

  @Test
  public void uploadStoresThePhotoAndAnswersWhereItIs() throws Exception {
    ServerCalls.login(app, PHONE, PASSWORD);
    File photo = File.createTempFile("avatar", ".jpg");
    // Seven known bytes are written so that the download can be compared with them byte for byte.
    byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
    Files.write(photo.toPath(), bytes);
    PhotoInfo info = new PhotoInfo();
    info.setFileLocalPath(photo.getPath());
    MineViewModel viewModel = new MineViewModel(app, new MineModel(app));
    // The mapper turns the local photo into a Flowable of its remote address, and blockingFirst
    // waits on this thread for it.
    String remote = (String) ((Flowable<?>) new PhotoUploadMapper(viewModel, 2).apply(info)).blockingFirst();
    assertTrue(remote, remote.startsWith(BackendServer.root() + "/files/"));
    // Fetching the address with a plain OkHttp client must give back exactly the uploaded bytes.
    try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(remote).build()).execute()) {
      assertArrayEquals(bytes, r.body().bytes());
    }
  }

  @Test
  @SuppressWarnings("unchecked")
  public void welfareConfigButtonsCarryParamsTheAdapterDecrypts() {
    // Clearing MMKV drops the token other tests stored, so this request runs without a login.
    MMKV.defaultMMKV().edit().clear().apply();
    WelfareViewModel viewModel = new WelfareViewModel(app, new WelfareRepository(app));
    viewModel.loadWelfareConfig();
    // configData holds a LiveData, and value waits on that inner LiveData for the section list.
    List<WelfareConfig> sections = (List<WelfareConfig>) ServerCalls.value((LiveData<Object>) viewModel.configData.getValue());
    assertEquals("每日任务", sections.get(0).getName());
    WelfareConfig.Child child = sections.get(0).getList().get(0);
    assertEquals("rewarded", child.getBtn().getType());

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The app theme is set before the adapter inflates its row, so the row is built with the app's
    // styles.
    activity.setTheme(R.style.AppTheme);
    WelfareChildAdapter adapter = new WelfareChildAdapter(activity);
    adapter.setItems(sections.get(0).getList());
    // Creating and binding the first row by hand, without a RecyclerView, is enough for its button
    // to get a click listener.
    WelfareChildAdapter.VH holder = (WelfareChildAdapter.VH) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
    adapter.onBindViewHolder(holder, 0);
    ChildClickListener click = (ChildClickListener) shadowOf(holder.binding.button).getOnClickListener();
    // The listener holds the button's params as a JSON string that the adapter produced from the
    // server's config. Parsing it gives the countdown and the first adpid entry.
    RewardParams params = new Gson().fromJson(click.params, RewardParams.class);
    assertEquals(30, params.getCountdown());
    assertEquals(Long.valueOf(1001001L), params.getAdpid().get(0));
  }
}
