/*
 * Checks the personal information screen for the seeded, logged-in user: its header fields, how it
 * reports the app's permissions, the upload of picked photos on commit, and the nickname editor it
 * routes to. Screens are opened through TheRouter and built from the intent it records. The helper
 * waits for the server's user before any test acts. Uploads are detected by comparing the
 * backend's stored files before and after the commit.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBinding;
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBinding;
import com.prinolix.heartbeat.res.bean.PhotoInfo;
import com.prinolix.heartbeat.view.InputEditActivity;
import com.prinolix.heartbeat.view.activity.PersonInfoActivity;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import server.BackendState;

/** Personal information: the user and permission states, the photo upload, and the nickname editor. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    // toasts are set up with the SDKs once the privacy consent is stored
    MMKV.defaultMMKV().edit().putBoolean("privacy_agree", true).apply();
    ((App) RuntimeEnvironment.getApplication()).initAdSdks();
    ServerCalls.login(RuntimeEnvironment.getApplication(), "13800000001", "abc123");
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens a route the way the app does and creates the activity the router started. */
  private static <T extends Activity> T open(Class<T> type, String path) {
    Application app = RuntimeEnvironment.getApplication();
    TheRouter.build(path).navigation(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    // A null intent means the route started nothing, and the path is used as the failure message.
    assertNotNull(path, intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  /** Personal information once the server's user has arrived. */
  private static PersonInfoActivity openPersonInfo() {
    // Returns only after the nickname matches the server's, so later steps never race the user
    // request.
    PersonInfoActivity activity = open(PersonInfoActivity.class, "/module_mine/personInfo");
    BackendState.User user = BackendServer.state().user("13800000001");
    ActivityPersonInfoBinding binding = activity.getBinding();
    assertNotNull(ServerCalls.until(() -> user.nickName.equals(binding.nickNameView.getText().toString()) ? "" : null));
    assertEquals(user.invitedNo, binding.invitedNoView.getText().toString());
    return activity;
  }

  @Test
  public void showsTheUserAndTheAppsPermissionStates() {
    // Only the two location permissions are granted, so location reads as authorised and the album
    // as not.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    ActivityPersonInfoBinding binding = openPersonInfo().getBinding();
    assertEquals("已授权", binding.location.getText().toString());
    assertEquals("未授权", binding.album.getText().toString());
    assertEquals("已授权", binding.notification.getText().toString());
  }

  @Test
  public void committingUploadsEachPhotoWithoutARemotePath() throws Exception {
    PersonInfoActivity activity = openPersonInfo();
    // A real file is written to the cache directory, so the upload has bytes to send.
    File local = new File(activity.getCacheDir(), "pick.jpg");
    byte[] content = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
    Files.write(local.toPath(), content);
    PhotoInfo picked = new PhotoInfo();
    picked.setFileLocalPath(local.getPath());
    // This photo already has a remote path, so the commit must not send it again.
    PhotoInfo stored = new PhotoInfo();
    stored.setFileRemotePath("http://127.0.0.1/files/already.jpg");
    activity.list.add(picked);
    activity.list.add(stored);
    // Records the backend's file count, because the commit must add exactly one file, for the
    // picked photo.
    int before = BackendServer.state().files().size();

    activity.getBinding().commitButton.performClick();

    // Waits until the file map grows past the recorded count.
    Map<String, byte[]> files = ServerCalls.until(() -> {
      Map<String, byte[]> now = BackendServer.state().files();
      return now.size() > before ? now : null;
    });
    assertNotNull(files);
    assertEquals(before + 1, files.size());
    boolean found = false;
    for (Map.Entry<String, byte[]> file : files.entrySet()) {
      // The stored name ends with a hyphen and the local file name, and its bytes must equal what
      // was written.
      if (file.getKey().endsWith("-pick.jpg")) {
        assertArrayEquals(content, file.getValue());
        found = true;
      }
    }
    assertTrue(found);
  }

  @Test
  public void aTypedNicknameComesBackAndAnEmptyOneOnlyToasts() {
    PersonInfoActivity info = openPersonInfo();
    // The editor is opened by its route while the info screen stays created, because that screen's
    // nickname view is checked at the end.
    InputEditActivity edit = open(InputEditActivity.class, "/module_mine/inputEdit");
    ActivityInputEditBinding binding = edit.getBinding();

    // An empty nickname only shows a toast, and the editor stays open.
    binding.completeButton.performClick();
    idle();
    assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
    assertFalse(edit.isFinishing());

    binding.etNickname.setText("小白");
    binding.completeButton.performClick();
    idle();
    // A typed name finishes the editor and appears on the info screen with no further step.
    assertTrue(edit.isFinishing());
    assertEquals("小白", info.getBinding().nickNameView.getText().toString());
  }
}
