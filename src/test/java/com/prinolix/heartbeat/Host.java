/*
 * Starts the BackendServer and its TrackerReceiver, then does in Robolectric what a real process
 * start would. Each content provider the package declares is created under its authority, and the
 * caller waits until the router's route map reports it has loaded. Every test class calls
 * startProviders from its @Before, so each test begins with providers created and the main looper
 * drained.
 */
package com.prinolix.heartbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.therouter.router.RouteMapKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import server.TrackerReceiver;

/**
 * What Android does at a process start and Robolectric leaves out: it creates the content providers
 * the manifest declares (TheRouter starts from its provider), then lets the router's route map load.
 * It also starts stubs/server, the stand-in backend the app's network layer is pointed at.
 */
final class Host {
  private Host() {
  }

  /**
   * The suppression covers the unchecked cast of Class.forName's result to a ContentProvider class
   * below.
   */
  @SuppressWarnings("unchecked")
  static void startProviders() throws Exception {
    // the app's "heart" address points at stubs/server before anything creates RetrofitClient
    BackendServer.start();
    // and the risk tracker's report address at its receiver there
    TrackerReceiver.start();
    Application app = RuntimeEnvironment.getApplication();
    ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    if (providers != null) {
      for (ProviderInfo info : providers) {
        Robolectric.setupContentProvider(
            (Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
      }
    }
    // Waits in real time, checking every 10 ms, for at most 10 s; if the map is still not loaded
    // by then, the method carries on without failing.
    long deadline = System.currentTimeMillis() + 10_000;
    while (!RouteMapKt.getInitedRouteMap() && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    // Runs whatever the providers and the router posted to the main looper, so a test starts with
    // no pending main-thread work.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
